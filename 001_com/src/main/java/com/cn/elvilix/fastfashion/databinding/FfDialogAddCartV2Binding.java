/*
 * Gives callers typed, non-null access to the 24 child views of the ff_dialog_add_cart_v2 layout
 * and to its LinearLayout root. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves every child by id in a fixed order, then either constructs the holder with all of
 * them or throws a NullPointerException naming the first id not found. Besides text, image and
 * button views, it binds three ScrollGridView lists from a separate library and two fields typed
 * as plain View. All fields are final, so a holder always reflects the one view tree it was built
 * from.
 */
package com.cn.elvilix.fastfashion.databinding;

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

import com.cn.elvilix.fastfashion.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.widget.ScrollGridView;

public final class FfDialogAddCartV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSkuAmount;

  @NonNull
  public final ImageView imgSkuAmountPlus;

  @NonNull
  public final ImageView imgSkuAmountSub;

  /**
   * The three ScrollGridView fields use a library widget class. A layout that declares a different
   * class under these ids fails at the assignment in bind with ClassCastException, not with the
   * missing-id message.
   */
  @NonNull
  public final ScrollGridView listType00;

  @NonNull
  public final ScrollGridView listType01;

  @NonNull
  public final ScrollGridView listType02;

  /**
   * llOtherPrice and llSinglePrice are LinearLayout containers found below the root, so neither
   * one is the root object itself.
   */
  @NonNull
  public final LinearLayout llOtherPrice;

  @NonNull
  public final LinearLayout llSinglePrice;

  @NonNull
  public final TextView minAmount;

  @NonNull
  public final TextView minAmountTitle;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView stockNumber;

  @NonNull
  public final TextView stockStatus;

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
   * vLine1 and vLine2 are typed as plain View, so bind accepts any view class under their ids.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Parameter order must match the argument order of the call at the end of bind. Many parameters
   * share the TextView type, so swapping two would still compile and would bind the wrong views to
   * the fields.
   */
  private FfDialogAddCartV2Binding(@NonNull LinearLayout rootView, @NonNull EditText etSkuAmount,
      @NonNull ImageView imgSkuAmountPlus, @NonNull ImageView imgSkuAmountSub,
      @NonNull ScrollGridView listType00, @NonNull ScrollGridView listType01,
      @NonNull ScrollGridView listType02, @NonNull LinearLayout llOtherPrice,
      @NonNull LinearLayout llSinglePrice, @NonNull TextView minAmount,
      @NonNull TextView minAmountTitle, @NonNull Button okBtn, @NonNull TextView price,
      @NonNull TextView stockNumber, @NonNull TextView stockStatus,
      @NonNull ShapeableImageView thumbImage, @NonNull TextView tvRmbFlag, @NonNull TextView tvSum,
      @NonNull TextView tvTitle, @NonNull TextView type00, @NonNull TextView type01,
      @NonNull TextView type02, @NonNull TextView unit, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.etSkuAmount = etSkuAmount;
    this.imgSkuAmountPlus = imgSkuAmountPlus;
    this.imgSkuAmountSub = imgSkuAmountSub;
    this.listType00 = listType00;
    this.listType01 = listType01;
    this.listType02 = listType02;
    this.llOtherPrice = llOtherPrice;
    this.llSinglePrice = llSinglePrice;
    this.minAmount = minAmount;
    this.minAmountTitle = minAmountTitle;
    this.okBtn = okBtn;
    this.price = price;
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
  public static FfDialogAddCartV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfDialogAddCartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets the parent supply layout
    // parameters while keeping attachment under this method's control. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ff_dialog_add_cart_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfDialogAddCartV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment happens before its lookup, so on any break id names the view that was
    // absent. The return inside the block is reached only after all 24 lookups succeed.
    missingId: {
      id = R.id.et_sku_amount;
      // findChildViewById looks only at descendants of rootView and returns null on no match,
      // which is what the checks below test.
      EditText etSkuAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSkuAmount == null) {
        break missingId;
      }

      id = R.id.img_sku_amount_plus;
      ImageView imgSkuAmountPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgSkuAmountPlus == null) {
        break missingId;
      }

      id = R.id.img_sku_amount_sub;
      ImageView imgSkuAmountSub = ViewBindings.findChildViewById(rootView, id);
      if (imgSkuAmountSub == null) {
        break missingId;
      }

      id = R.id.list_type_00;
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

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      // The argument order here is bound to the constructor's parameter order. The cast requires
      // the root to be a LinearLayout.
      return new FfDialogAddCartV2Binding((LinearLayout) rootView, etSkuAmount, imgSkuAmountPlus,
          imgSkuAmountSub, listType00, listType01, listType02, llOtherPrice, llSinglePrice,
          minAmount, minAmountTitle, okBtn, price, stockNumber, stockStatus, thumbImage, tvRmbFlag,
          tvSum, tvTitle, type00, type01, type02, unit, vLine1, vLine2);
    }
    // Example: if every view through ll_single_price exists but min_amount does not, id is still
    // R.id.min_amount. The message then ends with id/min_amount, and the ids after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
