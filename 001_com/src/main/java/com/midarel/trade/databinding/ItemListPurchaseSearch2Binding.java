/*
 * Binds the item_list_purchase_search_2 layout: a RelativeLayout root with fourteen required
 * children. They include image views, a FrameLayout, a LinearLayout, a plain View and a
 * PurchaseOrderTextView from another module package. inflate builds the tree detached, adds it to
 * the parent only on request, and passes the root to bind. bind walks the ids in alphabetical
 * order, stops at the first absent view and throws with its resource name; the private constructor
 * runs only when all fourteen exist. The fields are final, so each binding describes one inflated
 * row.
 */
package com.midarel.trade.databinding;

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

import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.trade.R;

public final class ItemListPurchaseSearch2Binding implements ViewBinding {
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
  public final ImageView ivTagFind;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final LinearLayout llFindAddress;

  /**
   * Typed as a plain View, so callers get no widget-specific methods; any view class placed under
   * trans_img satisfies the lookup.
   */
  @NonNull
  public final View transImg;

  @NonNull
  public final TextView tvItemAddress;

  @NonNull
  public final TextView tvItemAddressValue;

  /**
   * Custom text view class from com.cn.elvilix.module.base.widget. The lookup casts to it, so the
   * element at tv_item_purchase_name must be that class or a subclass.
   */
  @NonNull
  public final PurchaseOrderTextView tvItemPurchaseName;

  @NonNull
  public final TextView tvItemPurchaseNum;

  @NonNull
  public final TextView tvItemPurchasePubDay;

  @NonNull
  public final TextView tvItemPurchaseState;

  private ItemListPurchaseSearch2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView foundTv, @NonNull ShapeableImageView imgItemPurchaseLogo,
      @NonNull ImageView ivDone, @NonNull ImageView ivExpress, @NonNull ImageView ivTagFind,
      @NonNull FrameLayout layoutImg, @NonNull LinearLayout llFindAddress, @NonNull View transImg,
      @NonNull TextView tvItemAddress, @NonNull TextView tvItemAddressValue,
      @NonNull PurchaseOrderTextView tvItemPurchaseName, @NonNull TextView tvItemPurchaseNum,
      @NonNull TextView tvItemPurchasePubDay, @NonNull TextView tvItemPurchaseState) {
    this.rootView = rootView;
    this.foundTv = foundTv;
    this.imgItemPurchaseLogo = imgItemPurchaseLogo;
    this.ivDone = ivDone;
    this.ivExpress = ivExpress;
    this.ivTagFind = ivTagFind;
    this.layoutImg = layoutImg;
    this.llFindAddress = llFindAddress;
    this.transImg = transImg;
    this.tvItemAddress = tvItemAddress;
    this.tvItemAddressValue = tvItemAddressValue;
    this.tvItemPurchaseName = tvItemPurchaseName;
    this.tvItemPurchaseNum = tvItemPurchaseNum;
    this.tvItemPurchasePubDay = tvItemPurchasePubDay;
    this.tvItemPurchaseState = tvItemPurchaseState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPurchaseSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPurchaseSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. Attaching is left to the addView
    // below, so bind always sees a tree that is not yet placed in the parent.
    View root = inflater.inflate(R.layout.item_list_purchase_search_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPurchaseSearch2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves the failing id in place. For
      // example, with found_tv present but iv_express missing, the block passes
      // img_item_purchase_logo and iv_done, breaks at iv_express, and the message names
      // iv_express.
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

      id = R.id.iv_tag_find;
      ImageView ivTagFind = ViewBindings.findChildViewById(rootView, id);
      if (ivTagFind == null) {
        break missingId;
      }

      id = R.id.layout_img;
      FrameLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.ll_find_address;
      LinearLayout llFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (llFindAddress == null) {
        break missingId;
      }

      // A missing trans_img is treated like any other required view, even though only View is
      // needed.
      id = R.id.trans_img;
      View transImg = ViewBindings.findChildViewById(rootView, id);
      if (transImg == null) {
        break missingId;
      }

      id = R.id.tv_item_address;
      TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_address_value;
      TextView tvItemAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressValue == null) {
        break missingId;
      }

      // A view with this id that is not a PurchaseOrderTextView fails here with ClassCastException
      // rather than the missing-view exception.
      id = R.id.tv_item_purchase_name;
      PurchaseOrderTextView tvItemPurchaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseName == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_num;
      TextView tvItemPurchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_pub_day;
      TextView tvItemPurchasePubDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchasePubDay == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_state;
      TextView tvItemPurchaseState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseState == null) {
        break missingId;
      }

      // All fourteen views were found. The argument order must match the constructor's parameter
      // order, which has several TextViews in a row, so swapping two of them would still compile.
      return new ItemListPurchaseSearch2Binding((RelativeLayout) rootView, foundTv,
          imgItemPurchaseLogo, ivDone, ivExpress, ivTagFind, layoutImg, llFindAddress, transImg,
          tvItemAddress, tvItemAddressValue, tvItemPurchaseName, tvItemPurchaseNum,
          tvItemPurchasePubDay, tvItemPurchaseState);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
