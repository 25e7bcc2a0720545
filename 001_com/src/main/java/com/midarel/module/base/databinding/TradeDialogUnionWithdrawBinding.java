/*
 * Holds typed references to the views of the trade_dialog_union_withdraw layout, so callers reach
 * them without repeated id lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up each required child by id and throws as soon as one is
 * absent; otherwise it builds the holder through the private constructor. Every field is final and
 * set once, so a returned instance never changes and never holds a null view.
 */
package com.midarel.module.base.databinding;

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

import com.cn.elvilix.module.base.widget.VerifyCodeView;
import com.midarel.module.base.R;

public final class TradeDialogUnionWithdrawBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlCashNum;

  @NonNull
  public final RelativeLayout rlCost;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCashHint;

  @NonNull
  public final TextView tvCashNum;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSendValidCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * This custom view is found with the same generic lookup as the platform widgets. The lookup's
   * result is cast to the declared type, so only the id and the type in the layout must match.
   */
  @NonNull
  public final VerifyCodeView vVerifyCode;

  /**
   * Private, so instances come only from bind, which has already checked that none of the fourteen
   * children is null.
   */
  private TradeDialogUnionWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlCashNum, @NonNull RelativeLayout rlCost,
      @NonNull RelativeLayout rlMobile, @NonNull TextView tvAccount, @NonNull TextView tvCashHint,
      @NonNull TextView tvCashNum, @NonNull TextView tvCost, @NonNull TextView tvHint,
      @NonNull TextView tvMobile, @NonNull TextView tvSendValidCode, @NonNull TextView tvTitle,
      @NonNull VerifyCodeView vVerifyCode) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rlAccount = rlAccount;
    this.rlCashNum = rlCashNum;
    this.rlCost = rlCost;
    this.rlMobile = rlMobile;
    this.tvAccount = tvAccount;
    this.tvCashHint = tvCashHint;
    this.tvCashNum = tvCashNum;
    this.tvCost = tvCost;
    this.tvHint = tvHint;
    this.tvMobile = tvMobile;
    this.tvSendValidCode = tvSendValidCode;
    this.tvTitle = tvTitle;
    this.vVerifyCode = vVerifyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDialogUnionWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDialogUnionWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching happens
    // separately below rather than through the inflater. With the inflater attaching, it would
    // return the parent instead, and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.trade_dialog_union_withdraw, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDialogUnionWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Lookups run in field order: if both rl_cost and tv_hint are absent, rl_cost is the
    // one reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_cash_num;
      RelativeLayout rlCashNum = ViewBindings.findChildViewById(rootView, id);
      if (rlCashNum == null) {
        break missingId;
      }

      id = R.id.rl_cost;
      RelativeLayout rlCost = ViewBindings.findChildViewById(rootView, id);
      if (rlCost == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cash_hint;
      TextView tvCashHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCashHint == null) {
        break missingId;
      }

      id = R.id.tv_cash_num;
      TextView tvCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashNum == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_send_valid_code;
      TextView tvSendValidCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendValidCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_verify_code;
      VerifyCodeView vVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (vVerifyCode == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new TradeDialogUnionWithdrawBinding((RelativeLayout) rootView, imgClose, rlAccount,
          rlCashNum, rlCost, rlMobile, tvAccount, tvCashHint, tvCashNum, tvCost, tvHint, tvMobile,
          tvSendValidCode, tvTitle, vVerifyCode);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact resource even when several modules define the same entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
