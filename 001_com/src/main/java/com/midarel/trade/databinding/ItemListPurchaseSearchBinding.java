/*
 * Wraps one inflated search-result row layout, a RelativeLayout root, and gives typed, non-null
 * references to its sixteen views. Callers either get the root from the two-argument inflate,
 * which may add it to a parent, or pass an already inflated root to bind. Both paths end in bind,
 * which looks up fifteen children by id and throws as soon as one is absent. Instances are
 * immutable after construction, so a holder can keep the binding and reuse the same view
 * references for every update of the row.
 */
package com.midarel.trade.databinding;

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

import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.trade.R;

public final class ItemListPurchaseSearchBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind stores the same object in rl, so
   * both refer to one RelativeLayout.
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
  public final ImageView ivIsFind;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout layoutImg;

  /**
   * Not a child lookup: bind assigns the root itself here, so changing rl's layout or visibility
   * changes the whole row.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final View transImg;

  @NonNull
  public final TextView tvFindAddress;

  @NonNull
  public final TextView tvFindAddressValue;

  @NonNull
  public final TextView tvItemPurchaseAddress;

  @NonNull
  public final PurchaseOrderTextView tvItemPurchaseName;

  @NonNull
  public final TextView tvItemPurchaseNum;

  @NonNull
  public final TextView tvItemPurchasePubDay;

  @NonNull
  public final TextView tvItemPurchaseState;

  private ItemListPurchaseSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView foundTv, @NonNull ShapeableImageView imgItemPurchaseLogo,
      @NonNull ImageView ivDone, @NonNull ImageView ivExpress, @NonNull ImageView ivIsFind,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout layoutImg, @NonNull RelativeLayout rl,
      @NonNull View transImg, @NonNull TextView tvFindAddress, @NonNull TextView tvFindAddressValue,
      @NonNull TextView tvItemPurchaseAddress, @NonNull PurchaseOrderTextView tvItemPurchaseName,
      @NonNull TextView tvItemPurchaseNum, @NonNull TextView tvItemPurchasePubDay,
      @NonNull TextView tvItemPurchaseState) {
    this.rootView = rootView;
    this.foundTv = foundTv;
    this.imgItemPurchaseLogo = imgItemPurchaseLogo;
    this.ivDone = ivDone;
    this.ivExpress = ivExpress;
    this.ivIsFind = ivIsFind;
    this.ivVideo = ivVideo;
    this.layoutImg = layoutImg;
    this.rl = rl;
    this.transImg = transImg;
    this.tvFindAddress = tvFindAddress;
    this.tvFindAddressValue = tvFindAddressValue;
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

  /**
   * With no parent the inflater has no ViewGroup to derive layout params from, and nothing
   * attaches the row; the caller must add getRoot() itself.
   */
  @NonNull
  public static ItemListPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachment is
    // always left to the explicit addView below; when attachToParent is true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_purchase_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the layout, so bind is what fails here if an expected id is
    // absent.
    return bind(root);
  }

  @NonNull
  public static ItemListPurchaseSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id not found in
    // this order; e.g. if found_tv exists but img_item_purchase_logo does not, the second check
    // breaks and the error names img_item_purchase_logo.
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

      id = R.id.iv_is_find;
      ImageView ivIsFind = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFind == null) {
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

      // Taken from the root rather than searched for, so it can never be the missing view; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.trans_img;
      View transImg = ViewBindings.findChildViewById(rootView, id);
      if (transImg == null) {
        break missingId;
      }

      id = R.id.tv_find_address;
      TextView tvFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFindAddress == null) {
        break missingId;
      }

      id = R.id.tv_find_address_value;
      TextView tvFindAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFindAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_address;
      TextView tvItemPurchaseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_name;
      // findChildViewById infers its return type from the target, so a view with this id of
      // another class fails with ClassCastException at this assignment rather than with the
      // missing-view error.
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

      // Reached only when all fifteen lookups succeeded; the root is cast again for the rootView
      // parameter and is the same object as rl.
      return new ItemListPurchaseSearchBinding((RelativeLayout) rootView, foundTv,
          imgItemPurchaseLogo, ivDone, ivExpress, ivIsFind, ivVideo, layoutImg, rl, transImg,
          tvFindAddress, tvFindAddressValue, tvItemPurchaseAddress, tvItemPurchaseName,
          tvItemPurchaseNum, tvItemPurchasePubDay, tvItemPurchaseState);
    }
    // Runs only after a break; the numeric id is turned into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
