/*
 * Binds the layout_main_page_toolbar RelativeLayout to six required children: two image views, a
 * nested RelativeLayout, a UPMarqueeView and two plain Views named v and vBg. Instances come only
 * from the static methods, and bind checks the six ids in field order, so every binding that
 * exists has all six references set. The fields are final and public, letting callers read the
 * views directly but not replace them.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.widget.UPMarqueeView;

public final class LayoutMainPageToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final UPMarqueeView tvInput;

  /**
   * Looked up by R.id.v and typed as plain View; nothing here constrains its widget class further.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View vBg;

  private LayoutMainPageToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivScan, @NonNull RelativeLayout rlScan,
      @NonNull UPMarqueeView tvInput, @NonNull View v, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivScan = ivScan;
    this.rlScan = rlScan;
    this.tvInput = tvInput;
    this.v = v;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainPageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainPageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it by the explicit addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_page_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainPageToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.tv_input;
      // The generic findChildViewById takes its type from the assignment, so a view of another
      // class under tv_input throws ClassCastException here rather than the missing-view
      // exception.
      UPMarqueeView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new LayoutMainPageToolbarBinding((RelativeLayout) rootView, ivCamera, ivScan, rlScan,
          tvInput, v, vBg);
    }
    // Only the first missing id in the order iv_camera, iv_scan, rl_scan, tv_input, v, v_bg is
    // reported. For example, if rl_scan and v_bg are both absent, the message names rl_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
