/*
 * Binds the layout fl_send_order_top_v2 to seventeen typed, non-null view fields under a
 * LinearLayout root. inflate builds the tree and forwards it to bind. bind resolves sixteen ids in
 * a fixed order and takes the seventeenth field, llTop, from the root itself. Any missing id stops
 * bind with a NullPointerException naming that id, so a binding exists only with every field set.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FlSendOrderTopV2Binding implements ViewBinding {
  /**
   * This is the same object as llTop, since bind fills both by casting the view it is passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoneyBro;

  @NonNull
  public final LinearLayout llStatusNumBro;

  /**
   * Not looked up by id: bind assigns the root itself here, so llTop and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBro;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed as android.widget.Switch, so the view under sw_sub must be that class or a subclass of
   * it.
   */
  @NonNull
  public final Switch swSub;

  @NonNull
  public final TextView tvCancelBro;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFinding;

  @NonNull
  public final TextView tvPriceBro;

  @NonNull
  public final TextView tvRevNumBro;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final View vCenterBro;

  private FlSendOrderTopV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoneyBro, @NonNull LinearLayout llStatusNumBro,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llWx, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBro, @NonNull RelativeLayout rlTop,
      @NonNull Switch swSub, @NonNull TextView tvCancelBro, @NonNull TextView tvDone,
      @NonNull TextView tvFinding, @NonNull TextView tvPriceBro, @NonNull TextView tvRevNumBro,
      @NonNull TextView tvStatus, @NonNull TextView tvWx, @NonNull View vCenterBro) {
    this.rootView = rootView;
    this.llMoneyBro = llMoneyBro;
    this.llStatusNumBro = llStatusNumBro;
    this.llTop = llTop;
    this.llWx = llWx;
    this.myToolbar = myToolbar;
    this.rl = rl;
    this.rlBro = rlBro;
    this.rlTop = rlTop;
    this.swSub = swSub;
    this.tvCancelBro = tvCancelBro;
    this.tvDone = tvDone;
    this.tvFinding = tvFinding;
    this.tvPriceBro = tvPriceBro;
    this.tvRevNumBro = tvRevNumBro;
    this.tvStatus = tvStatus;
    this.tvWx = tvWx;
    this.vCenterBro = vCenterBro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlSendOrderTopV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlSendOrderTopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fl_send_order_top_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlSendOrderTopV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Lookup order decides which id the error reports when several are missing. For example, with
    // both rl_bro and tv_status absent, only rl_bro is named, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.ll_money_bro;
      LinearLayout llMoneyBro = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyBro == null) {
        break missingId;
      }

      id = R.id.ll_status_num_bro;
      LinearLayout llStatusNumBro = ViewBindings.findChildViewById(rootView, id);
      if (llStatusNumBro == null) {
        break missingId;
      }

      // The root is the llTop view itself, so it needs no lookup and cannot be missing. This cast
      // runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the NullPointerException a later missing id would give.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_bro;
      RelativeLayout rlBro = ViewBindings.findChildViewById(rootView, id);
      if (rlBro == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sw_sub;
      Switch swSub = ViewBindings.findChildViewById(rootView, id);
      if (swSub == null) {
        break missingId;
      }

      id = R.id.tv_cancel_bro;
      TextView tvCancelBro = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBro == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_finding;
      TextView tvFinding = ViewBindings.findChildViewById(rootView, id);
      if (tvFinding == null) {
        break missingId;
      }

      id = R.id.tv_price_bro;
      TextView tvPriceBro = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBro == null) {
        break missingId;
      }

      id = R.id.tv_rev_num_bro;
      TextView tvRevNumBro = ViewBindings.findChildViewById(rootView, id);
      if (tvRevNumBro == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.v_center_bro;
      View vCenterBro = ViewBindings.findChildViewById(rootView, id);
      if (vCenterBro == null) {
        break missingId;
      }

      // The cast here cannot fail, because the same view already passed the cast above. llTop and
      // the root argument are the same reference.
      return new FlSendOrderTopV2Binding((LinearLayout) rootView, llMoneyBro, llStatusNumBro, llTop,
          llWx, myToolbar, rl, rlBro, rlTop, swSub, tvCancelBro, tvDone, tvFinding, tvPriceBro,
          tvRevNumBro, tvStatus, tvWx, vCenterBro);
    }
    // Converts the int id left by the failed lookup into its resource entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
