/*
 * Binds a SKU price row whose RelativeLayout root holds an arrow image, an item LinearLayout and
 * three text views. Instances come only from bind, reached either directly or through the two
 * inflate overloads. bind gives back a complete binding or throws naming the first view it could
 * not find.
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

import com.midarel.pro.R;

public final class ProViewLlSkuPriceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given view to that class. Any other root type
   * fails there, after all child lookups have already passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSkuTitle;

  @NonNull
  public final TextView tvUnit;

  private ProViewLlSkuPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowDown, @NonNull LinearLayout llItem, @NonNull TextView tvHint,
      @NonNull TextView tvSkuTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgArrowDown = imgArrowDown;
    this.llItem = llItem;
    this.tvHint = tvHint;
    this.tvSkuTitle = tvSkuTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout params, and it stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ProViewLlSkuPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own, so the parent only shapes layout params. If
   * attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static ProViewLlSkuPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_view_ll_sku_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProViewLlSkuPriceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so its absence is reported even when later views are also missing. For
      // example, with img_arrow_down and tv_unit both absent, the message names img_arrow_down
      // alone.
      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      TextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups return views; each argument lines up
      // with its field in the constructor.
      return new ProViewLlSkuPriceBinding((RelativeLayout) rootView, imgArrowDown, llItem, tvHint,
          tvSkuTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
