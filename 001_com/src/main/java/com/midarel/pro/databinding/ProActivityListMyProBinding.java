/*
 * Gives typed final fields for every view a maintainer needs in layout pro_activity_list_my_pro,
 * whose root is a FrameLayout. The inflate overloads build the tree and pass it to bind, which is
 * the only caller of the private constructor. bind looks up each required child under the root in
 * a fixed order. It either returns a binding with all fields set or throws, so callers never see a
 * null field on a returned instance. The root is exposed twice, through getRoot() and through
 * field main.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.pro.R;
import com.midarel.uilib.view.TabBarViewPage;

public final class ProActivityListMyProBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnAddPro;

  @NonNull
  public final ImageView imgTickSelectAll;

  @NonNull
  public final ImageView ivBatch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llType;

  /**
   * This is the same object as rootView: bind takes it from the root cast, not from an id lookup,
   * so it needs no null check.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout pruchaseLoadingFrame;

  @NonNull
  public final RelativeLayout rlBatch;

  @NonNull
  public final TabBarViewPage tabs;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRepub;

  @NonNull
  public final TextView tvTagPrint;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the views found by bind, matched one-to-one by parameter position. Many parameters
   * share a type (there are nine TextViews and six LinearLayouts), so swapping two arguments of
   * the same type still compiles but binds the wrong view.
   */
  private ProActivityListMyProBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnAddPro, @NonNull ImageView imgTickSelectAll,
      @NonNull ImageView ivBatch, @NonNull ImageView ivFilter, @NonNull ImageView ivOrder,
      @NonNull ImageView ivType, @NonNull LinearLayout llBatch, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llType, @NonNull FrameLayout main,
      @NonNull ViewPager pager, @NonNull FrameLayout pruchaseLoadingFrame,
      @NonNull RelativeLayout rlBatch, @NonNull TabBarViewPage tabs, @NonNull TextView tvBatch,
      @NonNull TextView tvDel, @NonNull TextView tvFilter, @NonNull TextView tvOffline,
      @NonNull TextView tvOnline, @NonNull TextView tvOrder, @NonNull TextView tvRepub,
      @NonNull TextView tvTagPrint, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnAddPro = btnAddPro;
    this.imgTickSelectAll = imgTickSelectAll;
    this.ivBatch = ivBatch;
    this.ivFilter = ivFilter;
    this.ivOrder = ivOrder;
    this.ivType = ivType;
    this.llBatch = llBatch;
    this.llFilter = llFilter;
    this.llOrder = llOrder;
    this.llSelect = llSelect;
    this.llSelectAll = llSelectAll;
    this.llType = llType;
    this.main = main;
    this.pager = pager;
    this.pruchaseLoadingFrame = pruchaseLoadingFrame;
    this.rlBatch = rlBatch;
    this.tabs = tabs;
    this.tvBatch = tvBatch;
    this.tvDel = tvDel;
    this.tvFilter = tvFilter;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvOrder = tvOrder;
    this.tvRepub = tvRepub;
    this.tvTagPrint = tvTagPrint;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout instance that field main holds.
    return rootView;
  }

  @NonNull
  public static ProActivityListMyProBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller decides where getRoot() is placed, for
    // example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityListMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view
    // yet. This keeps the add under the control of attachToParent.
    View root = inflater.inflate(R.layout.pro_activity_list_my_pro, parent, false);
    if (attachToParent) {
      // parent is nullable, but this branch dereferences it, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    // The whole tree is built before bind runs, so every lookup sees the full layout.
    return bind(root);
  }

  @NonNull
  public static ProActivityListMyProBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    // Views are checked in the order listed. The first null ends the lookups, and the exception
    // reports that view's resource name, for example "com.midarel.pro:id/btn_add_pro". Views already
    // found are dropped. Reordering these blocks changes which id is reported when several are
    // missing.
    missingId: {
      id = R.id.btn_add_pro;
      // findChildViewById returns null when no descendant has the id. The result is cast to the
      // type of the local variable, so a view of another class under this id throws
      // ClassCastException instead of giving null.
      RelativeLayout btnAddPro = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPro == null) {
        break missingId;
      }

      id = R.id.img_tick_select_all;
      ImageView imgTickSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgTickSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_batch;
      ImageView ivBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivBatch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // The root cast comes after the first twelve lookups. If the root is not a FrameLayout and
      // those twelve views exist, bind throws ClassCastException here before pager and the later
      // ids are checked.
      FrameLayout main = (FrameLayout) rootView;

      // The id pager is also used by other layouts in this package. Each lookup searches only
      // under this rootView, so they do not clash.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pruchase_loading_frame;
      FrameLayout pruchaseLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (pruchaseLoadingFrame == null) {
        break missingId;
      }

      id = R.id.rl_batch;
      RelativeLayout rlBatch = ViewBindings.findChildViewById(rootView, id);
      if (rlBatch == null) {
        break missingId;
      }

      id = R.id.tabs;
      // A TabBarViewPage is required just like the plain widgets; a null result also reaches the
      // missing-id report.
      TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_repub;
      TextView tvRepub = ViewBindings.findChildViewById(rootView, id);
      if (tvRepub == null) {
        break missingId;
      }

      id = R.id.tv_tag_print;
      TextView tvTagPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPrint == null) {
        break missingId;
      }

      // tv_type is the last lookup. When several views are absent, the report names the earliest
      // one in this sequence, not this one.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast again and passed next to main, so both the private root and the public
      // main field refer to one FrameLayout.
      return new ProActivityListMyProBinding((FrameLayout) rootView, btnAddPro, imgTickSelectAll,
          ivBatch, ivFilter, ivOrder, ivType, llBatch, llFilter, llOrder, llSelect, llSelectAll,
          llType, main, pager, pruchaseLoadingFrame, rlBatch, tabs, tvBatch, tvDel, tvFilter,
          tvOffline, tvOnline, tvOrder, tvRepub, tvTagPrint, tvType);
    }
    // getResourceName gives the full "package:type/entry" form. If id is not a known resource, it
    // throws Resources.NotFoundException instead of reaching the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch that type also
    // catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
