/*
 * Binds an item_new_list_recommon row to the same eight fields, with the same types and lookup
 * order, as ItemNewGridRecommonBinding; only the inflated layout differs. bind resolves each child
 * by id and throws a NullPointerException naming the first one missing, so every field of an
 * instance is a non-null view under the root. Because the two classes share field names but not a
 * type, code that fills either one must be written against each class separately.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

public final class ItemNewListRecommonBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a ShapeableImageView in this layout, since the lookup result is assigned to that type.
   */
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivProFlag;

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

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private ItemNewListRecommonBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView iv, @NonNull ImageView ivPraise, @NonNull ImageView ivProFlag,
      @NonNull TextView tvExposure, @NonNull TextView tvKeys, @NonNull TextView tvPraise,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivPraise = ivPraise;
    this.ivProFlag = ivProFlag;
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

  /**
   * Passes a null parent, which leaves the row unattached and without parent-based layout params.
   */
  @NonNull
  public static ItemNewListRecommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; when attachToParent is true, addView does it
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ItemNewListRecommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_list_recommon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up by id beneath rootView, which lets it bind an already inflated row.
   */
  @NonNull
  public static ItemNewListRecommonBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Storing id first means a break reports the view that failed; for example, a missing tvTime
      // exits with id = R.id.tvTime after the five earlier lookups passed.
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

      // Reached only when every lookup above returned non-null.
      return new ItemNewListRecommonBinding((RelativeLayout) rootView, iv, ivPraise, ivProFlag,
          tvExposure, tvKeys, tvPraise, tvTime, tvTitle);
    }
    // Turns the failing id into its package:type/entry resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
