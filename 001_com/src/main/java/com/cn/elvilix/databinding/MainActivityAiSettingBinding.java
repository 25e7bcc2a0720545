/*
 * Binds main_activity_ai_setting, a RelativeLayout root, to twelve public views: a FrameLayout,
 * four image views, three nested RelativeLayouts, two text views, a plain View, and llMain, which
 * is the root itself. bind looks up eleven ids in declaration order and casts the root for llMain,
 * so every returned binding has every field non-null. The two inflate overloads differ only in
 * whether a parent is supplied and whether the new root is added to it.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class MainActivityAiSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFullScreenAiLogo;

  @NonNull
  public final ImageView imgAiLogo;

  @NonNull
  public final ImageView imgAiLogoBig;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPhone;

  /**
   * Holds the root RelativeLayout itself, so it is the same object getRoot returns; changes made
   * through either affect one view.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final View vStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MainActivityAiSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFullScreenAiLogo, @NonNull ImageView imgAiLogo,
      @NonNull ImageView imgAiLogoBig, @NonNull ImageView imgBack, @NonNull ImageView imgPhone,
      @NonNull RelativeLayout llMain, @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlDel,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAiName, @NonNull TextView tvClear,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.flFullScreenAiLogo = flFullScreenAiLogo;
    this.imgAiLogo = imgAiLogo;
    this.imgAiLogoBig = imgAiLogoBig;
    this.imgBack = imgBack;
    this.imgPhone = imgPhone;
    this.llMain = llMain;
    this.rlClear = rlClear;
    this.rlDel = rlDel;
    this.rlTitle = rlTitle;
    this.tvAiName = tvAiName;
    this.tvClear = tvClear;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater never attaches here, leaving
    // addView below as the single place the root joins parent. A null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.main_activity_ai_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAiSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_full_screen_ai_logo;
      FrameLayout flFullScreenAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (flFullScreenAiLogo == null) {
        break missingId;
      }

      id = R.id.img_ai_logo;
      ImageView imgAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAiLogo == null) {
        break missingId;
      }

      id = R.id.img_ai_logo_big;
      ImageView imgAiLogoBig = ViewBindings.findChildViewById(rootView, id);
      if (imgAiLogoBig == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since the descendant search cannot return the
      // root. A root of any other type throws ClassCastException before rl_clear is checked.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ai_name;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and llMain are one object.
      return new MainActivityAiSettingBinding((RelativeLayout) rootView, flFullScreenAiLogo,
          imgAiLogo, imgAiLogoBig, imgBack, imgPhone, llMain, rlClear, rlDel, rlTitle, tvAiName,
          tvClear, vStatus);
    }
    // With rl_del missing, for example, id was last set to R.id.rl_del, so the message ends
    // ":id/rl_del". The checks for rl_title through v_status never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
