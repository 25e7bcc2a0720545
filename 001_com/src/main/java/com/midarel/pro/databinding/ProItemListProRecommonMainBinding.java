/*
 * Wraps the views of the pro_item_list_pro_recommon_main layout in a binding whose root is a
 * RelativeLayout. inflate creates the layout and hands it to bind, and bind can also be called on
 * a root inflated elsewhere. bind resolves nine descendants by id in declaration order and stops
 * at the first one missing, throwing with that id's resource name. A returned binding therefore
 * never holds a null view. rlProMain is the root itself, taken by cast rather than looked up.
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

/**
 * Immutable once built: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ProItemListProRecommonMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivProFlag;

  @NonNull
  public final LinearLayout ll;

  /**
   * Refers to the same RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlProMain;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvKeys;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ProItemListProRecommonMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView iv, @NonNull ImageView ivPraise, @NonNull ImageView ivProFlag,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rlProMain, @NonNull TextView tvExposure,
      @NonNull TextView tvKeys, @NonNull TextView tvPraise, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivPraise = ivPraise;
    this.ivProFlag = ivProFlag;
    this.ll = ll;
    this.rlProMain = rlProMain;
    this.tvExposure = tvExposure;
    this.tvKeys = tvKeys;
    this.tvPraise = tvPraise;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemListProRecommonMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent, so it has no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemListProRecommonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means bind always receives the item root and never the
    // parent. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.pro_item_list_pro_recommon_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemListProRecommonMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which missing view is named: the earliest absent id
      // wins, and the ones after it are not checked.
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivProFlag;
      ImageView ivProFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivProFlag == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // findChildViewById does not test the root itself, so the root is cast here. A root of
      // another class fails with ClassCastException before tvExposure and the later ids are looked
      // up.
      RelativeLayout rlProMain = (RelativeLayout) rootView;

      id = R.id.tvExposure;
      TextView tvExposure = ViewBindings.findChildViewById(rootView, id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tvKeys;
      TextView tvKeys = ViewBindings.findChildViewById(rootView, id);
      if (tvKeys == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProItemListProRecommonMainBinding((RelativeLayout) rootView, iv, ivPraise,
          ivProFlag, ll, rlProMain, tvExposure, tvKeys, tvPraise, tvTime, tvTitle);
    }
    // Example: if every view before tvExposure is found and tvExposure is not, id holds
    // R.id.tvExposure. getResourceName gives a name like package:id/tvExposure, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
