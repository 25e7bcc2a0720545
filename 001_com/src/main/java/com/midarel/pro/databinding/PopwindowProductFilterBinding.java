/*
 * Binds the popwindow_product_filter layout, a LinearLayout root holding a price LinearLayout, two
 * EditTexts and five TextViews. Unlike the other children, item is not looked up: it is the root
 * itself, cast to LinearLayout. inflate builds the tree and delegates to bind, which looks up the
 * eight remaining children in order and throws on the first missing one. As a result, a returned
 * binding has all nine public fields set, with item and getRoot returning the same object.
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

public final class PopwindowProductFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; it is exposed under this name as well as through getRoot.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvOk;

  /**
   * Although named tv, this field and tvPriceMore are typed as EditText, matching what bind looks
   * up.
   */
  @NonNull
  public final EditText tvPriceLess;

  @NonNull
  public final EditText tvPriceMore;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvTitlePrice;

  private PopwindowProductFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull LinearLayout llPrice, @NonNull TextView tvClear, @NonNull TextView tvOk,
      @NonNull EditText tvPriceLess, @NonNull EditText tvPriceMore, @NonNull TextView tvPrivate,
      @NonNull TextView tvPublic, @NonNull TextView tvTitlePrice) {
    this.rootView = rootView;
    this.item = item;
    this.llPrice = llPrice;
    this.tvClear = tvClear;
    this.tvOk = tvOk;
    this.tvPriceLess = tvPriceLess;
    this.tvPriceMore = tvPriceMore;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.tvTitlePrice = tvTitlePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the check below does any attachment.
    View root = inflater.inflate(R.layout.popwindow_product_filter, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowProductFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // item is taken by casting the root rather than by lookup, because
      // ViewBindings.findChildViewById searches only below the root and would not return the root
      // itself; this cast cannot fail silently, and a non-LinearLayout root throws
      // ClassCastException before any lookup runs.
      LinearLayout item = (LinearLayout) rootView;

      // Lookups start at ll_price, so if ll_price and tv_ok are both missing, ll_price is the one
      // reported.
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price_less;
      EditText tvPriceLess = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLess == null) {
        break missingId;
      }

      id = R.id.tv_price_more;
      EditText tvPriceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMore == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and item end up referring to the
      // same view.
      return new PopwindowProductFilterBinding((LinearLayout) rootView, item, llPrice, tvClear,
          tvOk, tvPriceLess, tvPriceMore, tvPrivate, tvPublic, tvTitlePrice);
    }
    // The error names the first missing child by resource name; item can never be the cause, since
    // it needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
