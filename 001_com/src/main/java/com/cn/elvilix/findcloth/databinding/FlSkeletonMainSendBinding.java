/*
 * Binds the fl_skeleton_main_send layout, whose root is a RelativeLayout, to 27 typed final
 * fields: a banner, six-way sets of RelativeLayouts, FrameLayouts and TextViews, two pairs of
 * image views, a LinearLayout and two plain views. Callers either call inflate, which builds the
 * view tree and hands its root to bind, or call bind directly on a tree they already hold. bind
 * looks up every child ID in a fixed order and builds the holder only when all of them are found.
 * The first ID that is missing stops the lookup and raises an exception that names that ID.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.widget.banner.BannerLayout;

/**
 * Keeps only view references, and each one is fixed in the constructor, so a holder stays tied to
 * the single view tree it was bound from.
 */
public final class FlSkeletonMainSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout blAdv;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final FrameLayout flLogo2;

  @NonNull
  public final FrameLayout flLogo3;

  @NonNull
  public final FrameLayout flLogo4;

  @NonNull
  public final FrameLayout flLogo5;

  @NonNull
  public final FrameLayout flLogo6;

  @NonNull
  public final ShapeableImageView imgBroLogo;

  @NonNull
  public final ShapeableImageView imgBroLogo4;

  @NonNull
  public final ImageView ivFindCloth;

  @NonNull
  public final ImageView ivFindCloth4;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlBro1;

  @NonNull
  public final RelativeLayout rlBro2;

  @NonNull
  public final RelativeLayout rlBro3;

  @NonNull
  public final RelativeLayout rlBro4;

  @NonNull
  public final RelativeLayout rlBro5;

  @NonNull
  public final RelativeLayout rlBro6;

  /**
   * Declared as a plain View, so callers can use only View methods on it unless they cast it to
   * the concrete class set in the layout.
   */
  @NonNull
  public final View rvMar;

  @NonNull
  public final TextView tvBroName;

  @NonNull
  public final TextView tvBroName2;

  @NonNull
  public final TextView tvBroName3;

  @NonNull
  public final TextView tvBroName4;

  @NonNull
  public final TextView tvBroName5;

  @NonNull
  public final TextView tvBroName6;

  @NonNull
  public final View vStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so a reordered argument still compiles but binds the wrong view;
   * keep this order matched to the call in bind.
   */
  private FlSkeletonMainSendBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout blAdv,
      @NonNull FrameLayout flLogo, @NonNull FrameLayout flLogo2, @NonNull FrameLayout flLogo3,
      @NonNull FrameLayout flLogo4, @NonNull FrameLayout flLogo5, @NonNull FrameLayout flLogo6,
      @NonNull ShapeableImageView imgBroLogo, @NonNull ShapeableImageView imgBroLogo4,
      @NonNull ImageView ivFindCloth, @NonNull ImageView ivFindCloth4,
      @NonNull LinearLayout llData, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlBro1, @NonNull RelativeLayout rlBro2,
      @NonNull RelativeLayout rlBro3, @NonNull RelativeLayout rlBro4,
      @NonNull RelativeLayout rlBro5, @NonNull RelativeLayout rlBro6, @NonNull View rvMar,
      @NonNull TextView tvBroName, @NonNull TextView tvBroName2, @NonNull TextView tvBroName3,
      @NonNull TextView tvBroName4, @NonNull TextView tvBroName5, @NonNull TextView tvBroName6,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.blAdv = blAdv;
    this.flLogo = flLogo;
    this.flLogo2 = flLogo2;
    this.flLogo3 = flLogo3;
    this.flLogo4 = flLogo4;
    this.flLogo5 = flLogo5;
    this.flLogo6 = flLogo6;
    this.imgBroLogo = imgBroLogo;
    this.imgBroLogo4 = imgBroLogo4;
    this.ivFindCloth = ivFindCloth;
    this.ivFindCloth4 = ivFindCloth4;
    this.llData = llData;
    this.rlBanner = rlBanner;
    this.rlBro1 = rlBro1;
    this.rlBro2 = rlBro2;
    this.rlBro3 = rlBro3;
    this.rlBro4 = rlBro4;
    this.rlBro5 = rlBro5;
    this.rlBro6 = rlBro6;
    this.rvMar = rvMar;
    this.tvBroName = tvBroName;
    this.tvBroName2 = tvBroName2;
    this.tvBroName3 = tvBroName3;
    this.tvBroName4 = tvBroName4;
    this.tvBroName5 = tvBroName5;
    this.tvBroName6 = tvBroName6;
    this.vStatus = vStatus;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams; the
   * caller supplies them when it adds the root to a container.
   */
  @NonNull
  public static FlSkeletonMainSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlSkeletonMainSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build LayoutParams for the root. Attaching is left to
    // the next step because inflating with attach set to true returns the parent instead of the
    // new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fl_skeleton_main_send, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a RelativeLayout and every ID
   * below is present under it.
   */
  @NonNull
  public static FlSkeletonMainSendBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it names the lookup that
    // failed.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return at its end and reaches
    // the error path below it.
    missingId: {
      id = R.id.bl_adv;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type on assignment, so a view that has the right ID but the wrong class throws
      // ClassCastException here instead of being reported as missing.
      BannerLayout blAdv = ViewBindings.findChildViewById(rootView, id);
      if (blAdv == null) {
        break missingId;
      }

      id = R.id.fl_logo;
      FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.fl_logo_2;
      FrameLayout flLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (flLogo2 == null) {
        break missingId;
      }

      id = R.id.fl_logo_3;
      FrameLayout flLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (flLogo3 == null) {
        break missingId;
      }

      id = R.id.fl_logo_4;
      FrameLayout flLogo4 = ViewBindings.findChildViewById(rootView, id);
      if (flLogo4 == null) {
        break missingId;
      }

      id = R.id.fl_logo_5;
      FrameLayout flLogo5 = ViewBindings.findChildViewById(rootView, id);
      if (flLogo5 == null) {
        break missingId;
      }

      id = R.id.fl_logo_6;
      FrameLayout flLogo6 = ViewBindings.findChildViewById(rootView, id);
      if (flLogo6 == null) {
        break missingId;
      }

      id = R.id.img_bro_logo;
      ShapeableImageView imgBroLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBroLogo == null) {
        break missingId;
      }

      id = R.id.img_bro_logo_4;
      ShapeableImageView imgBroLogo4 = ViewBindings.findChildViewById(rootView, id);
      if (imgBroLogo4 == null) {
        break missingId;
      }

      id = R.id.iv_find_cloth;
      ImageView ivFindCloth = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCloth == null) {
        break missingId;
      }

      id = R.id.iv_find_cloth_4;
      ImageView ivFindCloth4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCloth4 == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_bro_1;
      RelativeLayout rlBro1 = ViewBindings.findChildViewById(rootView, id);
      if (rlBro1 == null) {
        break missingId;
      }

      id = R.id.rl_bro_2;
      RelativeLayout rlBro2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBro2 == null) {
        break missingId;
      }

      // Example: if rl_bro_3 is absent, every lookup through rl_bro_2 succeeds, id becomes
      // R.id.rl_bro_3, the check fails, and the message ends in ":id/rl_bro_3". None of the later
      // IDs are checked.
      id = R.id.rl_bro_3;
      RelativeLayout rlBro3 = ViewBindings.findChildViewById(rootView, id);
      if (rlBro3 == null) {
        break missingId;
      }

      id = R.id.rl_bro_4;
      RelativeLayout rlBro4 = ViewBindings.findChildViewById(rootView, id);
      if (rlBro4 == null) {
        break missingId;
      }

      id = R.id.rl_bro_5;
      RelativeLayout rlBro5 = ViewBindings.findChildViewById(rootView, id);
      if (rlBro5 == null) {
        break missingId;
      }

      id = R.id.rl_bro_6;
      RelativeLayout rlBro6 = ViewBindings.findChildViewById(rootView, id);
      if (rlBro6 == null) {
        break missingId;
      }

      id = R.id.rv_mar;
      View rvMar = ViewBindings.findChildViewById(rootView, id);
      if (rvMar == null) {
        break missingId;
      }

      id = R.id.tv_bro_name;
      TextView tvBroName = ViewBindings.findChildViewById(rootView, id);
      if (tvBroName == null) {
        break missingId;
      }

      id = R.id.tv_bro_name_2;
      TextView tvBroName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBroName2 == null) {
        break missingId;
      }

      id = R.id.tv_bro_name_3;
      TextView tvBroName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBroName3 == null) {
        break missingId;
      }

      id = R.id.tv_bro_name_4;
      TextView tvBroName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBroName4 == null) {
        break missingId;
      }

      id = R.id.tv_bro_name_5;
      TextView tvBroName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBroName5 == null) {
        break missingId;
      }

      id = R.id.tv_bro_name_6;
      TextView tvBroName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBroName6 == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // This is the only place the root is cast. A layout whose root is not a RelativeLayout
      // passes every lookup and then fails here with ClassCastException.
      return new FlSkeletonMainSendBinding((RelativeLayout) rootView, blAdv, flLogo, flLogo2,
          flLogo3, flLogo4, flLogo5, flLogo6, imgBroLogo, imgBroLogo4, ivFindCloth, ivFindCloth4,
          llData, rlBanner, rlBro1, rlBro2, rlBro3, rlBro4, rlBro5, rlBro6, rvMar, tvBroName,
          tvBroName2, tvBroName3, tvBroName4, tvBroName5, tvBroName6, vStatus);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
