/*
 * Binds one list product row: a RelativeLayout root holding the product image, flag and badge
 * icons, live and name containers, text fields and an animated GIF view. inflate creates the row
 * and hands it to bind. bind resolves fourteen children by id in field order and builds the
 * binding, or throws a NullPointerException naming the first id not found. It mirrors the
 * grid-cell binding except for its root type and an ll_name container where the grid cell has
 * img_frame and ll_price.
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

public final class ItemNewListProBinding implements ViewBinding {
  /**
   * The row's outer view, returned by getRoot and the only view not resolved by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView img;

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

  /**
   * Required like every other child, so a row layout without ll_name cannot be bound.
   */
  @NonNull
  public final LinearLayout llName;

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

  private ItemNewListProBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView img,
      @NonNull ImageView imgGoodFlag, @NonNull ImageView imgPri, @NonNull ImageView ivAdv,
      @NonNull ImageView ivSupportSample, @NonNull ImageView ivVideo, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llName, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView tvCompanyName, @NonNull TextView tvNum, @NonNull TextView tvSku,
      @NonNull GifImageView vGif) {
    this.rootView = rootView;
    this.img = img;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPri = imgPri;
    this.ivAdv = ivAdv;
    this.ivSupportSample = ivSupportSample;
    this.ivVideo = ivVideo;
    this.llLive = llLive;
    this.llName = llName;
    this.name = name;
    this.price = price;
    this.tvCompanyName = tvCompanyName;
    this.tvNum = tvNum;
    this.tvSku = tvSku;
    this.vGif = vGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewListProBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewListProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done explicitly, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_new_list_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewListProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view for the error
    // below.
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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

      // The root cast happens only once all fourteen children are found.
      return new ItemNewListProBinding((RelativeLayout) rootView, img, imgGoodFlag, imgPri, ivAdv,
          ivSupportSample, ivVideo, llLive, llName, name, price, tvCompanyName, tvNum, tvSku,
          vGif);
    }
    // E.g. if tv_sku is missing, twelve lookups succeed, the thirteenth breaks out, and the
    // message names the tv_sku resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
