/*
 * Binds the pro_item_price layout, whose root is a LinearLayout, to typed fields. inflate builds
 * the layout and calls bind. bind finds four descendants by id (amount, amount_unit, price and
 * price_unit) and throws a NullPointerException naming the first one absent. llNumPrice is the
 * root itself, taken by cast rather than looked up.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both amount and price are typed EditText, so the views under those ids must be EditTexts or
   * subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView amountUnit;

  /**
   * Same view as getRoot(); it is never looked up by id.
   */
  @NonNull
  public final LinearLayout llNumPrice;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView priceUnit;

  private ProItemPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView amountUnit, @NonNull LinearLayout llNumPrice, @NonNull EditText price,
      @NonNull TextView priceUnit) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountUnit = amountUnit;
    this.llNumPrice = llNumPrice;
    this.price = price;
    this.priceUnit = priceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it; the addView call that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemPriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_unit;
      TextView amountUnit = ViewBindings.findChildViewById(rootView, id);
      if (amountUnit == null) {
        break missingId;
      }

      // The root cast runs before price and price_unit are checked, so a root of another class
      // throws ClassCastException even when those views are missing.
      LinearLayout llNumPrice = (LinearLayout) rootView;

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      return new ProItemPriceBinding((LinearLayout) rootView, amount, amountUnit, llNumPrice, price,
          priceUnit);
    }
    // Example: if amount and amount_unit are found but price is not, id is R.id.price, and the
    // message carries its name in the form package:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
