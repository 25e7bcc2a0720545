/*
 * Wraps the comp_activity_shop_pay layout, a LinearLayout root, in one object holding a final
 * field for each of its fifteen looked-up views. The views are a pay button, an editable sale-code
 * field, three images, three LinearLayout rows, the rlApliyPay and rlWxPay RelativeLayouts, four
 * text views and a plain vLine view. inflate builds the view tree and hands its root to bind. bind
 * looks up each id in the same order as the fields and builds the object only when all fifteen
 * exist. Otherwise it throws a NullPointerException naming the first id that could not be found,
 * so callers never receive a partly filled object.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class CompActivityShopPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoPay;

  /**
   * Typed as EditText, so callers can read or change the entered sale code without a cast.
   */
  @NonNull
  public final EditText etSaleCode;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgProtocol;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSaleCode;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * rlApliyPay and rlWxPay are RelativeLayout containers rather than single widgets, so their
   * children have no fields here and must be reached through these containers.
   */
  @NonNull
  public final RelativeLayout rlApliyPay;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompBuy;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvProtoc0l;

  /**
   * Held as a plain View, since bind accepts any view type found under v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to build one, and every argument is a view it has already
   * checked for null.
   */
  private CompActivityShopPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoPay,
      @NonNull EditText etSaleCode, @NonNull ImageView imgArrowDown, @NonNull ImageView imgProtocol,
      @NonNull ImageView imgType, @NonNull LinearLayout llName, @NonNull LinearLayout llSaleCode,
      @NonNull LinearLayout llStatus, @NonNull RelativeLayout rlApliyPay,
      @NonNull RelativeLayout rlWxPay, @NonNull TextView tvAmount, @NonNull TextView tvCompBuy,
      @NonNull TextView tvCompName, @NonNull TextView tvProtoc0l, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnGoPay = btnGoPay;
    this.etSaleCode = etSaleCode;
    this.imgArrowDown = imgArrowDown;
    this.imgProtocol = imgProtocol;
    this.imgType = imgType;
    this.llName = llName;
    this.llSaleCode = llSaleCode;
    this.llStatus = llStatus;
    this.rlApliyPay = rlApliyPay;
    this.rlWxPay = rlWxPay;
    this.tvAmount = tvAmount;
    this.tvCompBuy = tvCompBuy;
    this.tvCompName = tvCompName;
    this.tvProtoc0l = tvProtoc0l;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityShopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view while still letting the
    // parent supply layout params. Adding it by hand afterwards means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.comp_activity_shop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With fifteen lookups in a fixed order, a layout that lacks several of these views reports only
   * the earliest one in this order, so fixing one may reveal the next.
   */
  @NonNull
  public static CompActivityShopPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_go_pay;
      Button btnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPay == null) {
        break missingId;
      }

      id = R.id.et_sale_code;
      EditText etSaleCode = ViewBindings.findChildViewById(rootView, id);
      if (etSaleCode == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_protocol;
      ImageView imgProtocol = ViewBindings.findChildViewById(rootView, id);
      if (imgProtocol == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_sale_code;
      LinearLayout llSaleCode = ViewBindings.findChildViewById(rootView, id);
      if (llSaleCode == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // The id is spelled rl_apliy_pay, and the field name follows it as rlApliyPay; renaming one
      // without the other breaks the lookup.
      id = R.id.rl_apliy_pay;
      RelativeLayout rlApliyPay = ViewBindings.findChildViewById(rootView, id);
      if (rlApliyPay == null) {
        break missingId;
      }

      id = R.id.rl_wx_pay;
      RelativeLayout rlWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWxPay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_comp_buy;
      TextView tvCompBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCompBuy == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      // The id tv_protoc0l has a zero in it; the layout must use the same spelling or this lookup
      // fails.
      id = R.id.tv_protoc0l;
      TextView tvProtoc0l = ViewBindings.findChildViewById(rootView, id);
      if (tvProtoc0l == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new CompActivityShopPayBinding((LinearLayout) rootView, btnGoPay, etSaleCode,
          imgArrowDown, imgProtocol, imgType, llName, llSaleCode, llStatus, rlApliyPay, rlWxPay,
          tvAmount, tvCompBuy, tvCompName, tvProtoc0l, vLine);
    }
    // For example, if rl_apliy_pay is found but rl_wx_pay is not, id still holds R.id.rl_wx_pay,
    // and getResourceName turns it into a name such as package:id/rl_wx_pay for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
