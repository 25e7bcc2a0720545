/*
 * Binds one inflated layout whose root is a RelativeLayout to nine typed child views, among them a
 * ShapeableImageView, a LinearLayout and a custom PurchaseOrderTextView. inflate builds the tree
 * and delegates to bind. bind looks up each child by ID, stops at the first one missing, and
 * otherwise passes all of them to the private constructor.
 */
package com.cn.elvilix.findcloth.databinding;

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

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FlItemQuoteBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout and handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final PurchaseOrderTextView tvTitle;

  private FlItemQuoteBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView iv,
      @NonNull ImageView ivDone, @NonNull ImageView ivExpress, @NonNull LinearLayout ll,
      @NonNull TextView tvAddress, @NonNull TextView tvNum, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull PurchaseOrderTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDone = ivDone;
    this.ivExpress = ivExpress;
    this.ll = ll;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false, so the
   * root comes back unattached.
   */
  @NonNull
  public static FlItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root by itself; addView does so only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fl_item_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemQuoteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // id tracks the lookup in progress so the code after the block can name it. With nine lookups
    // in the order iv, ivDone, ivExpress, ll and so on, the first absent one is the one reported.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivExpress;
      ImageView ivExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle is assigned to PurchaseOrderTextView, so a view of another class under that ID
      // would throw ClassCastException here instead of the missing-view error.
      PurchaseOrderTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new FlItemQuoteBinding((RelativeLayout) rootView, iv, ivDone, ivExpress, ll, tvAddress,
          tvNum, tvStatus, tvTime, tvTitle);
    }
    // The thrown NullPointerException carries the resource name rather than the numeric ID, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
