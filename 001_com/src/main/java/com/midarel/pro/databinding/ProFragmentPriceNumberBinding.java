/*
 * Maps a LinearLayout-rooted layout onto nine typed child-view fields: four TextViews, an
 * EditText, an ImageView and three LinearLayouts. Either inflate overload creates the tree and
 * defers to bind. bind looks up each id in a fixed order and reports the first one absent;
 * otherwise it builds the instance through the private constructor. The fields are final and set
 * once, so a binding stays tied to the tree it was built from, and a new tree needs a new inflate
 * or bind call.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;

public final class ProFragmentPriceNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * The constructor checks nothing, so the non-null guarantee of the fields rests entirely on
   * bind.
   */
  private ProFragmentPriceNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull EditText etStock, @NonNull ImageView ivUnit, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llCate, @NonNull LinearLayout llPrice, @NonNull TextView tvHint,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.etStock = etStock;
    this.ivUnit = ivUnit;
    this.llAdd = llAdd;
    this.llCate = llCate;
    this.llPrice = llPrice;
    this.tvHint = tvHint;
    this.tvPriceTitle = tvPriceTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentPriceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentPriceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params to the inflated root even though
    // attachment is left to addView below.
    View root = inflater.inflate(R.layout.pro_fragment_price_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentPriceNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm;
      // findChildViewById searches the children below rootView, so the root itself never matches
      // one of these ids.
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_cate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The three LinearLayout and four
      // TextView arguments share types, so a swap would still compile but bind the wrong view.
      return new ProFragmentPriceNumberBinding((LinearLayout) rootView, confirm, etStock, ivUnit,
          llAdd, llCate, llPrice, tvHint, tvPriceTitle, tvUnit);
    }
    // If confirm and et_stock resolve but iv_unit does not, id was last set to R.id.iv_unit, so
    // that resource's name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
