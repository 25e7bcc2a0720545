/*
 * Wraps the view tree of the ws_item_list_my_pur_tnc layout, whose root is a LinearLayout, and
 * exposes eighteen of its descendant views as public final fields. Both inflate overloads build
 * the tree from the layout resource and pass it to bind. bind looks up each view by id in field
 * order and throws at the first one it cannot find. Only when every lookup succeeds does it call
 * the private constructor, so an instance never holds a null field. Callers then reach the views
 * through the fields and the whole tree through getRoot.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.work.space.R;

public final class WsItemListMyPurTncBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foundTv;

  @NonNull
  public final ShapeableImageView imgItemPurchaseLogo;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final RelativeLayout rlQgz;

  @NonNull
  public final RelativeLayout rlYzd;

  /**
   * Declared as a plain View, so any view class under trans_img is accepted and no narrowing cast
   * happens for it in bind.
   */
  @NonNull
  public final View transImg;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvFl;

  @NonNull
  public final TextView tvItemPurchaseName;

  @NonNull
  public final TextView tvItemPurchasePubDay;

  @NonNull
  public final TextView tvItemPurchaseState;

  @NonNull
  public final TextView tvItemQuoteNum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvQBaojia;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvShenheEdit;

  @NonNull
  public final TextView tvYBaojia;

  @NonNull
  public final TextView tvYFind;

  private WsItemListMyPurTncBinding(@NonNull LinearLayout rootView, @NonNull TextView foundTv,
      @NonNull ShapeableImageView imgItemPurchaseLogo, @NonNull FrameLayout layoutImg,
      @NonNull RelativeLayout rlQgz, @NonNull RelativeLayout rlYzd, @NonNull View transImg,
      @NonNull TextView tvFind, @NonNull TextView tvFl, @NonNull TextView tvItemPurchaseName,
      @NonNull TextView tvItemPurchasePubDay, @NonNull TextView tvItemPurchaseState,
      @NonNull TextView tvItemQuoteNum, @NonNull TextView tvMore, @NonNull TextView tvQBaojia,
      @NonNull TextView tvRetry, @NonNull TextView tvShenheEdit, @NonNull TextView tvYBaojia,
      @NonNull TextView tvYFind) {
    this.rootView = rootView;
    this.foundTv = foundTv;
    this.imgItemPurchaseLogo = imgItemPurchaseLogo;
    this.layoutImg = layoutImg;
    this.rlQgz = rlQgz;
    this.rlYzd = rlYzd;
    this.transImg = transImg;
    this.tvFind = tvFind;
    this.tvFl = tvFl;
    this.tvItemPurchaseName = tvItemPurchaseName;
    this.tvItemPurchasePubDay = tvItemPurchasePubDay;
    this.tvItemPurchaseState = tvItemPurchaseState;
    this.tvItemQuoteNum = tvItemQuoteNum;
    this.tvMore = tvMore;
    this.tvQBaojia = tvQBaojia;
    this.tvRetry = tvRetry;
    this.tvShenheEdit = tvShenheEdit;
    this.tvYBaojia = tvYBaojia;
    this.tvYFind = tvYFind;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, the type bind cast the root
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsItemListMyPurTncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsItemListMyPurTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from its attributes, but
    // always passes false so that attaching happens below rather than inside inflate.
    View root = inflater.inflate(R.layout.ws_item_list_my_pur_tnc, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this calls addView on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static WsItemListMyPurTncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break carries out exactly the id that
    // failed. With several views missing, the message names the earliest in this order. For
    // example, if tv_fl and tv_more are both absent, the checks pass found_tv through tv_find, set
    // id to R.id.tv_fl, get null and break; tv_more is never looked up.
    missingId: {
      id = R.id.found_tv;
      // findChildViewById returns null when nothing under the root has the id. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException here instead of reaching the missing-view message.
      TextView foundTv = ViewBindings.findChildViewById(rootView, id);
      if (foundTv == null) {
        break missingId;
      }

      id = R.id.img_item_purchase_logo;
      ShapeableImageView imgItemPurchaseLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPurchaseLogo == null) {
        break missingId;
      }

      id = R.id.layout_img;
      FrameLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.rl_qgz;
      RelativeLayout rlQgz = ViewBindings.findChildViewById(rootView, id);
      if (rlQgz == null) {
        break missingId;
      }

      id = R.id.rl_yzd;
      RelativeLayout rlYzd = ViewBindings.findChildViewById(rootView, id);
      if (rlYzd == null) {
        break missingId;
      }

      id = R.id.trans_img;
      View transImg = ViewBindings.findChildViewById(rootView, id);
      if (transImg == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_fl;
      TextView tvFl = ViewBindings.findChildViewById(rootView, id);
      if (tvFl == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_name;
      TextView tvItemPurchaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseName == null) {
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

      id = R.id.tv_item_quote_num;
      TextView tvItemQuoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuoteNum == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_q_baojia;
      TextView tvQBaojia = ViewBindings.findChildViewById(rootView, id);
      if (tvQBaojia == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_shenhe_edit;
      TextView tvShenheEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvShenheEdit == null) {
        break missingId;
      }

      id = R.id.tv_y_baojia;
      TextView tvYBaojia = ViewBindings.findChildViewById(rootView, id);
      if (tvYBaojia == null) {
        break missingId;
      }

      id = R.id.tv_y_find;
      TextView tvYFind = ViewBindings.findChildViewById(rootView, id);
      if (tvYFind == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here, not the missing-view error.
      return new WsItemListMyPurTncBinding((LinearLayout) rootView, foundTv, imgItemPurchaseLogo,
          layoutImg, rlQgz, rlYzd, transImg, tvFind, tvFl, tvItemPurchaseName, tvItemPurchasePubDay,
          tvItemPurchaseState, tvItemQuoteNum, tvMore, tvQBaojia, tvRetry, tvShenheEdit, tvYBaojia,
          tvYFind);
    }
    // Reached only through a break. getResourceName turns the int id into the "package:id/entry"
    // form, so a missing tv_fl yields a message ending in ":id/tv_fl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
