/*
 * Gives typed access to the ten views of the ff_activity_purchaser_certification_go_pay layout,
 * including a Button, two RelativeLayouts and a nested LinearLayout. Each inflate call hands its
 * root to bind. bind resolves the IDs in order and either returns a new instance with all views
 * set or throws on the first one missing. getRoot hands back the LinearLayout root.
 */
package com.cn.elvilix.fastfashion.databinding;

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

import com.cn.elvilix.fastfashion.R;
import com.midarel.uilib.view.TncToolBarFastFashion;

public final class FfActivityPurchaserCertificationGoPayBinding implements ViewBinding {
  /**
   * Root of the layout, distinct from llName, which is a LinearLayout found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoPay;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TncToolBarFastFashion myToolbar;

  @NonNull
  public final RelativeLayout rlApliyPay;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vStatus;

  private FfActivityPurchaserCertificationGoPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoPay, @NonNull ImageView imgType, @NonNull LinearLayout llName,
      @NonNull TncToolBarFastFashion myToolbar, @NonNull RelativeLayout rlApliyPay,
      @NonNull RelativeLayout rlWxPay, @NonNull TextView tvAmount, @NonNull TextView tvCompName,
      @NonNull View vLine, @NonNull View vStatus) {
    // Only reachable from bind after all ten views were located.
    this.rootView = rootView;
    this.btnGoPay = btnGoPay;
    this.imgType = imgType;
    this.llName = llName;
    this.myToolbar = myToolbar;
    this.rlApliyPay = rlApliyPay;
    this.rlWxPay = rlWxPay;
    this.tvAmount = tvAmount;
    this.tvCompName = tvCompName;
    this.vLine = vLine;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfActivityPurchaserCertificationGoPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfActivityPurchaserCertificationGoPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent, if any, only informs the root's
    // layout params.
    View root = inflater.inflate(R.layout.ff_activity_purchaser_certification_go_pay, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, because parent is
      // not checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfActivityPurchaserCertificationGoPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the expected ID is stored in id. For example, if rl_wx_pay is missing,
    // the block exits with id equal to R.id.rl_wx_pay, after btn_go_pay through rl_apliy_pay were
    // found.
    missingId: {
      id = R.id.btn_go_pay;
      Button btnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPay == null) {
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

      id = R.id.my_toolbar;
      TncToolBarFastFashion myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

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

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast demands a LinearLayout root.
      return new FfActivityPurchaserCertificationGoPayBinding((LinearLayout) rootView, btnGoPay,
          imgType, llName, myToolbar, rlApliyPay, rlWxPay, tvAmount, tvCompName, vLine, vStatus);
    }
    // The resource name of the failed ID goes into the message, so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
