/*
 * Binds the fl_activity_bro_set_price layout, whose root is a LinearLayout, to five typed fields:
 * two EditText inputs, an ImageView, the toolbar and a TextView. Both inflate methods end in bind,
 * which looks the children up in a fixed order and throws on the first absent id, so a returned
 * object always has every field set.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityBroSetPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etDiscountPrice and etPrice are both EditText and are told apart only by the ids
   * et_discount_price and et_price, so swapping those ids in the layout swaps these fields without
   * any error.
   */
  @NonNull
  public final EditText etDiscountPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvSure;

  private FlActivityBroSetPriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiscountPrice, @NonNull EditText etPrice, @NonNull ImageView ivCall,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etDiscountPrice = etDiscountPrice;
    this.etPrice = etPrice;
    this.ivCall = ivCall;
    this.myToolbar = myToolbar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityBroSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityBroSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout must have a LinearLayout root to pass the cast in bind.
    View root = inflater.inflate(R.layout.fl_activity_bro_set_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityBroSetPriceBinding bind(@NonNull View rootView) {
    // Lookup order decides which id is reported when several are missing: with both et_price and
    // tv_sure absent, the break happens at et_price and only it is named.
    int id;
    missingId: {
      id = R.id.et_discount_price;
      EditText etDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast is checked last.
      return new FlActivityBroSetPriceBinding((LinearLayout) rootView, etDiscountPrice, etPrice,
          ivCall, myToolbar, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
