/*
 * Binds item_list_msg_order, a LinearLayout row containing a RelativeLayout, an ImageView and five
 * TextViews, all exposed as final fields. inflate creates the layout without attaching it, adds
 * the root to parent only when attachToParent is true, and passes the root to bind. bind looks up
 * seven children in a fixed order, from detail_linear to time_tv, and returns the binding only if
 * every one is found. Otherwise the id of the first absent child is turned into its resource name
 * and thrown in a NullPointerException.
 */
package com.cn.elvilix.databinding;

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

import com.cn.elvilix.R;

/**
 * View binding for the item_list_msg_order layout.
 */
public final class ItemListMsgOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailLinear;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderProNumTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final TextView timeTv;

  private ItemListMsgOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailLinear, @NonNull ImageView orderImg, @NonNull TextView orderNoTv,
      @NonNull TextView orderProNumTv, @NonNull TextView orderStatusTv,
      @NonNull TextView orderTitleTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.detailLinear = detailLinear;
    this.orderImg = orderImg;
    this.orderNoTv = orderNoTv;
    this.orderProNumTv = orderProNumTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTitleTv = orderTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMsgOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMsgOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent set the root's layout params without adding it;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_list_msg_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMsgOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run detail_linear, order_img, order_no_tv, order_pro_num_tv, order_status_tv,
    // order_title_tv, then time_tv. If the first four are found and order_status_tv is not, id
    // still holds order_status_tv when the block is left, and the message names it.
    missingId: {
      id = R.id.detail_linear;
      RelativeLayout detailLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailLinear == null) {
        break missingId;
      }

      id = R.id.order_img;
      ImageView orderImg = ViewBindings.findChildViewById(rootView, id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.order_pro_num_tv;
      TextView orderProNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderProNumTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_title_tv;
      TextView orderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all seven children are non-null; a root that is not a LinearLayout
      // throws ClassCastException here instead.
      return new ItemListMsgOrderBinding((LinearLayout) rootView, detailLinear, orderImg,
          orderNoTv, orderProNumTv, orderStatusTv, orderTitleTv, timeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by its layout id rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
