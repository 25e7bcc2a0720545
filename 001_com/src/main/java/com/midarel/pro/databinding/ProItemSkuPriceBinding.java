/*
 * Binds the pro_item_sku_price layout, whose RelativeLayout root holds an arrow image, a Material
 * ShapeableImageView and three text views. The inflate overloads create the tree and delegate to
 * bind, which checks each required child in turn and constructs the holder only after all are
 * found. item and rootView end up as the same RelativeLayout.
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

public final class ProItemSkuPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  /**
   * img_color must be a ShapeableImageView in the layout; any other view type fails the implicit
   * cast of the lookup result in bind.
   */
  @NonNull
  public final ShapeableImageView imgColor;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView tvKc;

  @NonNull
  public final TextView tvNameSpec;

  @NonNull
  public final TextView tvPrice;

  private ProItemSkuPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowDown, @NonNull ShapeableImageView imgColor,
      @NonNull RelativeLayout item, @NonNull TextView tvKc, @NonNull TextView tvNameSpec,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgArrowDown = imgArrowDown;
    this.imgColor = imgColor;
    this.item = item;
    this.tvKc = tvKc;
    this.tvNameSpec = tvNameSpec;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSkuPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSkuPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params here; attaching happens below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pro_item_sku_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSkuPriceBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is img_arrow_down, img_color, tv_kc, tv_name_spec, tv_price. For example, if
    // tv_kc is absent, id equals R.id.tv_kc at the break and the exception message ends with that
    // resource's name.
    missingId: {
      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_color;
      ShapeableImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      // No lookup: the root doubles as item, so id is left unchanged and a missing-view error can
      // never point at it.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.tv_kc;
      TextView tvKc = ViewBindings.findChildViewById(rootView, id);
      if (tvKc == null) {
        break missingId;
      }

      id = R.id.tv_name_spec;
      TextView tvNameSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSpec == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ProItemSkuPriceBinding((RelativeLayout) rootView, imgArrowDown, imgColor, item,
          tvKc, tvNameSpec, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
