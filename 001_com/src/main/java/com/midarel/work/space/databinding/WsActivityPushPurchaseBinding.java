/*
 * Binds the views of the ws_activity_push_purchase layout, whose root is a RelativeLayout, to 40
 * public final fields of text inputs, images, layouts, radio and switch controls and text views.
 * Either inflate method builds the layout and passes its root to bind. bind looks each child up by
 * id in alphabetical id order and throws at the first one it cannot find. Otherwise it passes all
 * 40 references plus the root to the private constructor, so a returned binding never has a null
 * field.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import com.midarel.uilib.view.ImageAndVideoPicker;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

public final class WsActivityPushPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view bind received, cast to
   * RelativeLayout once every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final, set once by the constructor and checked non-null by bind
   * before construction, so callers may dereference it without a null test.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCf;

  @NonNull
  public final EditText etColor;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etKz;

  @NonNull
  public final EditText etMf;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final ImageAndVideoPicker ip;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowDetail;

  @NonNull
  public final ImageView ivArrowSum;

  @NonNull
  public final ImageView ivAsk;

  @NonNull
  public final ImageView ivDescClose;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbSz;

  @NonNull
  public final RadioButton rbZz;

  @NonNull
  public final RadioGroup rgZz;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlDescDemo;

  @NonNull
  public final RelativeLayout rlWarning;

  @NonNull
  public final ScrollView svMain;

  /**
   * SwitchCompat comes from appcompat, so the view under sw_goods must be that class or a subclass
   * for the typed lookup in bind to succeed.
   */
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
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWarningContent;

  @NonNull
  public final TextView tvWarningTitle;

  /**
   * Declared as plain View, so a widget of any class under v_unit_bg satisfies the lookup; bind
   * only checks that it is present.
   */
  @NonNull
  public final View vUnitBg;

  @NonNull
  public final RadioButton wfb;

  /**
   * Private and called only from bind, with arguments in the same order as the fields, and it does
   * no checks of its own. Adding a view means adding a field, a parameter, an assignment and a
   * lookup together.
   */
  private WsActivityPushPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAmount, @NonNull EditText etCf, @NonNull EditText etColor,
      @NonNull EditText etCompany, @NonNull EditText etDetail, @NonNull EditText etKz,
      @NonNull EditText etMf, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView imgWarning, @NonNull ImageAndVideoPicker ip, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowDetail, @NonNull ImageView ivArrowSum, @NonNull ImageView ivAsk,
      @NonNull ImageView ivDescClose, @NonNull LinearLayout llBot, @NonNull LinearLayout llProgress,
      @NonNull TncToolBar2 myToolbar, @NonNull ProgressBar progressBar, @NonNull RadioButton rbSz,
      @NonNull RadioButton rbZz, @NonNull RadioGroup rgZz, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlDescDemo, @NonNull RelativeLayout rlWarning,
      @NonNull ScrollView svMain, @NonNull SwitchCompat swGoods, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvDay,
      @NonNull TextView tvProgress, @NonNull TextView tvPush, @NonNull TextView tvTip,
      @NonNull TextView tvUnit, @NonNull TextView tvWarningContent,
      @NonNull TextView tvWarningTitle, @NonNull View vUnitBg, @NonNull RadioButton wfb) {
    // These are plain assignments in field order with no validation, so the binding holds the very
    // view objects found in the hierarchy.
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etCf = etCf;
    this.etColor = etColor;
    this.etCompany = etCompany;
    this.etDetail = etDetail;
    this.etKz = etKz;
    this.etMf = etMf;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgWarning = imgWarning;
    this.ip = ip;
    this.ivArrow = ivArrow;
    this.ivArrowDetail = ivArrowDetail;
    this.ivArrowSum = ivArrowSum;
    this.ivAsk = ivAsk;
    this.ivDescClose = ivDescClose;
    this.llBot = llBot;
    this.llProgress = llProgress;
    this.myToolbar = myToolbar;
    this.progressBar = progressBar;
    this.rbSz = rbSz;
    this.rbZz = rbZz;
    this.rgZz = rgZz;
    this.rlDay = rlDay;
    this.rlDescDemo = rlDescDemo;
    this.rlWarning = rlWarning;
    this.svMain = svMain;
    this.swGoods = swGoods;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDay = tvDay;
    this.tvProgress = tvProgress;
    this.tvPush = tvPush;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.tvWarningContent = tvWarningContent;
    this.tvWarningTitle = tvWarningTitle;
    this.vUnitBg = vUnitBg;
    this.wfb = wfb;
  }

  /**
   * Overrides ViewBinding's getRoot, which returns View, with the narrower RelativeLayout type, so
   * callers get layout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsActivityPushPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false. The root is left detached and gets no
    // layout params built from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsActivityPushPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root while a non-null parent still supplies
    // layout params; attachToParent true then requires a non-null parent, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.ws_activity_push_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static WsActivityPushPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order starting here. When several ids are absent, the break
      // at the earliest one wins, so a missing et_amount is reported before any later id.
      id = R.id.et_amount;
      // findChildViewById is generic, so assigning its result to an EditText inserts a cast. A
      // view of an unrelated class under et_amount throws ClassCastException here instead of
      // reaching the missing-id message.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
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

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_warning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.ip;
      ImageAndVideoPicker ip = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_arrow_sum;
      ImageView ivArrowSum = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSum == null) {
        break missingId;
      }

      id = R.id.iv_ask;
      ImageView ivAsk = ViewBindings.findChildViewById(rootView, id);
      if (ivAsk == null) {
        break missingId;
      }

      id = R.id.iv_desc_close;
      ImageView ivDescClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDescClose == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = ViewBindings.findChildViewById(rootView, id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      // my_toolbar is also looked up by the auth and business-valid bindings. R.id names are
      // shared across layouts, so the same constant identifies the toolbar in each of them.
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.rl_desc_demo;
      RelativeLayout rlDescDemo = ViewBindings.findChildViewById(rootView, id);
      if (rlDescDemo == null) {
        break missingId;
      }

      id = R.id.rl_warning;
      RelativeLayout rlWarning = ViewBindings.findChildViewById(rootView, id);
      if (rlWarning == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.sw_goods;
      SwitchCompat swGoods = ViewBindings.findChildViewById(rootView, id);
      if (swGoods == null) {
        break missingId;
      }

      // tv, tv2 and tv3 are three distinct ids. Each step overwrites id before its lookup, so a
      // missing tv2 with tv present is reported as tv2.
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

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_warning_content;
      TextView tvWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningContent == null) {
        break missingId;
      }

      id = R.id.tv_warning_title;
      TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      id = R.id.v_unit_bg;
      View vUnitBg = ViewBindings.findChildViewById(rootView, id);
      if (vUnitBg == null) {
        break missingId;
      }

      // This is the last of the 40 lookups; reaching the constructor call below means every id
      // above was found.
      id = R.id.wfb;
      RadioButton wfb = ViewBindings.findChildViewById(rootView, id);
      if (wfb == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A layout whose root is not a
      // RelativeLayout throws ClassCastException here, while a missing child is always reported
      // first.
      return new WsActivityPushPurchaseBinding((RelativeLayout) rootView, etAmount, etCf, etColor,
          etCompany, etDetail, etKz, etMf, etName, etPhone, imgWarning, ip, ivArrow, ivArrowDetail,
          ivArrowSum, ivAsk, ivDescClose, llBot, llProgress, myToolbar, progressBar, rbSz, rbZz,
          rgZz, rlDay, rlDescDemo, rlWarning, svMain, swGoods, tv, tv2, tv3, tvDay, tvProgress,
          tvPush, tvTip, tvUnit, tvWarningContent, tvWarningTitle, vUnitBg, wfb);
    }
    // This line is reached only through a break, after which id holds the failing resource id.
    // getResourceName formats it as package:type/entry, for example ending in id/et_cf when et_cf
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved name rather than the bare integer, so the message points
    // to the layout entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
