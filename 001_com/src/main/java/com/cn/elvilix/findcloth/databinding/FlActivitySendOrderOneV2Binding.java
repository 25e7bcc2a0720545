/*
 * Holds typed references to the views of the layout fl_activity_send_order_one_v2 so that calling
 * code can reach each one without repeated lookups. Control flows from either inflate overload
 * into bind: inflate builds the view tree, attaches it to a parent if asked, and hands the root to
 * bind. bind looks up every required id beneath that root in a fixed order and only calls the
 * private constructor once all of them are found, which stores them in final fields. The first id
 * that cannot be found stops the lookups and is reported by resource name in a
 * NullPointerException, so a layout edit that drops or renames one of these ids fails at bind time
 * rather than at first use.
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
import com.midarel.uilib.view.ImageAndVideoPicker;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * getRoot satisfies the ViewBinding contract by returning the layout root.
 */
public final class FlActivitySendOrderOneV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to RelativeLayout,
   * so the layout's root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id appears in bind next to it, for example etAmount
   * from R.id.et_amount and tvWeightUnit from R.id.tv_weightUnit; none can be null on a built
   * instance because bind refuses to construct one when any lookup returns null.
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

  /**
   * Typed as TextView, unlike the other et-prefixed fields, so through this field only TextView
   * methods are available without a cast.
   */
  @NonNull
  public final TextView etMf;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageAndVideoPicker ip;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowDetail;

  @NonNull
  public final ImageView ivArrowId;

  @NonNull
  public final ImageView ivArrowKz;

  @NonNull
  public final ImageView ivArrowMf;

  @NonNull
  public final ImageView ivArrowSum;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llAddressJy;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RadioButton rbSz;

  @NonNull
  public final RadioButton rbZz;

  @NonNull
  public final RadioGroup rgZz;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAddressInner;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlMf;

  @NonNull
  public final RelativeLayout rlMyId;

  @NonNull
  public final RelativeLayout rlShow;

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
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressJy;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvAddressYj;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSampleTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipPic;

  @NonNull
  public final TextView tvTipZone;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View vUnitBg;

  @NonNull
  public final RadioButton wfb;

  /**
   * Many parameters share a type, so the compiler cannot catch two EditText or TextView arguments
   * swapped at the call in bind; such a swap would silently wire a field to the wrong view, and
   * the argument order there must track this list exactly.
   */
  private FlActivitySendOrderOneV2Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAmount, @NonNull EditText etCf, @NonNull EditText etColor,
      @NonNull EditText etDetail, @NonNull EditText etGhd, @NonNull EditText etKz,
      @NonNull TextView etMf, @NonNull EditText etPrice, @NonNull ImageAndVideoPicker ip,
      @NonNull ImageView ivAddress, @NonNull ImageView ivArrow, @NonNull ImageView ivArrowDetail,
      @NonNull ImageView ivArrowId, @NonNull ImageView ivArrowKz, @NonNull ImageView ivArrowMf,
      @NonNull ImageView ivArrowSum, @NonNull ImageView ivCopy, @NonNull LinearLayout llAddressJy,
      @NonNull LinearLayout llBot, @NonNull LinearLayout llZone, @NonNull TncToolBar2 myToolbar,
      @NonNull RadioButton rbSz, @NonNull RadioButton rbZz, @NonNull RadioGroup rgZz,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlAddressInner,
      @NonNull RelativeLayout rlDay, @NonNull RelativeLayout rlMf, @NonNull RelativeLayout rlMyId,
      @NonNull RelativeLayout rlShow, @NonNull ScrollView svMain, @NonNull SwitchCompat sw,
      @NonNull SwitchCompat swGoods, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAddress, @NonNull TextView tvAddressJy,
      @NonNull TextView tvAddressTip, @NonNull TextView tvAddressYj, @NonNull TextView tvDay,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPhone, @NonNull TextView tvPush, @NonNull TextView tvSampleTip,
      @NonNull TextView tvTip, @NonNull TextView tvTipContent, @NonNull TextView tvTipPic,
      @NonNull TextView tvTipZone, @NonNull TextView tvUnit, @NonNull TextView tvWeightUnit,
      @NonNull View vUnitBg, @NonNull RadioButton wfb) {
    // Only stores references; no lookup or null check happens here, since bind has already done
    // both.
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etCf = etCf;
    this.etColor = etColor;
    this.etDetail = etDetail;
    this.etGhd = etGhd;
    this.etKz = etKz;
    this.etMf = etMf;
    this.etPrice = etPrice;
    this.ip = ip;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.ivArrowDetail = ivArrowDetail;
    this.ivArrowId = ivArrowId;
    this.ivArrowKz = ivArrowKz;
    this.ivArrowMf = ivArrowMf;
    this.ivArrowSum = ivArrowSum;
    this.ivCopy = ivCopy;
    this.llAddressJy = llAddressJy;
    this.llBot = llBot;
    this.llZone = llZone;
    this.myToolbar = myToolbar;
    this.rbSz = rbSz;
    this.rbZz = rbZz;
    this.rgZz = rgZz;
    this.rlAddress = rlAddress;
    this.rlAddressInner = rlAddressInner;
    this.rlDay = rlDay;
    this.rlMf = rlMf;
    this.rlMyId = rlMyId;
    this.rlShow = rlShow;
    this.svMain = svMain;
    this.sw = sw;
    this.swGoods = swGoods;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvAddressJy = tvAddressJy;
    this.tvAddressTip = tvAddressTip;
    this.tvAddressYj = tvAddressYj;
    this.tvDay = tvDay;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvPush = tvPush;
    this.tvSampleTip = tvSampleTip;
    this.tvTip = tvTip;
    this.tvTipContent = tvTipContent;
    this.tvTipPic = tvTipPic;
    this.tvTipZone = tvTipZone;
    this.tvUnit = tvUnit;
    this.tvWeightUnit = tvWeightUnit;
    this.vUnitBg = vUnitBg;
    this.wfb = wfb;
  }

  /**
   * Returns the same view that was passed to bind, which is the root of the inflated layout and
   * the view to hand to setContentView or a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached anywhere and LayoutInflater has no
   * parent from which to build layout params for the root's layout_ attributes.
   */
  @NonNull
  public static FlActivitySendOrderOneV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivitySendOrderOneV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; with true LayoutInflater would return the parent
    // instead of the layout root, and bind needs the root. Passing parent still lets the root
    // receive layout params generated by that parent.
    View root = inflater.inflate(R.layout.fl_activity_send_order_one_v2, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, for example by setContentView with this same layout,
   * provided the root is a RelativeLayout and every id below exists in it.
   */
  @NonNull
  public static FlActivitySendOrderOneV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the code after the block turns into a name.
    int id;
    // Every failed lookup breaks to the code after this block; the success path returns from
    // inside it, so that code runs only when something is missing.
    missingId: {
      id = R.id.et_amount;
      // findChildViewById is generic and the result is cast on assignment, so a view with this id
      // but an incompatible class throws ClassCastException here rather than yielding null.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // Order matters only for reporting: when several ids are missing, just the first in this
      // sequence is named. If et_amount and et_cf are found but et_color is not, the break happens
      // here with id equal to R.id.et_color and that is the name thrown.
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
      TextView etMf = ViewBindings.findChildViewById(rootView, id);
      if (etMf == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      // Looked up the same way as the framework widgets; the declared class must match what the
      // layout inflates for this id.
      id = R.id.ip;
      ImageAndVideoPicker ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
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

      id = R.id.iv_arrow_kz;
      ImageView ivArrowKz = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowKz == null) {
        break missingId;
      }

      id = R.id.iv_arrow_mf;
      ImageView ivArrowMf = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMf == null) {
        break missingId;
      }

      id = R.id.iv_arrow_sum;
      ImageView ivArrowSum = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSum == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_address_jy;
      LinearLayout llAddressJy = ViewBindings.findChildViewById(rootView, id);
      if (llAddressJy == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = ViewBindings.findChildViewById(rootView, id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.ll_zone;
      LinearLayout llZone = ViewBindings.findChildViewById(rootView, id);
      if (llZone == null) {
        break missingId;
      }

      // The toolbar is a custom view class, and the same lookup and null check apply as for
      // framework widgets.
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

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_address_inner;
      RelativeLayout rlAddressInner = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressInner == null) {
        break missingId;
      }

      id = R.id.rl_day;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_mf;
      RelativeLayout rlMf = ViewBindings.findChildViewById(rootView, id);
      if (rlMf == null) {
        break missingId;
      }

      id = R.id.rl_my_id;
      RelativeLayout rlMyId = ViewBindings.findChildViewById(rootView, id);
      if (rlMyId == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // A missing id and an id on a view whose class does not fit fail differently: the first
      // reaches the NullPointerException below, the second throws ClassCastException at the
      // assignment.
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_jy;
      TextView tvAddressJy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressJy == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      TextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_address_yj;
      TextView tvAddressYj = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressYj == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_sample_tip;
      TextView tvSampleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleTip == null) {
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

      id = R.id.tv_tip_pic;
      TextView tvTipPic = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPic == null) {
        break missingId;
      }

      id = R.id.tv_tip_zone;
      TextView tvTipZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTipZone == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The id name keeps the mixed case weightUnit, so the layout's id must match that spelling
      // exactly or this lookup returns null.
      id = R.id.tv_weightUnit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.v_unit_bg;
      View vUnitBg = ViewBindings.findChildViewById(rootView, id);
      if (vUnitBg == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every id in the sequence was found.
      id = R.id.wfb;
      RadioButton wfb = ViewBindings.findChildViewById(rootView, id);
      if (wfb == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException even when every child id is present. Arguments are passed in the
      // constructor's parameter order.
      return new FlActivitySendOrderOneV2Binding((RelativeLayout) rootView, etAmount, etCf, etColor,
          etDetail, etGhd, etKz, etMf, etPrice, ip, ivAddress, ivArrow, ivArrowDetail, ivArrowId,
          ivArrowKz, ivArrowMf, ivArrowSum, ivCopy, llAddressJy, llBot, llZone, myToolbar, rbSz,
          rbZz, rgZz, rlAddress, rlAddressInner, rlDay, rlMf, rlMyId, rlShow, svMain, sw, swGoods,
          tv, tv2, tv3, tvAddress, tvAddressJy, tvAddressTip, tvAddressYj, tvDay, tvId, tvName,
          tvNum, tvPhone, tvPush, tvSampleTip, tvTip, tvTipContent, tvTipPic, tvTipZone, tvUnit,
          tvWeightUnit, vUnitBg, wfb);
    }
    // Reached only through a break. getResourceName gives a package:type/entry string such as
    // package:id/et_color for the failing id. The local variable may share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object and
    // need no null check on the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
