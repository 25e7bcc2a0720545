/*
 * Holds the views of the pro_item_list_pur_search layout, rooted at a RelativeLayout. The inflate
 * overloads create that layout and pass it to bind. bind searches for nine descendants by id and
 * throws on the first that is missing, naming it by its resource name. Every field except rootView
 * is a descendant found by id, so the root is reachable only through getRoot(). The root is cast
 * to RelativeLayout only in the final constructor call, after all lookups have passed.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;

/**
 * Instances exist only through bind, so each public field is a non-null view from the same
 * inflated tree.
 */
public final class ProItemListPurSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView foundTv;

  @NonNull
  public final ImageView imgItemPurchaseLogo;

  /**
   * Declared as FrameLayout, so the view under layout_img must be a FrameLayout or its subclass,
   * or binding throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutImg;

  /**
   * Typed as plain View, so any view class under trans_img is accepted; bind checks only that it
   * exists.
   */
  @NonNull
  public final View transImg;

  @NonNull
  public final TextView tvItemPurchaseAddress;

  @NonNull
  public final TextView tvItemPurchaseName;

  @NonNull
  public final TextView tvItemPurchaseNum;

  @NonNull
  public final TextView tvItemPurchasePubDay;

  @NonNull
  public final TextView tvItemPurchaseState;

  /**
   * The parameter order matches the argument order in bind's single constructor call.
   */
  private ProItemListPurSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView foundTv,
      @NonNull ImageView imgItemPurchaseLogo, @NonNull FrameLayout layoutImg,
      @NonNull View transImg, @NonNull TextView tvItemPurchaseAddress,
      @NonNull TextView tvItemPurchaseName, @NonNull TextView tvItemPurchaseNum,
      @NonNull TextView tvItemPurchasePubDay, @NonNull TextView tvItemPurchaseState) {
    this.rootView = rootView;
    this.foundTv = foundTv;
    this.imgItemPurchaseLogo = imgItemPurchaseLogo;
    this.layoutImg = layoutImg;
    this.transImg = transImg;
    this.tvItemPurchaseAddress = tvItemPurchaseAddress;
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
  public static ProItemListPurSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemListPurSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attaching is done afterwards with
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pro_item_list_pur_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemListPurSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before testing its result, so after a break, id holds exactly
      // the one view that was not found.
      id = R.id.found_tv;
      TextView foundTv = ViewBindings.findChildViewById(rootView, id);
      if (foundTv == null) {
        break missingId;
      }

      id = R.id.img_item_purchase_logo;
      ImageView imgItemPurchaseLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPurchaseLogo == null) {
        break missingId;
      }

      id = R.id.layout_img;
      FrameLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.trans_img;
      View transImg = ViewBindings.findChildViewById(rootView, id);
      if (transImg == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_address;
      TextView tvItemPurchaseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_name;
      TextView tvItemPurchaseName = ViewBindings.findChildViewById(rootView, id);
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

      // This is the only cast of the root. A root that is not a RelativeLayout therefore throws
      // ClassCastException only once every child has been found, not while a child is missing.
      return new ProItemListPurSearchBinding((RelativeLayout) rootView, foundTv,
          imgItemPurchaseLogo, layoutImg, transImg, tvItemPurchaseAddress, tvItemPurchaseName,
          tvItemPurchaseNum, tvItemPurchasePubDay, tvItemPurchaseState);
    }
    // Example: if found_tv through tv_item_purchase_name are present and tv_item_purchase_num is
    // absent, id is R.id.tv_item_purchase_num. The message names it in the form
    // package:id/tv_item_purchase_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
