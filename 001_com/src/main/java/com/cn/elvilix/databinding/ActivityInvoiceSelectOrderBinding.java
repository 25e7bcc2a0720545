/*
 * Gives typed access to the sixteen views of the activity_invoice_select_order layout under a
 * RelativeLayout root. These are two LinearLayouts, two CheckBoxes, eight TextViews, a
 * TncToolBar2, a bottom RelativeLayout, a UPMarqueeView and a ViewPager2. Both inflate overloads
 * funnel into bind, which looks up the ids in field order and stops at the first missing one with
 * a NullPointerException naming it. A returned binding therefore always has all sixteen fields
 * set. Any adapter or listener wiring happens outside this class.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.widget.UPMarqueeView;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityInvoiceSelectOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llSelectPage;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final CheckBox rbSelectAll;

  @NonNull
  public final CheckBox rbSelectPage;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvInvoiceOrder;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOtherOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectInfo;

  @NonNull
  public final TextView tvSelectPage;

  @NonNull
  public final UPMarqueeView upMv;

  /**
   * Only the ViewPager2 widget is held; its adapter and pages are not part of this binding.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Takes the sixteen views in the same order as the fields and the lookups in bind. Many
   * parameters share the TextView type, so swapping two of them in the call at the end of bind
   * would still compile.
   */
  private ActivityInvoiceSelectOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llSelectPage,
      @NonNull TncToolBar2 myToolbar, @NonNull CheckBox rbSelectAll,
      @NonNull CheckBox rbSelectPage, @NonNull RelativeLayout rlBottom, @NonNull TextView tv1,
      @NonNull TextView tvInvoiceOrder, @NonNull TextView tvNext, @NonNull TextView tvOtherOrder,
      @NonNull TextView tvPrice, @NonNull TextView tvSelectAll, @NonNull TextView tvSelectInfo,
      @NonNull TextView tvSelectPage, @NonNull UPMarqueeView upMv, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.llSelectAll = llSelectAll;
    this.llSelectPage = llSelectPage;
    this.myToolbar = myToolbar;
    this.rbSelectAll = rbSelectAll;
    this.rbSelectPage = rbSelectPage;
    this.rlBottom = rlBottom;
    this.tv1 = tv1;
    this.tvInvoiceOrder = tvInvoiceOrder;
    this.tvNext = tvNext;
    this.tvOtherOrder = tvOtherOrder;
    this.tvPrice = tvPrice;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectInfo = tvSelectInfo;
    this.tvSelectPage = tvSelectPage;
    this.upMv = upMv;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout root with the parent's layout
    // params. The optional addView below attaches it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_select_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceSelectOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All lookups sit inside this labelled block so any failure can break out to the single shared
    // throw after it.
    missingId: {
      // The ids in this layout are camelCase, apart from my_toolbar, so each R.id name here
      // matches its field name exactly.
      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.llSelectPage;
      LinearLayout llSelectPage = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPage == null) {
        break missingId;
      }

      // This is the one snake_case id in the layout, held directly as a TncToolBar2 view rather
      // than as a nested binding.
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rbSelectAll;
      CheckBox rbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectAll == null) {
        break missingId;
      }

      id = R.id.rbSelectPage;
      CheckBox rbSelectPage = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectPage == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvInvoiceOrder;
      TextView tvInvoiceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceOrder == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOtherOrder;
      TextView tvOtherOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOrder == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSelectInfo;
      TextView tvSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInfo == null) {
        break missingId;
      }

      id = R.id.tvSelectPage;
      TextView tvSelectPage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPage == null) {
        break missingId;
      }

      id = R.id.upMv;
      UPMarqueeView upMv = ViewBindings.findChildViewById(rootView, id);
      if (upMv == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all sixteen views were found.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, and the cast requires a
      // RelativeLayout root.
      return new ActivityInvoiceSelectOrderBinding((RelativeLayout) rootView, llSelectAll,
          llSelectPage, myToolbar, rbSelectAll, rbSelectPage, rlBottom, tv1, tvInvoiceOrder,
          tvNext, tvOtherOrder, tvPrice, tvSelectAll, tvSelectInfo, tvSelectPage, upMv, vp2);
    }
    // Example: with tvPrice missing, id is R.id.tvPrice, the remaining five lookups are skipped
    // and the message names tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
