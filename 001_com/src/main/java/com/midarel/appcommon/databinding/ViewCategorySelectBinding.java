/*
 * Binds the view_category_select layout: a RelativeLayout root with a RecyclerView and two
 * TextViews, each found by id. inflate builds the tree and passes the root to bind. bind checks
 * rv, tv_check and tv_reset in that order and either returns a binding holding all three or throws
 * naming the first one missing. getRoot returns the root given to bind, so callers can add the
 * whole layout to a container.
 */
package com.midarel.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.appcommon.R;

public final class ViewCategorySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id and not set up in this class: it has no adapter or layout manager until the caller
   * provides them.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvReset;

  private ViewCategorySelectBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvCheck, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCheck = tvCheck;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without the view being attached; with
    // attachToParent true the parent must be non-null, since it is used directly.
    View root = inflater.inflate(R.layout.view_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategorySelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The first check, so a layout with no rv fails here even if the two TextViews are also
      // missing.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // All three lookups have passed at this point; the root must still be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ViewCategorySelectBinding((RelativeLayout) rootView, rv, tvCheck, tvReset);
    }
    // Example: if rv and tv_check exist but tv_reset does not, id holds R.id.tv_reset and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
