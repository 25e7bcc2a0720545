/*
 * Gives typed access to the views of the trade_activity_union_account_fund layout. Either inflate
 * overload creates the view tree and passes it to bind. bind looks up each required child by id in
 * a fixed order and, only when all are found, passes them to the private constructor. The first id
 * that finds nothing ends the lookup with a NullPointerException naming that id. The root must be
 * a RelativeLayout and is held twice, as rootView for getRoot and as the public rlMain field;
 * since every reference is final, one binding describes one inflated tree for its whole life.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Every public field is assigned once from a lookup that bind has already checked for null, so
 * callers may use the fields without null checks.
 */
public final class TradeActivityUnionAccountFundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCash;

  @NonNull
  public final Button btnCashList;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgHintCash;

  @NonNull
  public final ImageView imgHintWay;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleCash;

  @NonNull
  public final LinearLayout llTitlePoint;

  @NonNull
  public final LinearLayout llTitleWay;

  /**
   * Found through the generic findChildViewById, so the cast to TncToolBar2 happens at the
   * assignment in bind; a view of another class under my_toolbar fails there with
   * ClassCastException, not at first use.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlFinancialDetail;

  /**
   * Not looked up by id: bind assigns the root itself, so rlMain and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlTitleAccount;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvBalancePoint;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvFreePoint;

  @NonNull
  public final TextView tvGoFinancialDetail;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleBalancePoint;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTitleYe;

  @NonNull
  public final TextView tvTotalFlow;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvYeepay;

  /**
   * Declared as plain View, so bind accepts any view class under v_status.
   */
  @NonNull
  public final View vStatus;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check. The argument order must match the call in bind exactly, since many parameters share a
   * type and a swap would still compile.
   */
  private TradeActivityUnionAccountFundBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCash,
      @NonNull Button btnCashList, @NonNull Button btnModify, @NonNull ImageView imgEye,
      @NonNull ImageView imgHintCash, @NonNull ImageView imgHintWay, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitleCash, @NonNull LinearLayout llTitlePoint,
      @NonNull LinearLayout llTitleWay, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlFinancialDetail, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMoney, @NonNull RelativeLayout rlPoint,
      @NonNull RelativeLayout rlTitleAccount, @NonNull TextView tvAccountInfo,
      @NonNull TextView tvBalancePoint, @NonNull TextView tvCash, @NonNull TextView tvFreePoint,
      @NonNull TextView tvGoFinancialDetail, @NonNull TextView tvTip,
      @NonNull TextView tvTitleBalancePoint, @NonNull TextView tvTitleTotal,
      @NonNull TextView tvTitleYe, @NonNull TextView tvTotalFlow, @NonNull TextView tvWay,
      @NonNull TextView tvYeepay, @NonNull View vStatus) {
    this.rootView = rootView;
    this.btnCash = btnCash;
    this.btnCashList = btnCashList;
    this.btnModify = btnModify;
    this.imgEye = imgEye;
    this.imgHintCash = imgHintCash;
    this.imgHintWay = imgHintWay;
    this.llTitle = llTitle;
    this.llTitleCash = llTitleCash;
    this.llTitlePoint = llTitlePoint;
    this.llTitleWay = llTitleWay;
    this.myToolbar = myToolbar;
    this.rlFinancialDetail = rlFinancialDetail;
    this.rlMain = rlMain;
    this.rlMoney = rlMoney;
    this.rlPoint = rlPoint;
    this.rlTitleAccount = rlTitleAccount;
    this.tvAccountInfo = tvAccountInfo;
    this.tvBalancePoint = tvBalancePoint;
    this.tvCash = tvCash;
    this.tvFreePoint = tvFreePoint;
    this.tvGoFinancialDetail = tvGoFinancialDetail;
    this.tvTip = tvTip;
    this.tvTitleBalancePoint = tvTitleBalancePoint;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTitleYe = tvTitleYe;
    this.tvTotalFlow = tvTotalFlow;
    this.tvWay = tvWay;
    this.tvYeepay = tvYeepay;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityUnionAccountFundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's own
    // layout_ attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityUnionAccountFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, not the parent,
    // which bind needs; attaching is then done by hand. Passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.trade_activity_union_account_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityUnionAccountFundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block: any break skips the return and falls to the throw below, with id still
    // holding the id that was being looked up.
    missingId: {
      id = R.id.btn_cash;
      Button btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btn_cash_list;
      Button btnCashList = ViewBindings.findChildViewById(rootView, id);
      if (btnCashList == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.img_hint_cash;
      ImageView imgHintCash = ViewBindings.findChildViewById(rootView, id);
      if (imgHintCash == null) {
        break missingId;
      }

      id = R.id.img_hint_way;
      ImageView imgHintWay = ViewBindings.findChildViewById(rootView, id);
      if (imgHintWay == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_cash;
      LinearLayout llTitleCash = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCash == null) {
        break missingId;
      }

      id = R.id.ll_title_point;
      LinearLayout llTitlePoint = ViewBindings.findChildViewById(rootView, id);
      if (llTitlePoint == null) {
        break missingId;
      }

      id = R.id.ll_title_way;
      LinearLayout llTitleWay = ViewBindings.findChildViewById(rootView, id);
      if (llTitleWay == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_financial_detail;
      RelativeLayout rlFinancialDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlFinancialDetail == null) {
        break missingId;
      }

      // The root cast needs no null check; if the layout root is not a RelativeLayout this throws
      // ClassCastException, but only after the twelve earlier ids have been found.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rl_title_account;
      RelativeLayout rlTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_info;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_balance_point;
      TextView tvBalancePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePoint == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_free_point;
      TextView tvFreePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePoint == null) {
        break missingId;
      }

      id = R.id.tv_go_financial_detail;
      TextView tvGoFinancialDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFinancialDetail == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title_balance_point;
      TextView tvTitleBalancePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalancePoint == null) {
        break missingId;
      }

      id = R.id.tv_title_total;
      TextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_title_ye;
      TextView tvTitleYe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYe == null) {
        break missingId;
      }

      id = R.id.tv_total_flow;
      TextView tvTotalFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFlow == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tv_yeepay;
      TextView tvYeepay = ViewBindings.findChildViewById(rootView, id);
      if (tvYeepay == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only when all 28 looked-up children are non-null; the root is cast again for the
      // rootView parameter.
      return new TradeActivityUnionAccountFundBinding((RelativeLayout) rootView, btnCash,
          btnCashList, btnModify, imgEye, imgHintCash, imgHintWay, llTitle, llTitleCash,
          llTitlePoint, llTitleWay, myToolbar, rlFinancialDetail, rlMain, rlMoney, rlPoint,
          rlTitleAccount, tvAccountInfo, tvBalancePoint, tvCash, tvFreePoint, tvGoFinancialDetail,
          tvTip, tvTitleBalancePoint, tvTitleTotal, tvTitleYe, tvTotalFlow, tvWay, tvYeepay,
          vStatus);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so if
    // tv_cash is absent the message ends with :id/tv_cash rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no other failure path for a missing view; the message is the fixed prefix joined to
    // the resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
