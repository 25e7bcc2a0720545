/*
 * Gives typed references to the views of the trade_fragment_open_union_transaction_step_two_holder
 * layout, so callers reach its inputs, rows and labels without repeated lookups. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or pass
 * an already inflated root straight to bind. bind looks up every required child by ID in a fixed
 * order and builds the instance only when all twenty-five are found. Otherwise it throws, naming
 * the first missing ID. Every field is final and set once in the private constructor, so the
 * references stay fixed for the life of the object.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

public final class TradeFragmentOpenUnionTransactionStepTwoHolderBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCertNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final LinearLayout llItemHolder;

  @NonNull
  public final LinearLayout llItemsBenefit;

  /**
   * TncToolBar is a project view class, bound here directly as a view. The toolbars in the other
   * layouts are instead wrapped in a nested ToolbarBinding.
   */
  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBeneficiary;

  @NonNull
  public final RelativeLayout rlCertNo;

  @NonNull
  public final RelativeLayout rlCertType;

  @NonNull
  public final RelativeLayout rlDeadline;

  @NonNull
  public final RelativeLayout rlDeadlineDate;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvAddBenefitInfo;

  @NonNull
  public final TextView tvBeneficiaryStatus;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeadlineDate;

  @NonNull
  public final TextView tvHolderStatus;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found in the view tree. The constructor itself checks nothing and only stores references.
   */
  private TradeFragmentOpenUnionTransactionStepTwoHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull EditText etAddress, @NonNull EditText etCertNo,
      @NonNull EditText etName, @NonNull FrameLayout flBtn, @NonNull LinearLayout llItemHolder,
      @NonNull LinearLayout llItemsBenefit, @NonNull TncToolBar myToolbar,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBeneficiary,
      @NonNull RelativeLayout rlCertNo, @NonNull RelativeLayout rlCertType,
      @NonNull RelativeLayout rlDeadline, @NonNull RelativeLayout rlDeadlineDate,
      @NonNull RelativeLayout rlHolder, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlStartDate, @NonNull ScrollView sv,
      @NonNull TextView tvAddBenefitInfo, @NonNull TextView tvBeneficiaryStatus,
      @NonNull TextView tvCertType, @NonNull TextView tvDeadline, @NonNull TextView tvDeadlineDate,
      @NonNull TextView tvHolderStatus, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etCertNo = etCertNo;
    this.etName = etName;
    this.flBtn = flBtn;
    this.llItemHolder = llItemHolder;
    this.llItemsBenefit = llItemsBenefit;
    this.myToolbar = myToolbar;
    this.rlAddress = rlAddress;
    this.rlBeneficiary = rlBeneficiary;
    this.rlCertNo = rlCertNo;
    this.rlCertType = rlCertType;
    this.rlDeadline = rlDeadline;
    this.rlDeadlineDate = rlDeadlineDate;
    this.rlHolder = rlHolder;
    this.rlName = rlName;
    this.rlStartDate = rlStartDate;
    this.sv = sv;
    this.tvAddBenefitInfo = tvAddBenefitInfo;
    this.tvBeneficiaryStatus = tvBeneficiaryStatus;
    this.tvCertType = tvCertType;
    this.tvDeadline = tvDeadline;
    this.tvDeadlineDate = tvDeadlineDate;
    this.tvHolderStatus = tvHolderStatus;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepTwoHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepTwoHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the inflater returns the layout root, which bind needs, rather than the
    // parent; the add happens below instead.
    View root = inflater.inflate(R.layout.trade_fragment_open_union_transaction_step_two_holder, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepTwoHolderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Each step sets id first and then searches the tree. A null result breaks out at once, so
    // later views are never searched and the error names only the first missing view in this
    // order. For example, if et_name and sv are both absent, only et_name is reported.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_cert_no;
      EditText etCertNo = ViewBindings.findChildViewById(rootView, id);
      if (etCertNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_btn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.ll_item_holder;
      LinearLayout llItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (llItemHolder == null) {
        break missingId;
      }

      id = R.id.ll_items_benefit;
      LinearLayout llItemsBenefit = ViewBindings.findChildViewById(rootView, id);
      if (llItemsBenefit == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_beneficiary;
      RelativeLayout rlBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rlBeneficiary == null) {
        break missingId;
      }

      id = R.id.rl_cert_no;
      RelativeLayout rlCertNo = ViewBindings.findChildViewById(rootView, id);
      if (rlCertNo == null) {
        break missingId;
      }

      id = R.id.rl_cert_type;
      RelativeLayout rlCertType = ViewBindings.findChildViewById(rootView, id);
      if (rlCertType == null) {
        break missingId;
      }

      id = R.id.rl_deadline;
      RelativeLayout rlDeadline = ViewBindings.findChildViewById(rootView, id);
      if (rlDeadline == null) {
        break missingId;
      }

      id = R.id.rl_deadline_date;
      RelativeLayout rlDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDeadlineDate == null) {
        break missingId;
      }

      id = R.id.rl_holder;
      RelativeLayout rlHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlHolder == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_start_date;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_add_benefit_info;
      TextView tvAddBenefitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBenefitInfo == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_status;
      TextView tvBeneficiaryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryStatus == null) {
        break missingId;
      }

      id = R.id.tv_cert_type;
      TextView tvCertType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertType == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_deadline_date;
      TextView tvDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineDate == null) {
        break missingId;
      }

      id = R.id.tv_holder_status;
      TextView tvHolderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast assumes the layout's root is
      // a RelativeLayout; binding a root of another type throws ClassCastException here.
      return new TradeFragmentOpenUnionTransactionStepTwoHolderBinding((RelativeLayout) rootView,
          btnNext, etAddress, etCertNo, etName, flBtn, llItemHolder, llItemsBenefit, myToolbar,
          rlAddress, rlBeneficiary, rlCertNo, rlCertType, rlDeadline, rlDeadlineDate, rlHolder,
          rlName, rlStartDate, sv, tvAddBenefitInfo, tvBeneficiaryStatus, tvCertType, tvDeadline,
          tvDeadlineDate, tvHolderStatus, tvStartDate);
    }
    // Turns the numeric ID into its resource name. For example, if tv_deadline is absent, id still
    // holds R.id.tv_deadline, and the message ends with that entry's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as this NullPointerException, whether the
    // caller used inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
