/*
 * Wraps an inflated pro_item_pro_param layout, whose root is a LinearLayout, and exposes its two
 * text views tv_param and tv_param_title as typed fields. Instances are built only in bind, which
 * the two inflate overloads call after inflating, so both fields are non-null whenever an object
 * exists.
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

public final class ProItemProParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvParamTitle;

  private ProItemProParamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvParam,
      @NonNull TextView tvParamTitle) {
    this.rootView = rootView;
    this.tvParam = tvParam;
    this.tvParamTitle = tvParamTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemProParamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything. The caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemProParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_pro_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemProParamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first miss. For example, if tv_param is found
    // but tv_param_title is not, id is left at R.id.tv_param_title, and the message names that id
    // in the form package:id/tv_param_title.
    missingId: {
      id = R.id.tv_param;
      TextView tvParam = ViewBindings.findChildViewById(rootView, id);
      if (tvParam == null) {
        break missingId;
      }

      id = R.id.tv_param_title;
      TextView tvParamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException instead of the missing-view error if the root is not a
      // LinearLayout.
      return new ProItemProParamBinding((LinearLayout) rootView, tvParam, tvParamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
