/*
 * Gives typed access to 38 views of the fl_activity_send_order_one layout, so callers use fields
 * instead of repeated ID lookups. Control runs from inflate to bind to the private constructor.
 * inflate builds the view tree from the layout resource, bind looks up each ID under the root in a
 * fixed order, and the constructor copies the results into final fields. The only state is those
 * references, fixed once built. If any lookup fails, bind throws rather than return a partly
 * filled binding, so no field is null on any instance.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.uilib.view.ImagePickerV2;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FlActivitySendOrderOneBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to LinearLayout, and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor: callers can change the view's
   * state but not which view the field refers to.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCf;

  @NonNull
  public final EditText etColor;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etGhd;

  @NonNull
  public final EditText etKz;

  @NonNull
  public final EditText etMf;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView imgVideoDel;

  @NonNull
  public final ImagePickerV2 ip;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowDetail;

  @NonNull
  public final ImageView ivArrowId;

  @NonNull
  public final ImageView ivArrowSum;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RadioButton rbSz;

  @NonNull
  public final RadioButton rbZz;

  @NonNull
  public final RadioGroup rgZz;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlMyId;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final ShapeableImageView sivAdd;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final SwitchCompat sw;

  @NonNull
  public final SwitchCompat swGoods;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vUnitBg;

  @NonNull
  public final RadioButton wfb;

  private FlActivitySendOrderOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmount, @NonNull EditText etCf, @NonNull EditText etColor,
      @NonNull EditText etDetail, @NonNull EditText etGhd, @NonNull EditText etKz,
      @NonNull EditText etMf, @NonNull EditText etPrice, @NonNull ImageView imgVideoDel,
      @NonNull ImagePickerV2 ip, @NonNull ImageView ivArrow, @NonNull ImageView ivArrowDetail,
      @NonNull ImageView ivArrowId, @NonNull ImageView ivArrowSum, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llBot, @NonNull TncToolBar2 myToolbar, @NonNull RadioButton rbSz,
      @NonNull RadioButton rbZz, @NonNull RadioGroup rgZz, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlMyId, @NonNull ShapeableImageView siv,
      @NonNull ShapeableImageView sivAdd, @NonNull ScrollView svMain, @NonNull SwitchCompat sw,
      @NonNull SwitchCompat swGoods, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvDay, @NonNull TextView tvId,
      @NonNull TextView tvPush, @NonNull TextView tvTip, @NonNull TextView tvTipContent,
      @NonNull TextView tvUnit, @NonNull View vUnitBg, @NonNull RadioButton wfb) {
    // Plain one-to-one copies; their order has no effect.
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etCf = etCf;
    this.etColor = etColor;
    this.etDetail = etDetail;
    this.etGhd = etGhd;
    this.etKz = etKz;
    this.etMf = etMf;
    this.etPrice = etPrice;
    this.imgVideoDel = imgVideoDel;
    this.ip = ip;
    this.ivArrow = ivArrow;
    this.ivArrowDetail = ivArrowDetail;
    this.ivArrowId = ivArrowId;
    this.ivArrowSum = ivArrowSum;
    this.ivPlay = ivPlay;
    this.llBot = llBot;
    this.myToolbar = myToolbar;
    this.rbSz = rbSz;
    this.rbZz = rbZz;
    this.rgZz = rgZz;
    this.rlDay = rlDay;
    this.rlMyId = rlMyId;
    this.siv = siv;
    this.sivAdd = sivAdd;
    this.svMain = svMain;
    this.sw = sw;
    this.swGoods = swGoods;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDay = tvDay;
    this.tvId = tvId;
    this.tvPush = tvPush;
    this.tvTip = tvTip;
    this.tvTipContent = tvTipContent;
    this.tvUnit = tvUnit;
    this.vUnitBg = vUnitBg;
    this.wfb = wfb;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivitySendOrderOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivitySendOrderOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the inflated root itself rather than the parent; the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fl_activity_send_order_one, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind search only under root, so attaching it first does not change which views
    // are found.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a LinearLayout holding every ID
   * checked below.
   */
  @NonNull
  public static FlActivitySendOrderOneBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup; after a break it is therefore the ID that was not
    // found, and the error path reads it.
    int id;
    // The labelled block works as a forward jump: any break skips the remaining lookups and the
    // return, and lands on the error path. The block always ends in the return when no break
    // occurs.
    missingId: {
      // Each ID is stored in id before its lookup so a failure reports the right name. For
      // example, if every view up to tv_tip_content is found but tv_unit is not, id is
      // R.id.tv_unit at the break, and the message names tv_unit.
      id = R.id.et_amount;
      // The result type is inferred from the variable, so a view of some other class under this ID
      // fails with ClassCastException at this assignment instead of yielding null.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first failure, so when several views are
      // absent only the first in this order is reported.
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_cf;
      EditText etCf = ViewBindings.findChildViewById(rootView, id);
      if (etCf == null) {
        break missingId;
      }

      id = R.id.et_color;
      EditText etColor = ViewBindings.findChildViewById(rootView, id);
      if (etColor == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_ghd;
      EditText etGhd = ViewBindings.findChildViewById(rootView, id);
      if (etGhd == null) {
        break missingId;
      }

      id = R.id.et_kz;
      EditText etKz = ViewBindings.findChildViewById(rootView, id);
      if (etKz == null) {
        break missingId;
      }

      id = R.id.et_mf;
      EditText etMf = ViewBindings.findChildViewById(rootView, id);
      if (etMf == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.img_video_del;
      ImageView imgVideoDel = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoDel == null) {
        break missingId;
      }

      id = R.id.ip;
      ImagePickerV2 ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_detail;
      ImageView ivArrowDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDetail == null) {
        break missingId;
      }

      id = R.id.iv_arrow_id;
      ImageView ivArrowId = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowId == null) {
        break missingId;
      }

      id = R.id.iv_arrow_sum;
      ImageView ivArrowSum = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSum == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = ViewBindings.findChildViewById(rootView, id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rb_sz;
      RadioButton rbSz = ViewBindings.findChildViewById(rootView, id);
      if (rbSz == null) {
        break missingId;
      }

      id = R.id.rb_zz;
      RadioButton rbZz = ViewBindings.findChildViewById(rootView, id);
      if (rbZz == null) {
        break missingId;
      }

      id = R.id.rg_zz;
      RadioGroup rgZz = ViewBindings.findChildViewById(rootView, id);
      if (rgZz == null) {
        break missingId;
      }

      id = R.id.rl_day;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_my_id;
      RelativeLayout rlMyId = ViewBindings.findChildViewById(rootView, id);
      if (rlMyId == null) {
        break missingId;
      }

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.siv_add;
      ShapeableImageView sivAdd = ViewBindings.findChildViewById(rootView, id);
      if (sivAdd == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.sw;
      SwitchCompat sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.sw_goods;
      SwitchCompat swGoods = ViewBindings.findChildViewById(rootView, id);
      if (swGoods == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_unit_bg;
      View vUnitBg = ViewBindings.findChildViewById(rootView, id);
      if (vUnitBg == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 38 views were found.
      id = R.id.wfb;
      RadioButton wfb = ViewBindings.findChildViewById(rootView, id);
      if (wfb == null) {
        break missingId;
      }

      // The cast to LinearLayout is not guarded by the checks above, so a root of another type
      // throws ClassCastException here, after every lookup has passed. The arguments must follow
      // the constructor's parameter order; many share a type, so swapping two of them would still
      // compile and bind the wrong views.
      return new FlActivitySendOrderOneBinding((LinearLayout) rootView, etAmount, etCf, etColor,
          etDetail, etGhd, etKz, etMf, etPrice, imgVideoDel, ip, ivArrow, ivArrowDetail, ivArrowId,
          ivArrowSum, ivPlay, llBot, myToolbar, rbSz, rbZz, rgZz, rlDay, rlMyId, siv, sivAdd,
          svMain, sw, swGoods, tv, tv2, tv3, tvDay, tvId, tvPush, tvTip, tvTipContent, tvUnit,
          vUnitBg, wfb);
    }
    // This turns the numeric ID into its full resource name for the message, for example
    // "com.cn.elvilix.findcloth:id/et_cf" when et_cf is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. Throwing here instead of returning null keeps the @NonNull
    // promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
