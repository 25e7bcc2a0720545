/*
 * Binds one grid product cell. Its LinearLayout root holds the product image and its frame,
 * several flag and badge icons, live-status and price containers, text fields and an animated GIF
 * view. inflate creates the cell from its layout and passes it to bind. bind resolves all fifteen
 * children by id, in field order, and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. Every field is final and checked non-null, so callers
 * reach them without null checks.
 */
package com.midarel.module.base.databinding;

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
import com.midarel.module.base.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemNewGridProBinding implements ViewBinding {
  /**
   * The cell's outer LinearLayout, returned by getRoot; it is the only view here not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  /**
   * Found by id like the other children, so it is a RelativeLayout somewhere beneath the root and
   * distinct from it.
   */
  @NonNull
  public final RelativeLayout imgFrame;

  @NonNull
  public final ImageView imgGoodFlag;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivSupportSample;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSku;

  /**
   * Must be a GifImageView; a different view class under v_gif throws ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final GifImageView vGif;

  private ItemNewGridProBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView img,
      @NonNull RelativeLayout imgFrame, @NonNull ImageView imgGoodFlag, @NonNull ImageView imgPri,
      @NonNull ImageView ivAdv, @NonNull ImageView ivSupportSample, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llPrice, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView tvCompanyName, @NonNull TextView tvNum,
      @NonNull TextView tvSku, @NonNull GifImageView vGif) {
    this.rootView = rootView;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPri = imgPri;
    this.ivAdv = ivAdv;
    this.ivSupportSample = ivSupportSample;
    this.ivVideo = ivVideo;
    this.llLive = llLive;
    this.llPrice = llPrice;
    this.name = name;
    this.price = price;
    this.tvCompanyName = tvCompanyName;
    this.tvNum = tvNum;
    this.tvSku = tvSku;
    this.vGif = vGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGridProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGridProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_grid_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGridProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id first and breaks on null, so the code after the block reports the first
    // missing view in this order.
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame;
      // The lookup result is cast to the declared type on assignment. A view with this id that is
      // not a RelativeLayout throws ClassCastException instead of breaking out.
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

      id = R.id.iv_support_sample;
      ImageView ivSupportSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportSample == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.v_gif;
      GifImageView vGif = ViewBindings.findChildViewById(rootView, id);
      if (vGif == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups succeed.
      return new ItemNewGridProBinding((LinearLayout) rootView, img, imgFrame, imgGoodFlag, imgPri,
          ivAdv, ivSupportSample, ivVideo, llLive, llPrice, name, price, tvCompanyName, tvNum,
          tvSku, vGif);
    }
    // E.g. a layout missing iv_adv passes img, img_frame, img_good_flag and img_pri, breaks at the
    // fifth lookup, and the message names the iv_adv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
