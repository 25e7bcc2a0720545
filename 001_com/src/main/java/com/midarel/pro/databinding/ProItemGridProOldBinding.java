/*
 * Caches six child views of the pro_item_grid_pro_old layout under a RelativeLayout root: three
 * ImageViews, a ShapeableImageView and two TextViews. Both inflate overloads end in bind, which
 * can also wrap a root that was inflated elsewhere. bind looks up each child by id and builds the
 * binding only if all six are found. A missing child ends in an exception naming its resource, so
 * every field is non-null in a built instance.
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

public final class ProItemGridProOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the view under R.id.adv_tv has to be an ImageView or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView advTv;

  /**
   * Held as ShapeableImageView rather than plain ImageView, so callers can use its shape API, such
   * as setShapeAppearanceModel, without a cast.
   */
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView imgGoodFlag;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ProItemGridProOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView advTv,
      @NonNull ShapeableImageView img, @NonNull ImageView imgGoodFlag, @NonNull ImageView imgPri,
      @NonNull TextView name, @NonNull TextView price) {
    // Called only from bind once all six views are found, so every field here is non-null.
    this.rootView = rootView;
    this.advTv = advTv;
    this.img = img;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPri = imgPri;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemGridProOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemGridProOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_item_grid_pro_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemGridProOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run adv_tv, img, img_good_flag, img_pri, name, price. If only name and price are
    // missing, the break happens at name, and the message names R.id.name.
    missingId: {
      id = R.id.adv_tv;
      ImageView advTv = ViewBindings.findChildViewById(rootView, id);
      if (advTv == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_good_flag;
      ImageView imgGoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodFlag == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all lookups, so a missing child is always reported
      // ahead of a wrong root type.
      return new ProItemGridProOldBinding((RelativeLayout) rootView, advTv, img, imgGoodFlag,
          imgPri, name, price);
    }
    // Builds the message from the full resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
