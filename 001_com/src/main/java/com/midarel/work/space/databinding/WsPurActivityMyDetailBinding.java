/*
 * Holds the views of the ws_pur_activity_my_detail layout, whose root is a FrameLayout, as
 * twenty-one typed public fields. inflate builds the tree and passes it to bind. bind resolves
 * twenty ids in field order, stops at the first missing one and throws with its resource name. The
 * constructor therefore only ever receives non-null views. One field, mainFl, is not looked up at
 * all: bind takes it from the root itself, so it and getRoot return the same object.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.vp.BigImageAndVideoVp;
import com.cn.elvilix.module.base.vp.SmallImageAndVideoVp;
import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.work.space.R;

public final class WsPurActivityMyDetailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; the same object is also exposed publicly as mainFl.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BigImageAndVideoVp bvp;

  @NonNull
  public final ListViewForScrollView gridview;

  @NonNull
  public final ImageView ivStatusDone;

  /**
   * Filled from the root view itself rather than by id lookup, so mainFl == getRoot() on every
   * instance.
   */
  @NonNull
  public final FrameLayout mainFl;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView purchaseState;

  @NonNull
  public final TextView refuseReason;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlCompName;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final SmallImageAndVideoVp svp;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPubDate;

  @NonNull
  public final PurchaseOrderTextView tvPurContent;

  @NonNull
  public final TextView tvPurNum;

  @NonNull
  public final TextView tvPurNumv1;

  /**
   * Declared as a plain View, so whatever class sits under v_status is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View vStatus;

  private WsPurActivityMyDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull BigImageAndVideoVp bvp, @NonNull ListViewForScrollView gridview,
      @NonNull ImageView ivStatusDone, @NonNull FrameLayout mainFl, @NonNull ImageView moreBtn,
      @NonNull TextView purchaseState, @NonNull TextView refuseReason, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlCompName, @NonNull TextView stateTitle,
      @NonNull SmallImageAndVideoVp svp, @NonNull TextView tvCompName, @NonNull TextView tvContact,
      @NonNull TextView tvHint, @NonNull TextView tvMobile, @NonNull TextView tvPubDate,
      @NonNull PurchaseOrderTextView tvPurContent, @NonNull TextView tvPurNum,
      @NonNull TextView tvPurNumv1, @NonNull View vStatus) {
    this.rootView = rootView;
    this.back = back;
    this.bvp = bvp;
    this.gridview = gridview;
    this.ivStatusDone = ivStatusDone;
    this.mainFl = mainFl;
    this.moreBtn = moreBtn;
    this.purchaseState = purchaseState;
    this.refuseReason = refuseReason;
    this.rl = rl;
    this.rlCompName = rlCompName;
    this.stateTitle = stateTitle;
    this.svp = svp;
    this.tvCompName = tvCompName;
    this.tvContact = tvContact;
    this.tvHint = tvHint;
    this.tvMobile = tvMobile;
    this.tvPubDate = tvPubDate;
    this.tvPurContent = tvPurContent;
    this.tvPurNum = tvPurNum;
    this.tvPurNumv1 = tvPurNumv1;
    this.vStatus = vStatus;
  }

  /**
   * Narrows ViewBinding.getRoot to FrameLayout, the type the root was cast to in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsPurActivityMyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot be turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsPurActivityMyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be built for the root; false keeps the inflater
    // from attaching, leaving that to the branch below.
    View root = inflater.inflate(R.layout.ws_pur_activity_my_detail, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws NullPointerException; the attach also happens before bind, so a bind failure leaves
    // the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsPurActivityMyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so the value left after a break is the id that failed.
    // For example, with refuse_reason absent, the checks pass back through purchase_state, then
    // set id to R.id.refuse_reason, find null and break, and no later id is tried.
    missingId: {
      id = R.id.back;
      // A null result means no view under the root carries this id. The generic result is cast to
      // the declared type on assignment, so a view of a different class fails with
      // ClassCastException instead.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bvp;
      BigImageAndVideoVp bvp = ViewBindings.findChildViewById(rootView, id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.gridview;
      ListViewForScrollView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_status_done;
      ImageView ivStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDone == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is taken directly instead.
      // This cast runs before the remaining lookups. A root that is not a FrameLayout therefore
      // throws ClassCastException here, even when a later view such as more_btn is also missing.
      FrameLayout mainFl = (FrameLayout) rootView;

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.purchase_state;
      TextView purchaseState = ViewBindings.findChildViewById(rootView, id);
      if (purchaseState == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      TextView refuseReason = ViewBindings.findChildViewById(rootView, id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_comp_name;
      RelativeLayout rlCompName = ViewBindings.findChildViewById(rootView, id);
      if (rlCompName == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.svp;
      SmallImageAndVideoVp svp = ViewBindings.findChildViewById(rootView, id);
      if (svp == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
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

      id = R.id.tv_pub_date;
      TextView tvPubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPubDate == null) {
        break missingId;
      }

      id = R.id.tv_pur_content;
      // As with every lookup, the view under tv_pur_content must be a PurchaseOrderTextView or the
      // assignment throws ClassCastException rather than breaking.
      PurchaseOrderTextView tvPurContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPurContent == null) {
        break missingId;
      }

      id = R.id.tv_pur_num;
      TextView tvPurNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPurNum == null) {
        break missingId;
      }

      id = R.id.tv_pur_numv1;
      TextView tvPurNumv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPurNumv1 == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root already passed the same FrameLayout cast when mainFl was set, so this cast cannot
      // fail here, and the first two arguments are the same object.
      return new WsPurActivityMyDetailBinding((FrameLayout) rootView, back, bvp, gridview,
          ivStatusDone, mainFl, moreBtn, purchaseState, refuseReason, rl, rlCompName, stateTitle,
          svp, tvCompName, tvContact, tvHint, tvMobile, tvPubDate, tvPurContent, tvPurNum,
          tvPurNumv1, vStatus);
    }
    // Only a break reaches this; getResourceName gives the "package:id/entry" name of the id that
    // failed, e.g. one ending in ":id/refuse_reason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
