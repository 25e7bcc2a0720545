/*
 * Binds the item_fav_list_information layout: a RelativeLayout row holding a ShapeableImageView
 * and three TextViews, each exposed as a final field so callers skip repeated lookups. Both
 * inflate overloads end in bind. bind looks up the four children in a fixed order and builds the
 * binding only when all of them exist; otherwise it throws, naming the first absent id. The
 * one-argument inflate passes no parent and never attaches.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for the item_fav_list_information layout.
 */
public final class ItemFavListInformationBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZan;

  private ItemFavListInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull TextView titleTv, @NonNull TextView tvTime,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.titleTv = titleTv;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavListInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavListInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from the parent
    // without adding it. The add happens below only when attachToParent is true, and with a null
    // parent that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_fav_list_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavListInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id first, so after a break id names the view that was not found;
    // reaching the return means all four were present.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ItemFavListInformationBinding((RelativeLayout) rootView, ivCover, titleTv, tvTime,
          tvZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.cn.elvilix:id/iv_cover".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
