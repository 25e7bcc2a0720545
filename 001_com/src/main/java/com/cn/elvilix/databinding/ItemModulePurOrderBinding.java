/*
 * Wraps an inflated item_module_pur_order layout and keeps typed references to its arrow icon, its
 * list container and its "more" row, so callers don't repeat id lookups. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each child by id in a fixed order
 * and stops with an exception on the first one it can't find. The root is stored twice, as
 * rootView and as llPurOrder, so both fields hold the same LinearLayout.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemModulePurOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRightOrder;

  @NonNull
  public final LinearLayout llPurOrder;

  @NonNull
  public final LinearLayout llPurOrderList;

  @NonNull
  public final RelativeLayout rlPurOrderMore;

  private ItemModulePurOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRightOrder, @NonNull LinearLayout llPurOrder,
      @NonNull LinearLayout llPurOrderList, @NonNull RelativeLayout rlPurOrderMore) {
    this.rootView = rootView;
    this.ivArrowRightOrder = ivArrowRightOrder;
    this.llPurOrder = llPurOrder;
    this.llPurOrderList = llPurOrderList;
    this.rlPurOrderMore = rlPurOrderMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModulePurOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModulePurOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // is the view bind must receive. The parent still supplies layout params, and the addView
    // below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_module_pur_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModulePurOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_arrow_right_order;
      ImageView ivArrowRightOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightOrder == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so it must be a LinearLayout or this line throws
      // ClassCastException.
      LinearLayout llPurOrder = (LinearLayout) rootView;

      id = R.id.ll_pur_order_list;
      LinearLayout llPurOrderList = ViewBindings.findChildViewById(rootView, id);
      if (llPurOrderList == null) {
        break missingId;
      }

      id = R.id.rl_pur_order_more;
      RelativeLayout rlPurOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (rlPurOrderMore == null) {
        break missingId;
      }

      return new ItemModulePurOrderBinding((LinearLayout) rootView, ivArrowRightOrder, llPurOrder,
          llPurOrderList, rlPurOrderMore);
    }
    // Reached only through a break, so id always names the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
