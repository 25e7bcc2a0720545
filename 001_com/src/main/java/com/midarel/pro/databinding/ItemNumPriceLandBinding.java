/*
 * Holds typed references to the item_num_price_land layout's RelativeLayout root and its five
 * id-tagged children: one LinearLayout and four TextViews, one of which, tv_price_sample, has no
 * counterpart in ItemNumPriceBinding. Both inflate overloads end in bind, which also accepts a
 * view inflated from this layout elsewhere. bind fails with a NullPointerException naming the
 * first absent id, so a returned instance never has a null field.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemNumPriceLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvPriceSample;

  @NonNull
  public final TextView tvProNum;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvProUnit;

  private ItemNumPriceLandBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvPriceSample, @NonNull TextView tvProNum, @NonNull TextView tvProPrice,
      @NonNull TextView tvProUnit) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvPriceSample = tvPriceSample;
    this.tvProNum = tvProNum;
    this.tvProPrice = tvProPrice;
    this.tvProUnit = tvProUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumPriceLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumPriceLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done separately below, so the
    // value passed to bind is always the item root.
    View root = inflater.inflate(R.layout.item_num_price_land, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumPriceLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order: ll, tv_price_sample, tv_pro_num, tv_pro_price, tv_pro_unit. With
    // several views absent, only the earliest in that order is reported.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_price_sample;
      TextView tvPriceSample = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSample == null) {
        break missingId;
      }

      id = R.id.tv_pro_num;
      TextView tvProNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProNum == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_unit;
      TextView tvProUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProUnit == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a RelativeLayout.
      return new ItemNumPriceLandBinding((RelativeLayout) rootView, ll, tvPriceSample, tvProNum,
          tvProPrice, tvProUnit);
    }
    // For example, with ll present and tv_price_sample absent, id equals R.id.tv_price_sample, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
