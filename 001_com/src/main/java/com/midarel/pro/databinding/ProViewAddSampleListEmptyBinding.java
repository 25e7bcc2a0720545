/*
 * Holds the one required text view, tv_underline, of the pro_view_add_sample_list_empty layout
 * under its LinearLayout root. The inflate overloads build the tree and pass it to bind, which
 * checks that child before constructing the holder.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProViewAddSampleListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnderline;

  private ProViewAddSampleListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUnderline) {
    this.rootView = rootView;
    this.tvUnderline = tvUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProViewAddSampleListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProViewAddSampleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; since addView is called on it below, it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pro_view_add_sample_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProViewAddSampleListEmptyBinding bind(@NonNull View rootView) {
    // With one required child the absent case throws immediately, naming tv_underline, without a
    // labeled block.
    TextView tvUnderline = ViewBindings.findChildViewById(rootView, R.id.tv_underline);
    if (tvUnderline == null) {
          String missingId =
            rootView.getResources().getResourceName(R.id.tv_underline);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    return new ProViewAddSampleListEmptyBinding((LinearLayout) rootView, tvUnderline);
  }
}
