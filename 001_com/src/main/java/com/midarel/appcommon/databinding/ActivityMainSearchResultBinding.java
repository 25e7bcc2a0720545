/*
 * Gives direct field access to the thirty-one child views of the search result layout and to its
 * RelativeLayout root, so callers do not look them up again. An instance is built in one of two
 * ways: inflate builds the tree from R.layout.activity_main_search_result and passes it to bind,
 * or a caller passes an already inflated tree straight to bind. bind resolves every child by ID
 * before the private constructor runs, so a returned instance never holds a null field. Instances
 * share no state; each holds references into the one tree it was built from.
 */
package com.midarel.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.speech.anim.VoiceWaveView;
import com.midarel.appcommon.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityMainSearchResultBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its concrete RelativeLayout type, which narrows
   * the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup that bind has
   * already checked against null, so callers can use it without a null check for as long as they
   * hold this binding.
   */
  @NonNull
  public final ImageView imgReRecord;

  @NonNull
  public final ImageView imgRecordClose;

  @NonNull
  public final ImageView ivChangeArrange;

  @NonNull
  public final ImageView ivGoodTabSelect;

  @NonNull
  public final ImageView ivNowTabSelect;

  @NonNull
  public final ImageView ivShopTabSelect;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAdvPoint;

  @NonNull
  public final LinearLayout llFiltrate;

  /**
   * The lookup in bind assigns the found view to a TncToolBar2 variable, so if the layout declares
   * another view class under my_toolbar, bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlAdvVp2;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final RelativeLayout rlNow;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlRecordLogo;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RecyclerView rvHotWord;

  @NonNull
  public final TextView tvAsr;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvGoodTab;

  @NonNull
  public final TextView tvNowTab;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final TextView tvShopTab;

  @NonNull
  public final TextView tvTab;

  /**
   * Declared as a plain View, so any widget class under the ID v satisfies its lookup; the same
   * holds for vStatus below.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final ViewPager2 vp2CompAdv;

  /**
   * As with the toolbar, a view of another class under wave_v passes the null check but breaks
   * bind at the assignment to this type.
   */
  @NonNull
  public final VoiceWaveView waveV;

  /**
   * Private, so bind is the only way to get an instance, and every argument is a view that bind
   * has already found in the same rootView tree; the constructor only stores references and does
   * no checking of its own.
   */
  private ActivityMainSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgReRecord, @NonNull ImageView imgRecordClose,
      @NonNull ImageView ivChangeArrange, @NonNull ImageView ivGoodTabSelect,
      @NonNull ImageView ivNowTabSelect, @NonNull ImageView ivShopTabSelect,
      @NonNull ImageView ivTabSelect, @NonNull LinearLayout ll, @NonNull LinearLayout llAdvPoint,
      @NonNull LinearLayout llFiltrate, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlAdvVp2, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlGood, @NonNull RelativeLayout rlNow,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlRecordLogo,
      @NonNull RelativeLayout rlShop, @NonNull RecyclerView rvHotWord, @NonNull TextView tvAsr,
      @NonNull TextView tvFiltrate, @NonNull TextView tvGoodTab, @NonNull TextView tvNowTab,
      @NonNull TextView tvRecordHint, @NonNull TextView tvShopTab, @NonNull TextView tvTab,
      @NonNull View v, @NonNull View vStatus, @NonNull ViewPager2 vp,
      @NonNull ViewPager2 vp2CompAdv, @NonNull VoiceWaveView waveV) {
    this.rootView = rootView;
    this.imgReRecord = imgReRecord;
    this.imgRecordClose = imgRecordClose;
    this.ivChangeArrange = ivChangeArrange;
    this.ivGoodTabSelect = ivGoodTabSelect;
    this.ivNowTabSelect = ivNowTabSelect;
    this.ivShopTabSelect = ivShopTabSelect;
    this.ivTabSelect = ivTabSelect;
    this.ll = ll;
    this.llAdvPoint = llAdvPoint;
    this.llFiltrate = llFiltrate;
    this.myToolbar = myToolbar;
    this.rlAdvVp2 = rlAdvVp2;
    this.rlAll = rlAll;
    this.rlGood = rlGood;
    this.rlNow = rlNow;
    this.rlRecord = rlRecord;
    this.rlRecordLogo = rlRecordLogo;
    this.rlShop = rlShop;
    this.rvHotWord = rvHotWord;
    this.tvAsr = tvAsr;
    this.tvFiltrate = tvFiltrate;
    this.tvGoodTab = tvGoodTab;
    this.tvNowTab = tvNowTab;
    this.tvRecordHint = tvRecordHint;
    this.tvShopTab = tvShopTab;
    this.tvTab = tvTab;
    this.v = v;
    this.vStatus = vStatus;
    this.vp = vp;
    this.vp2CompAdv = vp2CompAdv;
    this.waveV = waveV;
  }

  /**
   * Returns the exact view passed to bind; when inflate ran with attachToParent true, this view is
   * already a child of that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to create layout parameters, so the
   * root's own layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityMainSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of parent, and bind
    // needs that root; a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_main_search_result, parent, false);
    // parent is annotated nullable but must be non-null when attachToParent is true, because
    // addView is called on it directly; the view is added before bind runs, so if a child is
    // missing the exception is thrown with the tree already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID in the same order as the fields and stops at the first lookup that
   * returns null. id always holds the ID of the lookup just made, so after a break it names the
   * view that was missing. For example, if both tv_asr and wave_v are absent, the break comes at
   * tv_asr and only that name is reported. The cast of rootView to RelativeLayout happens only
   * after every lookup succeeds.
   */
  @NonNull
  public static ActivityMainSearchResultBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // The labelled block gives a single failure exit: any break jumps past the return to the
    // exception at the end, and the only normal way out is the return that builds the binding.
    missingId: {
      id = R.id.img_re_record;
      ImageView imgReRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgReRecord == null) {
        break missingId;
      }

      id = R.id.img_record_close;
      ImageView imgRecordClose = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordClose == null) {
        break missingId;
      }

      id = R.id.iv_change_arrange;
      ImageView ivChangeArrange = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeArrange == null) {
        break missingId;
      }

      id = R.id.iv_good_tab_select;
      ImageView ivGoodTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodTabSelect == null) {
        break missingId;
      }

      id = R.id.iv_now_tab_select;
      ImageView ivNowTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivNowTabSelect == null) {
        break missingId;
      }

      id = R.id.iv_shop_tab_select;
      ImageView ivShopTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivShopTabSelect == null) {
        break missingId;
      }

      id = R.id.iv_tab_select;
      ImageView ivTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_adv_point;
      LinearLayout llAdvPoint = ViewBindings.findChildViewById(rootView, id);
      if (llAdvPoint == null) {
        break missingId;
      }

      id = R.id.ll_filtrate;
      LinearLayout llFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (llFiltrate == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_adv_vp2;
      RelativeLayout rlAdvVp2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvVp2 == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_good;
      RelativeLayout rlGood = ViewBindings.findChildViewById(rootView, id);
      if (rlGood == null) {
        break missingId;
      }

      id = R.id.rl_now;
      RelativeLayout rlNow = ViewBindings.findChildViewById(rootView, id);
      if (rlNow == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_record_logo;
      RelativeLayout rlRecordLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordLogo == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rv_hot_word;
      RecyclerView rvHotWord = ViewBindings.findChildViewById(rootView, id);
      if (rvHotWord == null) {
        break missingId;
      }

      id = R.id.tv_asr;
      TextView tvAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvAsr == null) {
        break missingId;
      }

      id = R.id.tv_filtrate;
      TextView tvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_good_tab;
      TextView tvGoodTab = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTab == null) {
        break missingId;
      }

      id = R.id.tv_now_tab;
      TextView tvNowTab = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTab == null) {
        break missingId;
      }

      id = R.id.tv_record_hint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_shop_tab;
      TextView tvShopTab = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vp2_comp_adv;
      ViewPager2 vp2CompAdv = ViewBindings.findChildViewById(rootView, id);
      if (vp2CompAdv == null) {
        break missingId;
      }

      id = R.id.wave_v;
      VoiceWaveView waveV = ViewBindings.findChildViewById(rootView, id);
      if (waveV == null) {
        break missingId;
      }

      // A root of another ViewGroup class can pass all thirty-one lookups and still throw a
      // ClassCastException here.
      return new ActivityMainSearchResultBinding((RelativeLayout) rootView, imgReRecord,
          imgRecordClose, ivChangeArrange, ivGoodTabSelect, ivNowTabSelect, ivShopTabSelect,
          ivTabSelect, ll, llAdvPoint, llFiltrate, myToolbar, rlAdvVp2, rlAll, rlGood, rlNow,
          rlRecord, rlRecordLogo, rlShop, rvHotWord, tvAsr, tvFiltrate, tvGoodTab, tvNowTab,
          tvRecordHint, tvShopTab, tvTab, v, vStatus, vp, vp2CompAdv, waveV);
    }
    // getResourceName returns the full name with package, type and entry, so the message ends in a
    // form such as id/tv_asr and points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, and callers never
    // get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
