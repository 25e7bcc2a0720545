/*
 * Wraps the item_rv_pro layout, rooted at a RelativeLayout, in a holder with eleven view fields.
 * Ten of them are found by id under the root during bind. rlPro is the root itself, so rlPro and
 * getRoot return the same object. Either inflate overload ends in bind, and a holder is created
 * only when every lookup succeeds, so none of its fields is null.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;

public final class ItemRvProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advTv;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final RelativeLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView ivGoodFabric;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitYuan;

  private ItemRvProBinding(@NonNull RelativeLayout rootView, @NonNull TextView advTv,
      @NonNull ShapeableImageView img, @NonNull RelativeLayout imgFrame, @NonNull ImageView imgPri,
      @NonNull ImageView ivGoodFabric, @NonNull ImageView ivVideo, @NonNull TextView name,
      @NonNull TextView price, @NonNull RelativeLayout rlPro, @NonNull TextView unit,
      @NonNull TextView unitYuan) {
    this.rootView = rootView;
    this.advTv = advTv;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.ivGoodFabric = ivGoodFabric;
    this.ivVideo = ivVideo;
    this.name = name;
    this.price = price;
    this.rlPro = rlPro;
    this.unit = unit;
    this.unitYuan = unitYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation followed by addView keeps the holder on the layout root, with parent used
   * only for layout params. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemRvProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Ten lookups run in field order. If adv_tv through price are found but unit is absent, id
    // holds R.id.unit when the block exits and the message names it.
    missingId: {
      id = R.id.adv_tv;
      TextView advTv = ViewBindings.findChildViewById(rootView, id);
      if (advTv == null) {
        break missingId;
      }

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

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.iv_goodFabric;
      ImageView ivGoodFabric = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodFabric == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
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

      // findChildViewById skips the root view, so the root's own entry is taken by casting instead
      // of by lookup. id is not reassigned here and still holds R.id.price until the unit lookup
      // sets it.
      RelativeLayout rlPro = (RelativeLayout) rootView;

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_yuan;
      TextView unitYuan = ViewBindings.findChildViewById(rootView, id);
      if (unitYuan == null) {
        break missingId;
      }

      // rootView and rlPro are the same RelativeLayout, so the holder keeps two references to one
      // view. A root of another type has already failed with ClassCastException at the earlier
      // cast.
      return new ItemRvProBinding((RelativeLayout) rootView, advTv, img, imgFrame, imgPri,
          ivGoodFabric, ivVideo, name, price, rlPro, unit, unitYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
