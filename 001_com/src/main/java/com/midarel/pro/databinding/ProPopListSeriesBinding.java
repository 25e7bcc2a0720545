/*
 * Binds the pro_pop_list_series layout, a LinearLayout root containing a RecyclerView and clear
 * and ok text views. Either inflate overload inflates the layout and calls bind, which checks the
 * three children in order and throws on the first missing one, so a returned holder is complete.
 * item and rootView are the same LinearLayout.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProPopListSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  /**
   * Only referenced here; adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvOk;

  private ProPopListSeriesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull RecyclerView rv, @NonNull TextView tvClear, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.item = item;
    this.rv = rv;
    this.tvClear = tvClear;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProPopListSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProPopListSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but detached; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pro_pop_list_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProPopListSeriesBinding bind(@NonNull View rootView) {
    int id;
    // item needs no lookup because it is the root; the cast throws ClassCastException for a
    // non-LinearLayout root. Checks then run rv, tv_clear, tv_ok, and a null breaks out with id
    // naming that view.
    missingId: {
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new ProPopListSeriesBinding((LinearLayout) rootView, item, rv, tvClear, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
