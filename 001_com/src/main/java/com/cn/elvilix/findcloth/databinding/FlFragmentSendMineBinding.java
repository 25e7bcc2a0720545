/*
 * Wraps the fl_fragment_send_mine layout in an object that holds its LinearLayout root and twenty
 * of its views as final public fields. Both inflate overloads create the view tree and then pass
 * it to bind. bind is the one place where views are resolved and an instance is built, so a caller
 * that already has an inflated tree can call bind on it directly. The fields are set once and
 * never reassigned, so a new tree needs a new call to inflate or bind.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.uilib.view.TncToolBar2;

/**
 * The sender's 'mine' tab: avatar and name, order counts by state, purchaser authentication and the service entries.
 */
public final class FlFragmentSendMineBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind casts whatever view it receives to
   * LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor from a lookup that
   * bind has already checked, so none of them is null on a built instance.
   */
  @NonNull
  public final ImageView ivPurchanseAuth;

  @NonNull
  public final LinearLayout llAddrManager;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llInvoiceHelp;

  @NonNull
  public final LinearLayout llInvoiceHistory;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  @NonNull
  public final LinearLayout llOpenInvoice;

  @NonNull
  public final LinearLayout llPurchaseAuth;

  /**
   * The view with id my_toolbar must be a TncToolBar2 or a subclass of it; the lookup in bind
   * assigns it under this type.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvAllDone;

  @NonNull
  public final TextView tvAllSend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinding;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurchaseAuth;

  @NonNull
  public final TextView tvSnathing;

  @NonNull
  public final TextView tvUnpay;

  /**
   * Held as a plain View, so any view class under id v_status satisfies its lookup.
   */
  @NonNull
  public final View vStatus;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null;
   * the constructor only stores references and does no lookups.
   */
  private FlFragmentSendMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPurchanseAuth, @NonNull LinearLayout llAddrManager, @NonNull LinearLayout llCollect, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llInvoiceHelp, @NonNull LinearLayout llInvoiceHistory, @NonNull LinearLayout llInvoiceTitle, @NonNull LinearLayout llOpenInvoice, @NonNull LinearLayout llPurchaseAuth, @NonNull TncToolBar2 myToolbar, @NonNull ShapeableImageView siv, @NonNull TextView tvAllDone, @NonNull TextView tvAllSend, @NonNull TextView tvCancel, @NonNull TextView tvFinding, @NonNull TextView tvName, @NonNull TextView tvPurchaseAuth, @NonNull TextView tvSnathing, @NonNull TextView tvUnpay, @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivPurchanseAuth = ivPurchanseAuth;
    this.llAddrManager = llAddrManager;
    this.llCollect = llCollect;
    this.llCoupon = llCoupon;
    this.llInvoiceHelp = llInvoiceHelp;
    this.llInvoiceHistory = llInvoiceHistory;
    this.llInvoiceTitle = llInvoiceTitle;
    this.llOpenInvoice = llOpenInvoice;
    this.llPurchaseAuth = llPurchaseAuth;
    this.myToolbar = myToolbar;
    this.siv = siv;
    this.tvAllDone = tvAllDone;
    this.tvAllSend = tvAllSend;
    this.tvCancel = tvCancel;
    this.tvFinding = tvFinding;
    this.tvName = tvName;
    this.tvPurchaseAuth = tvPurchaseAuth;
    this.tvSnathing = tvSnathing;
    this.tvUnpay = tvUnpay;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, with no lookup, so repeated calls give the
    // same instance.
    return rootView;
  }

  @NonNull
  public static FlFragmentSendMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes in the XML are not turned into layout
    // params until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentSendMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the new root and not the parent, which
    // is what bind needs; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fl_fragment_send_mine, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFragmentSendMineBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order. If the layout lacked both ll_coupon and tv_name,
      // ll_coupon is checked first, so the error names ll_coupon and tv_name is never looked up.
      id = R.id.iv_purchanse_auth;
      // The search covers the views under rootView. A root that is not a ViewGroup makes this
      // first lookup return null, so the error names iv_purchanse_auth.
      ImageView ivPurchanseAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchanseAuth == null) {
        break missingId;
      }

      id = R.id.ll_addr_manager;
      LinearLayout llAddrManager = ViewBindings.findChildViewById(rootView, id);
      if (llAddrManager == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_invoice_help;
      LinearLayout llInvoiceHelp = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceHelp == null) {
        break missingId;
      }

      id = R.id.ll_invoice_history;
      LinearLayout llInvoiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceHistory == null) {
        break missingId;
      }

      id = R.id.ll_invoice_title;
      LinearLayout llInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.ll_open_invoice;
      LinearLayout llOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llOpenInvoice == null) {
        break missingId;
      }

      id = R.id.ll_purchase_auth;
      LinearLayout llPurchaseAuth = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseAuth == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // If the view with this id has another class, the assignment fails with a ClassCastException
      // rather than taking the missing-view path.
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_all_done;
      TextView tvAllDone = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDone == null) {
        break missingId;
      }

      id = R.id.tv_all_send;
      TextView tvAllSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSend == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finding;
      TextView tvFinding = ViewBindings.findChildViewById(rootView, id);
      if (tvFinding == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_purchase_auth;
      TextView tvPurchaseAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAuth == null) {
        break missingId;
      }

      id = R.id.tv_snathing;
      TextView tvSnathing = ViewBindings.findChildViewById(rootView, id);
      if (tvSnathing == null) {
        break missingId;
      }

      id = R.id.tv_unpay;
      TextView tvUnpay = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpay == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; here the view given to bind must be a
      // LinearLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new FlFragmentSendMineBinding((LinearLayout) rootView, ivPurchanseAuth, llAddrManager, llCollect, llCoupon, llInvoiceHelp, llInvoiceHistory, llInvoiceTitle, llOpenInvoice, llPurchaseAuth, myToolbar, siv, tvAllDone, tvAllSend, tvCancel, tvFinding, tvName, tvPurchaseAuth, tvSnathing, tvUnpay, vStatus);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into
    // package:type/entry form. A missing tv_unpay is reported as the app package followed by
    // :id/tv_unpay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that no longer matches these fields fails
    // at bind time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
