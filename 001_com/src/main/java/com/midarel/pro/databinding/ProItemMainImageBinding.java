/*
 * Collects twelve descendant views of the pro_item_main_image layout into final fields of a
 * binding rooted at a RelativeLayout. Layouts are created by inflate and resolved by bind. bind
 * looks up each id in order and throws a NullPointerException naming the first id not found. Both
 * rlImage and rlItemMain are searched for as descendants, so neither one is the root, and the root
 * stays reachable only through getRoot(). The root is cast only in the constructor call, after
 * every lookup has passed.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

/**
 * The private constructor leaves bind as the only source of instances, so no field is ever null.
 */
public final class ProItemMainImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Requires a ShapeableImageView under the img id; a plain ImageView there would fail the cast in
   * bind.
   */
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by id below the root, so it is a different view from getRoot() although both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Also a descendant looked up by id, not the root. Because the lookup searches only below the
   * root, the root's own id would never match here.
   */
  @NonNull
  public final RelativeLayout rlItemMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ProItemMainImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView img, @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri,
      @NonNull ShapeableImageView iv, @NonNull ImageView ivClose, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlItemMain, @NonNull TextView title, @NonNull TextView tvAdd,
      @NonNull TextView tvEdit, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.iv = iv;
    this.ivClose = ivClose;
    this.rlImage = rlImage;
    this.rlItemMain = rlItemMain;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the item root; the manual addView that follows
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pro_item_main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemMainImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the field order, and the first absent view ends the search, so later ids go
      // unchecked.
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame;
      FrameLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_item_main;
      RelativeLayout rlItemMain = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, so a root of the wrong class
      // throws ClassCastException rather than the missing-view exception.
      return new ProItemMainImageBinding((RelativeLayout) rootView, img, imgFrame, imgPri, iv,
          ivClose, rlImage, rlItemMain, title, tvAdd, tvEdit, tvPrice, tvTime);
    }
    // Example: if every view before title is found and title is absent, id holds R.id.title. The
    // message then names it in the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
