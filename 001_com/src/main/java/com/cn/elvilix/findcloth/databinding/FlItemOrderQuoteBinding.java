/*
 * Gives typed, final access to the views of one inflated layout: fifteen children found by ID, one
 * of them a custom PurchaseOrderTextView, plus the RelativeLayout root, which appears both as
 * rootView and as the public field rl. Callers either inflate a fresh tree, which then goes
 * through bind, or call bind directly on a tree they already have. bind checks every child before
 * the private constructor stores them, so a binding never holds a null view.
 */
package com.cn.elvilix.findcloth.databinding;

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

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FlItemOrderQuoteBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as rl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView foundTv;

  @NonNull
  public final ShapeableImageView imgItemPurchaseLogo;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout layoutImg;

  /**
   * Not a child view: bind fills it with the root view itself, so rl and getRoot() refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final View transImg;

  @NonNull
  public final PurchaseOrderTextView tvItemPurchaseName;

  @NonNull
  public final TextView tvItemPurchaseNum;

  @NonNull
  public final TextView tvItemPurchaseState;

  @NonNull
  public final TextView tvItemPurchaseTime;

  @NonNull
  public final TextView tvItemSpotGoods;

  @NonNull
  public final TextView tvItemSpotGoodsValue;

  @NonNull
  public final TextView tvItemValidity;

  @NonNull
  public final TextView tvItemValidityValue;

  /**
   * Receives rl and rootView as the same reference from bind; it copies every argument into its
   * field without further checks.
   */
  private FlItemOrderQuoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView foundTv,
      @NonNull ShapeableImageView imgItemPurchaseLogo, @NonNull ImageView ivDone,
      @NonNull ImageView ivExpress, @NonNull ImageView ivVideo, @NonNull RelativeLayout layoutImg,
      @NonNull RelativeLayout rl, @NonNull View transImg,
      @NonNull PurchaseOrderTextView tvItemPurchaseName, @NonNull TextView tvItemPurchaseNum,
      @NonNull TextView tvItemPurchaseState, @NonNull TextView tvItemPurchaseTime,
      @NonNull TextView tvItemSpotGoods, @NonNull TextView tvItemSpotGoodsValue,
      @NonNull TextView tvItemValidity, @NonNull TextView tvItemValidityValue) {
    this.rootView = rootView;
    this.foundTv = foundTv;
    this.imgItemPurchaseLogo = imgItemPurchaseLogo;
    this.ivDone = ivDone;
    this.ivExpress = ivExpress;
    this.ivVideo = ivVideo;
    this.layoutImg = layoutImg;
    this.rl = rl;
    this.transImg = transImg;
    this.tvItemPurchaseName = tvItemPurchaseName;
    this.tvItemPurchaseNum = tvItemPurchaseNum;
    this.tvItemPurchaseState = tvItemPurchaseState;
    this.tvItemPurchaseTime = tvItemPurchaseTime;
    this.tvItemSpotGoods = tvItemSpotGoods;
    this.tvItemSpotGoodsValue = tvItemSpotGoodsValue;
    this.tvItemValidity = tvItemValidity;
    this.tvItemValidityValue = tvItemValidityValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller is responsible for
   * placing the returned root.
   */
  @NonNull
  public static FlItemOrderQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemOrderQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so inflate returns the new root and not
    // the parent, and bind always receives that root. Attaching is left to the addView below, and
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fl_item_order_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemOrderQuoteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // id always holds the ID being checked, and a null result breaks to the code after the block,
    // which reports that ID. Checking stops at the first missing view, so later lookups are not
    // tried.
    missingId: {
      id = R.id.found_tv;
      TextView foundTv = ViewBindings.findChildViewById(rootView, id);
      if (foundTv == null) {
        break missingId;
      }

      id = R.id.img_item_purchase_logo;
      ShapeableImageView imgItemPurchaseLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPurchaseLogo == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView ivExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layout_img;
      RelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      // rl is taken from the root by a cast rather than looked up. The cast runs after six
      // successful lookups, so a root of another type fails here with ClassCastException and the
      // remaining checks are never reached.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.trans_img;
      View transImg = ViewBindings.findChildViewById(rootView, id);
      if (transImg == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_name;
      // findChildViewById is generic, so the result is cast to PurchaseOrderTextView at this
      // assignment; a view of a different class under this ID would throw ClassCastException here.
      PurchaseOrderTextView tvItemPurchaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseName == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_num;
      TextView tvItemPurchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_state;
      TextView tvItemPurchaseState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseState == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_time;
      TextView tvItemPurchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_item_spot_goods;
      TextView tvItemSpotGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpotGoods == null) {
        break missingId;
      }

      id = R.id.tv_item_spot_goods_value;
      TextView tvItemSpotGoodsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpotGoodsValue == null) {
        break missingId;
      }

      id = R.id.tv_item_validity;
      TextView tvItemValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValidity == null) {
        break missingId;
      }

      id = R.id.tv_item_validity_value;
      TextView tvItemValidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValidityValue == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object as rl, so both fields end up
      // pointing at one view.
      return new FlItemOrderQuoteBinding((RelativeLayout) rootView, foundTv, imgItemPurchaseLogo,
          ivDone, ivExpress, ivVideo, layoutImg, rl, transImg, tvItemPurchaseName, tvItemPurchaseNum,
          tvItemPurchaseState, tvItemPurchaseTime, tvItemSpotGoods, tvItemSpotGoodsValue,
          tvItemValidity, tvItemValidityValue);
    }
    // Example: if tv_item_spot_goods is absent, id still equals R.id.tv_item_spot_goods.
    // getResourceName expands it to its package:id/name form, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
