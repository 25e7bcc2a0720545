/*
 * Holds typed references to the views of the pro_item_sku_color_horizion layout: a RelativeLayout
 * root with three images and a color label. Both inflate methods build the view tree and hand its
 * root to bind, and callers with an existing root can call bind directly. bind resolves every
 * required child before it constructs the immutable holder, so a returned instance never has a
 * null view field.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;

public final class ProItemSkuColorHorizionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUp;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout llGetCoupon;

  @NonNull
  public final TextView tvColor;

  private ProItemSkuColorHorizionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivColor, @NonNull ImageView ivDelete, @NonNull ImageView ivUp,
      @NonNull RelativeLayout llGetCoupon, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivDelete = ivDelete;
    this.ivUp = ivUp;
    this.llGetCoupon = llGetCoupon;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSkuColorHorizionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSkuColorHorizionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that parent type, while
    // false keeps the view detached so attaching depends only on attachToParent; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pro_item_sku_color_horizion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSkuColorHorizionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below with id still holding the ID
    // just tried, so the message names the first missing view in the order iv_color, iv_delete,
    // iv_up, tv_color.
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId; }

      RelativeLayout llGetCoupon = (RelativeLayout) rootView;

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      return new ProItemSkuColorHorizionBinding((RelativeLayout) rootView, ivColor, ivDelete, ivUp,
          llGetCoupon, tvColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
