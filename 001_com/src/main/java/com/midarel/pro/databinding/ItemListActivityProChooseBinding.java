/*
 * Holds the two image views and three text views of the item_list_activity_pro_choose layout under
 * a RelativeLayout root. Creating a holder always goes through bind, either directly on an
 * existing view or after one of the inflate overloads. bind looks up the five ids in order and
 * fails fast on the first absent one, reporting it by resource name. The fields are public and
 * final, so a holder keeps pointing at the same views for its whole life.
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

public final class ItemListActivityProChooseBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, so the layout's top view must be of that type. getRoot returns
   * this reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  private ItemListActivityProChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPro, @NonNull ImageView imgTick, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPro = imgPro;
    this.imgTick = imgTick;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so no container supplies layout
   * parameters.
   */
  @NonNull
  public static ItemListActivityProChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeping attachment out of the inflater call makes it return the layout's own top view, which
   * bind needs. When attachToParent is true, parent must not be null or addView throws.
   */
  @NonNull
  public static ItemListActivityProChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_activity_pro_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups: img_pro, img_tick, tv_price, tv_price_unit, tv_title. If tv_price_unit is
   * missing, three views are found, the message names the tv_price_unit entry, and tv_title is not
   * looked up.
   */
  @NonNull
  public static ItemListActivityProChooseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_pro;
      ImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. The root cast can still throw
      // ClassCastException.
      return new ItemListActivityProChooseBinding((RelativeLayout) rootView, imgPro, imgTick,
          tvPrice, tvPriceUnit, tvTitle);
    }
    // Translates the failing id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
