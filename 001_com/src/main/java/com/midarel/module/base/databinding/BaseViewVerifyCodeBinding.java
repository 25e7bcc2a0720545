/*
 * Holds typed references to a verification-code view: one EditText plus six TextViews, tvPos1 to
 * tvPos6, under a RelativeLayout root from R.layout.base_view_verify_code. Both inflate methods
 * build the view tree and pass it to bind. bind looks up each required child by ID. It either
 * returns a binding with every field set or throws, naming the first ID it could not find.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class BaseViewVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvPos1;

  @NonNull
  public final TextView tvPos2;

  @NonNull
  public final TextView tvPos3;

  @NonNull
  public final TextView tvPos4;

  @NonNull
  public final TextView tvPos5;

  @NonNull
  public final TextView tvPos6;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private BaseViewVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etVerifyCode, @NonNull TextView tvPos1, @NonNull TextView tvPos2,
      @NonNull TextView tvPos3, @NonNull TextView tvPos4, @NonNull TextView tvPos5,
      @NonNull TextView tvPos6) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.tvPos1 = tvPos1;
    this.tvPos2 = tvPos2;
    this.tvPos3 = tvPos3;
    this.tvPos4 = tvPos4;
    this.tvPos5 = tvPos5;
    this.tvPos6 = tvPos6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards. A true
    // attachToParent needs a non-null parent, since parent.addView is then called on it.
    View root = inflater.inflate(R.layout.base_view_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labelled block
    // therefore leaves id holding the first ID, in the order below, that had no matching child.
    missingId: {
      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_pos_1;
      TextView tvPos1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos1 == null) {
        break missingId;
      }

      id = R.id.tv_pos_2;
      TextView tvPos2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos2 == null) {
        break missingId;
      }

      id = R.id.tv_pos_3;
      TextView tvPos3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos3 == null) {
        break missingId;
      }

      id = R.id.tv_pos_4;
      TextView tvPos4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos4 == null) {
        break missingId;
      }

      id = R.id.tv_pos_5;
      TextView tvPos5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos5 == null) {
        break missingId;
      }

      id = R.id.tv_pos_6;
      TextView tvPos6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos6 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BaseViewVerifyCodeBinding((RelativeLayout) rootView, etVerifyCode, tvPos1, tvPos2,
          tvPos3, tvPos4, tvPos5, tvPos6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
