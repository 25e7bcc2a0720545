/*
 * Binds the item_list_activity layout: a RelativeLayout root holding three image views and two
 * text views. Inflation, with or without a parent, ends in bind. bind walks the five ids in a
 * fixed order and either returns a filled holder or throws naming the first id it could not find.
 * The public final fields let callers set images and text on the row directly.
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

public final class ItemListActivityBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the passed view to that type before the constructor
   * stores it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgApply;

  @NonNull
  public final ImageView imgBag;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgActivity, @NonNull ImageView imgApply, @NonNull ImageView imgBag,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.imgApply = imgApply;
    this.imgBag = imgBag;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container. The root then has no layout parameters from a
   * parent until it is added somewhere.
   */
  @NonNull
  public static ItemListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters and never attaches. This is why root
   * is the layout's own view; adding it to parent is left to the attachToParent branch, which
   * requires parent to be non-null.
   */
  @NonNull
  public static ItemListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run img_activity, img_apply, img_bag, tv_num, tv_title. If img_bag is missing, the
   * first two are found, and the exception names the img_bag entry; tv_num and tv_title are not
   * searched.
   */
  @NonNull
  public static ItemListActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_activity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.img_apply;
      ImageView imgApply = ViewBindings.findChildViewById(rootView, id);
      if (imgApply == null) {
        break missingId;
      }

      id = R.id.img_bag;
      ImageView imgBag = ViewBindings.findChildViewById(rootView, id);
      if (imgBag == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when none of the five lookups broke out. A root that is not a RelativeLayout
      // still throws ClassCastException here.
      return new ItemListActivityBinding((RelativeLayout) rootView, imgActivity, imgApply, imgBag,
          tvNum, tvTitle);
    }
    // getResourceName maps the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
