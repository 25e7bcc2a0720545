/*
 * Binds the item_module_purchase_three layout, whose root is a RelativeLayout. It exposes typed
 * handles on the horizontal scroller, the tab row, three list containers (new, order, subscribe),
 * the quote list, the "more" label, an arrow and a guide view. inflate builds the tree, and bind
 * resolves ten children by id in a fixed order, breaking out on the first null so the exception
 * names exactly that id. Every field is final and set once in the private constructor.
 * llMainItemPurchaseTreeRoot and getRoot() return the same object.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemModulePurchaseThreeBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot(), which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivArrowRightNew;

  @NonNull
  public final LinearLayout llListQuote;

  @NonNull
  public final RelativeLayout llMainItemPurchaseTreeRoot;

  @NonNull
  public final LinearLayout llPurListNew;

  @NonNull
  public final LinearLayout llPurListOrder;

  @NonNull
  public final LinearLayout llPurListSub;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View vGuide;

  private ItemModulePurchaseThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView ivArrowRightNew,
      @NonNull LinearLayout llListQuote, @NonNull RelativeLayout llMainItemPurchaseTreeRoot,
      @NonNull LinearLayout llPurListNew, @NonNull LinearLayout llPurListOrder,
      @NonNull LinearLayout llPurListSub, @NonNull LinearLayoutCompat llTab,
      @NonNull RelativeLayout rl, @NonNull TextView tvMore, @NonNull View vGuide) {
    this.rootView = rootView;
    this.hsv = hsv;
    this.ivArrowRightNew = ivArrowRightNew;
    this.llListQuote = llListQuote;
    this.llMainItemPurchaseTreeRoot = llMainItemPurchaseTreeRoot;
    this.llPurListNew = llPurListNew;
    this.llPurListOrder = llPurListOrder;
    this.llPurListSub = llPurListSub;
    this.llTab = llTab;
    this.rl = rl;
    this.tvMore = tvMore;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModulePurchaseThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModulePurchaseThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to true would return parent instead of the layout root,
    // and bind would then work on the wrong view. Passing false avoids that while still taking
    // layout params from parent.
    View root = inflater.inflate(R.layout.item_module_purchase_three, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModulePurchaseThreeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order. If hsv and the arrow exist but ll_list_quote does not,
      // id is left at ll_list_quote and that is the name reported.
      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_new;
      ImageView ivArrowRightNew = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightNew == null) {
        break missingId;
      }

      id = R.id.ll_list_quote;
      LinearLayout llListQuote = ViewBindings.findChildViewById(rootView, id);
      if (llListQuote == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining checks run.
      RelativeLayout llMainItemPurchaseTreeRoot = (RelativeLayout) rootView;

      id = R.id.ll_pur_list_new;
      LinearLayout llPurListNew = ViewBindings.findChildViewById(rootView, id);
      if (llPurListNew == null) {
        break missingId;
      }

      id = R.id.ll_pur_list_order;
      LinearLayout llPurListOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPurListOrder == null) {
        break missingId;
      }

      id = R.id.ll_pur_list_sub;
      LinearLayout llPurListSub = ViewBindings.findChildViewById(rootView, id);
      if (llPurListSub == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // This rl is a child with its own id, separate from the root, even though both are
      // RelativeLayouts.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget class carrying the vGuide id passes the check.
      id = R.id.vGuide;
      View vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      return new ItemModulePurchaseThreeBinding((RelativeLayout) rootView, hsv, ivArrowRightNew,
          llListQuote, llMainItemPurchaseTreeRoot, llPurListNew, llPurListOrder, llPurListSub,
          llTab, rl, tvMore, vGuide);
    }
    // Control gets here only through a break, so id always holds the id of a missing child at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
