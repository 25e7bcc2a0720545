/*
 * Binds the trade_activity_yeepay_account_fund layout, rooted in a LinearLayout, to twelve typed
 * child references. inflate builds the tree unattached, adds it to the parent only when asked,
 * then calls bind. bind resolves the twelve ids in declaration order and constructs the holder
 * only if each is found; otherwise it converts the last id tried into its resource name and throws
 * a NullPointerException. Unlike the union account binding, the root is not exposed as a public
 * field, only through getRoot.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

public final class TradeActivityYeepayAccountFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balancePointTv;

  @NonNull
  public final TextView freePointTv;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final LinearLayout llBalance;

  /**
   * Typed as TextView, so any TextView subclass under modify, such as a Button, satisfies the
   * cast.
   */
  @NonNull
  public final TextView modify;

  /**
   * Uses TncToolBar, not the TncToolBar2 type the union account binding uses for the same
   * my_toolbar id, so each layout must declare the matching class.
   */
  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlFinancialDetail;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvStatusUn;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleYe;

  /**
   * Takes twelve children plus the root. bind must pass them in this order, and the seven TextView
   * parameters could be swapped without a compile error.
   */
  private TradeActivityYeepayAccountFundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balancePointTv, @NonNull TextView freePointTv, @NonNull ImageView imgEye,
      @NonNull ImageView imgForward, @NonNull LinearLayout llBalance, @NonNull TextView modify,
      @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlFinancialDetail,
      @NonNull TextView tvBalance, @NonNull TextView tvStatusUn, @NonNull TextView tvTip,
      @NonNull TextView tvTitleYe) {
    this.rootView = rootView;
    this.balancePointTv = balancePointTv;
    this.freePointTv = freePointTv;
    this.imgEye = imgEye;
    this.imgForward = imgForward;
    this.llBalance = llBalance;
    this.modify = modify;
    this.myToolbar = myToolbar;
    this.rlFinancialDetail = rlFinancialDetail;
    this.tvBalance = tvBalance;
    this.tvStatusUn = tvStatusUn;
    this.tvTip = tvTip;
    this.tvTitleYe = tvTitleYe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityYeepayAccountFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityYeepayAccountFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the root itself; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.trade_activity_yeepay_account_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityYeepayAccountFundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks to the throw with id left at the missing view, and no later lookup
    // runs.
    missingId: {
      id = R.id.balance_point_tv;
      TextView balancePointTv = ViewBindings.findChildViewById(rootView, id);
      if (balancePointTv == null) {
        break missingId;
      }

      id = R.id.free_point_tv;
      TextView freePointTv = ViewBindings.findChildViewById(rootView, id);
      if (freePointTv == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.modify;
      TextView modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_financial_detail;
      RelativeLayout rlFinancialDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlFinancialDetail == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_status_un;
      TextView tvStatusUn = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusUn == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title_ye;
      TextView tvTitleYe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYe == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the LinearLayout cast fails with
      // ClassCastException if the layout root is another class.
      return new TradeActivityYeepayAccountFundBinding((LinearLayout) rootView, balancePointTv,
          freePointTv, imgEye, imgForward, llBalance, modify, myToolbar, rlFinancialDetail,
          tvBalance, tvStatusUn, tvTip, tvTitleYe);
    }
    // For example, a layout without tv_status_un yields a message ending in :id/tv_status_un.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
