/*
 * Binds a grid cell layout with a RelativeLayout root holding two image views, one of them a
 * ShapeableImageView. inflate creates the view tree, optionally adds it to a parent, and hands the
 * root to bind. bind finds the two children by id in order and throws with the first missing id's
 * resource name.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.trade.R;

public final class ItemPurchaseGridBinding implements ViewBinding {
  /**
   * Root of the cell, returned by getRoot; bind casts the given view to RelativeLayout before
   * storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ShapeableImageView imgMain;

  /**
   * Private; only bind constructs it, after both children were found.
   */
  private ItemPurchaseGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ShapeableImageView imgMain) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgMain = imgMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the explicit addView below; the parent only supplies layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is set before each lookup, so if img_delete is found but img_main is not, the second
    // check breaks and the error names img_main.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_main;
      // The inferred type makes a view with this id of another class fail with ClassCastException
      // here.
      ShapeableImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemPurchaseGridBinding((RelativeLayout) rootView, imgDelete, imgMain);
    }
    // Runs only after a break and turns the failing numeric id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
