/*
 * Exposes the tick image and the sku_item text of the item_dialog_place_order_title layout as
 * typed fields. Inflation goes through the overloads into bind. bind checks img_tick and then
 * sku_item and throws on the first one missing. Otherwise it passes both views, with the root cast
 * to RelativeLayout, to the private constructor.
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

public final class ItemDialogPlaceOrderTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView skuItem;

  private ItemDialogPlaceOrderTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTick, @NonNull TextView skuItem) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.skuItem = skuItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPlaceOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPlaceOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_place_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPlaceOrderTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If img_tick is absent, the search for sku_item is skipped entirely and the error names
      // img_tick.
      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.sku_item;
      TextView skuItem = ViewBindings.findChildViewById(rootView, id);
      if (skuItem == null) {
        break missingId;
      }

      return new ItemDialogPlaceOrderTitleBinding((RelativeLayout) rootView, imgTick, skuItem);
    }
    // Runs only after a break, so reaching it always means a required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
