/*
 * Binds popwindow_company_yellow_detail, a LinearLayout root with two TextViews, btn_01 and
 * btn_03, under it. inflate builds the tree and passes it to bind. bind looks up btn_01 and then
 * btn_03, returning the binding only when both exist. Otherwise it throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class PopwindowCompanyYellowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn01;

  @NonNull
  public final TextView btn03;

  private PopwindowCompanyYellowDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btn01, @NonNull TextView btn03) {
    this.rootView = rootView;
    this.btn01 = btn01;
    this.btn03 = btn03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCompanyYellowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCompanyYellowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.popwindow_company_yellow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCompanyYellowDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_01;
      TextView btn01 = ViewBindings.findChildViewById(rootView, id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn_03;
      TextView btn03 = ViewBindings.findChildViewById(rootView, id);
      if (btn03 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException; it runs
      // only after both children were found.
      return new PopwindowCompanyYellowDetailBinding((LinearLayout) rootView, btn01, btn03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both buttons are absent, id stays at R.id.btn_01, so the message names btn_01.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
