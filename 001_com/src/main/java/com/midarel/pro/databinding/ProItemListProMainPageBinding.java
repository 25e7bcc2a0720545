/*
 * Binds the views of the pro_item_list_pro_main_page layout to typed fields, with a RelativeLayout
 * root. Both inflate overloads lead into bind, which fetches ten descendants by id, from
 * img_good_flag through v_gif. bind throws as soon as one of them is absent, so a returned binding
 * always has every field filled. rlProMain is not looked up; it is the root cast to
 * RelativeLayout, so it and getRoot() return the same view. The declared field types, including a
 * ShapeableImageView and a GifImageView, must match the views in the layout, because bind's
 * generic lookup casts each result to the variable's type.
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

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class ProItemListProMainPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGoodFlag;

  /**
   * bind assigns the lookup result to a ShapeableImageView variable, so a view of another class
   * under img_pro throws ClassCastException during binding.
   */
  @NonNull
  public final ShapeableImageView imgPro;

  @NonNull
  public final ImageView ivSupportSample;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llLive;

  /**
   * Same view as rootView; bind sets it by casting the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout rlProMain;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final GifImageView vGif;

  private ProItemListProMainPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGoodFlag, @NonNull ShapeableImageView imgPro,
      @NonNull ImageView ivSupportSample, @NonNull ImageView ivVideo, @NonNull LinearLayout llLive,
      @NonNull RelativeLayout rlProMain, @NonNull TextView tvCompanyName,
      @NonNull TextView tvPrice, @NonNull TextView tvSku, @NonNull TextView tvTitle,
      @NonNull GifImageView vGif) {
    this.rootView = rootView;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPro = imgPro;
    this.ivSupportSample = ivSupportSample;
    this.ivVideo = ivVideo;
    this.llLive = llLive;
    this.rlProMain = rlProMain;
    this.tvCompanyName = tvCompanyName;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvTitle = tvTitle;
    this.vGif = vGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemListProMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root receives no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemListProMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned root is the item view even when attachToParent
    // is true. Attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_item_list_pro_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemListProMainPageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the chain, so only one missing id
      // is ever reported even if several are absent.
      id = R.id.img_good_flag;
      ImageView imgGoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodFlag == null) {
        break missingId;
      }

      id = R.id.img_pro;
      ShapeableImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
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

      // The root is not searched because findChildViewById looks only beneath it. A root of
      // another class throws ClassCastException here, before the later ids are checked.
      RelativeLayout rlProMain = (RelativeLayout) rootView;

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_gif;
      GifImageView vGif = ViewBindings.findChildViewById(rootView, id);
      if (vGif == null) {
        break missingId;
      }

      return new ProItemListProMainPageBinding((RelativeLayout) rootView, imgGoodFlag, imgPro,
          ivSupportSample, ivVideo, llLive, rlProMain, tvCompanyName, tvPrice, tvSku, tvTitle,
          vGif);
    }
    // Example: with img_good_flag through ll_live present but tv_company_name absent, id holds
    // R.id.tv_company_name. getResourceName yields a name like package:id/tv_company_name, and the
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
