/*
 * Binds the item_grid_new_pro layout to fourteen typed children: a ShapeableImageView, a
 * RelativeLayout frame, five ImageViews, a LinearLayout, five TextViews and a GifImageView. bind
 * performs fourteen lookups in field order and gives up at the first absent id. The constructor
 * receives the views only when all are present. The object holds only final references, so callers
 * set content directly on these views.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemGridNewProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library and extends ImageView, so
   * ImageView operations apply to it as well.
   */
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final RelativeLayout imgFrame;

  @NonNull
  public final ImageView imgGoodFlag;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivSupportSample;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final TextView type;

  /**
   * GifImageView comes from the android-gif-drawable library and is also an ImageView subclass.
   */
  @NonNull
  public final GifImageView vGif;

  /**
   * The constructor takes fifteen parameters: the root first, then the fourteen children in field
   * order. bind's final call must list them in the same order, because the compiler cannot tell
   * apart the five ImageView parameters or the five TextView parameters.
   */
  private ItemGridNewProBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView img, @NonNull RelativeLayout imgFrame,
      @NonNull ImageView imgGoodFlag, @NonNull ImageView imgPri, @NonNull ImageView ivAdv,
      @NonNull ImageView ivFavor, @NonNull ImageView ivSupportSample,
      @NonNull LinearLayout llLive, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView tvCompName, @NonNull TextView tvWatchNum, @NonNull TextView type,
      @NonNull GifImageView vGif) {
    this.rootView = rootView;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPri = imgPri;
    this.ivAdv = ivAdv;
    this.ivFavor = ivFavor;
    this.ivSupportSample = ivSupportSample;
    this.llLive = llLive;
    this.name = name;
    this.price = price;
    this.tvCompName = tvCompName;
    this.tvWatchNum = tvWatchNum;
    this.type = type;
    this.vGif = vGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridNewProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridNewProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it supplies layout params for the cell's root. With attachToParent
    // false, adding the root to a container is left to the caller.
    View root = inflater.inflate(R.layout.item_grid_new_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridNewProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is fixed. Changing it changes which id is reported when several are
      // missing, but not the result when all of them exist.
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame;
      RelativeLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_good_flag;
      ImageView imgGoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodFlag == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_support_sample;
      ImageView ivSupportSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportSample == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // This is the last lookup. Only after vGif is found does control fall through to the
      // constructor call.
      id = R.id.v_gif;
      GifImageView vGif = ViewBindings.findChildViewById(rootView, id);
      if (vGif == null) {
        break missingId;
      }

      return new ItemGridNewProBinding((RelativeLayout) rootView, img, imgFrame, imgGoodFlag,
          imgPri, ivAdv, ivFavor, ivSupportSample, llLive, name, price, tvCompName, tvWatchNum,
          type, vGif);
    }
    // Example: a layout lacking tv_watch_num throws with that name after eleven successful
    // lookups, and type and v_gif are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
