/*
 * Binds dialog_place_order, a LinearLayout root with twenty-four required children. These include
 * three ScrollGridViews, two LinearLayouts, an EditText flanked by name by two ImageViews, a
 * Button, a ShapeableImageView, two plain Views and fourteen TextViews. inflate builds the tree
 * and hands it to bind, which checks every child in a fixed sequence inside one labelled block.
 * The binding is constructed only if all children are present. The first absent ID ends the search
 * and is reported in a NullPointerException, so no partly filled binding is ever returned.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.pro.R;

public final class DialogPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollGridView listType00;

  @NonNull
  public final ScrollGridView listType01;

  @NonNull
  public final ScrollGridView listType02;

  @NonNull
  public final LinearLayout llOtherPrice;

  @NonNull
  public final LinearLayout llSinglePrice;

  @NonNull
  public final TextView minAmount;

  @NonNull
  public final TextView minAmountTitle;

  @NonNull
  public final TextView price;

  /**
   * Typed as EditText, unlike the fourteen plain TextView fields, so callers can read and change
   * its editable text without a cast.
   */
  @NonNull
  public final EditText skuAmount;

  @NonNull
  public final ImageView skuAmountPlus;

  @NonNull
  public final ImageView skuAmountSub;

  @NonNull
  public final Button skuOk;

  @NonNull
  public final TextView stockNumber;

  @NonNull
  public final TextView stockStatus;

  /**
   * ShapeableImageView is a Material Components subclass of ImageView, so this field can be passed
   * wherever an ImageView is expected.
   */
  @NonNull
  public final ShapeableImageView thumbImage;

  @NonNull
  public final TextView tvRmbFlag;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView type00;

  @NonNull
  public final TextView type01;

  @NonNull
  public final TextView type02;

  @NonNull
  public final TextView unit;

  /**
   * vLine1 and vLine2 are typed only as View, so the lookup accepts any widget class carrying
   * those IDs.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. With twenty-five parameters, many of the same type, argument order alone links each
   * field to its view.
   */
  private DialogPlaceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollGridView listType00, @NonNull ScrollGridView listType01,
      @NonNull ScrollGridView listType02, @NonNull LinearLayout llOtherPrice,
      @NonNull LinearLayout llSinglePrice, @NonNull TextView minAmount,
      @NonNull TextView minAmountTitle, @NonNull TextView price, @NonNull EditText skuAmount,
      @NonNull ImageView skuAmountPlus, @NonNull ImageView skuAmountSub, @NonNull Button skuOk,
      @NonNull TextView stockNumber, @NonNull TextView stockStatus,
      @NonNull ShapeableImageView thumbImage, @NonNull TextView tvRmbFlag, @NonNull TextView tvSum,
      @NonNull TextView tvTitle, @NonNull TextView type00, @NonNull TextView type01,
      @NonNull TextView type02, @NonNull TextView unit, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.listType00 = listType00;
    this.listType01 = listType01;
    this.listType02 = listType02;
    this.llOtherPrice = llOtherPrice;
    this.llSinglePrice = llSinglePrice;
    this.minAmount = minAmount;
    this.minAmountTitle = minAmountTitle;
    this.price = price;
    this.skuAmount = skuAmount;
    this.skuAmountPlus = skuAmountPlus;
    this.skuAmountSub = skuAmountSub;
    this.skuOk = skuOk;
    this.stockNumber = stockNumber;
    this.stockStatus = stockStatus;
    this.thumbImage = thumbImage;
    this.tvRmbFlag = tvRmbFlag;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.type00 = type00;
    this.type01 = type01;
    this.type02 = type02;
    this.unit = unit;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, if given, only supplies layout parameters for
    // the root LinearLayout.
    View root = inflater.inflate(R.layout.dialog_place_order, parent, false);
    // addView is called on parent directly, so passing attachToParent true with a null parent
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaceOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty-four steps sets id, looks up the child, and breaks on null. Because id is
    // overwritten only just before each lookup, after a break it holds the ID that failed. For
    // example, if list_type_00 through price are found but sku_amount is absent, the block exits
    // with id equal to R.id.sku_amount and the later steps never run.
    missingId: {
      id = R.id.list_type_00;
      // ScrollGridView comes from com.midarel.lib.ui.widget. The layout must declare that exact class
      // or a subclass, or the assignment throws ClassCastException.
      ScrollGridView listType00 = ViewBindings.findChildViewById(rootView, id);
      if (listType00 == null) {
        break missingId;
      }

      id = R.id.list_type_01;
      ScrollGridView listType01 = ViewBindings.findChildViewById(rootView, id);
      if (listType01 == null) {
        break missingId;
      }

      id = R.id.list_type_02;
      ScrollGridView listType02 = ViewBindings.findChildViewById(rootView, id);
      if (listType02 == null) {
        break missingId;
      }

      id = R.id.ll_other_price;
      LinearLayout llOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPrice == null) {
        break missingId;
      }

      id = R.id.ll_single_price;
      LinearLayout llSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (llSinglePrice == null) {
        break missingId;
      }

      id = R.id.min_amount;
      TextView minAmount = ViewBindings.findChildViewById(rootView, id);
      if (minAmount == null) {
        break missingId;
      }

      id = R.id.min_amount_title;
      TextView minAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (minAmountTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // If the layout puts a plain TextView at sku_amount, this assignment throws
      // ClassCastException instead of taking the missing-ID path.
      id = R.id.sku_amount;
      EditText skuAmount = ViewBindings.findChildViewById(rootView, id);
      if (skuAmount == null) {
        break missingId;
      }

      id = R.id.sku_amount_plus;
      ImageView skuAmountPlus = ViewBindings.findChildViewById(rootView, id);
      if (skuAmountPlus == null) {
        break missingId;
      }

      id = R.id.sku_amount_sub;
      ImageView skuAmountSub = ViewBindings.findChildViewById(rootView, id);
      if (skuAmountSub == null) {
        break missingId;
      }

      id = R.id.sku_ok;
      Button skuOk = ViewBindings.findChildViewById(rootView, id);
      if (skuOk == null) {
        break missingId;
      }

      id = R.id.stock_number;
      TextView stockNumber = ViewBindings.findChildViewById(rootView, id);
      if (stockNumber == null) {
        break missingId;
      }

      id = R.id.stock_status;
      TextView stockStatus = ViewBindings.findChildViewById(rootView, id);
      if (stockStatus == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      // Any ImageView at thumb_image that is not a ShapeableImageView fails the cast here, even
      // though it would satisfy a plain ImageView field.
      ShapeableImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.tv_rmb_flag;
      TextView tvRmbFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbFlag == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_00;
      TextView type00 = ViewBindings.findChildViewById(rootView, id);
      if (type00 == null) {
        break missingId;
      }

      id = R.id.type_01;
      TextView type01 = ViewBindings.findChildViewById(rootView, id);
      if (type01 == null) {
        break missingId;
      }

      id = R.id.type_02;
      TextView type02 = ViewBindings.findChildViewById(rootView, id);
      if (type02 == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A root that is not a LinearLayout
      // therefore surfaces as ClassCastException only when every child lookup has succeeded.
      return new DialogPlaceOrderBinding((LinearLayout) rootView, listType00, listType01,
          listType02, llOtherPrice, llSinglePrice, minAmount, minAmountTitle, price, skuAmount,
          skuAmountPlus, skuAmountSub, skuOk, stockNumber, stockStatus, thumbImage, tvRmbFlag, tvSum,
          tvTitle, type00, type01, type02, unit, vLine1, vLine2);
    }
    // Reached only by a break. For example, when only v_line_2 is absent, id is R.id.v_line_2 and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
