/*
 * Binds item_module_pur_new: an ImageView (iv_arrow_right_new), a LinearLayout (ll_pur_new_list),
 * a RelativeLayout (rl_pur_new_more) and llPurNew, which is the LinearLayout root itself. bind
 * finds the three child ids in order, takes llPurNew from the root without a lookup and throws at
 * the first missing child. Both inflate overloads inflate detached, optionally add the view to a
 * parent and delegate to bind.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemModulePurNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRightNew;

  /**
   * This is the same object as rootView, so getRoot and llPurNew refer to one view.
   */
  @NonNull
  public final LinearLayout llPurNew;

  @NonNull
  public final LinearLayout llPurNewList;

  @NonNull
  public final RelativeLayout rlPurNewMore;

  private ItemModulePurNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRightNew, @NonNull LinearLayout llPurNew,
      @NonNull LinearLayout llPurNewList, @NonNull RelativeLayout rlPurNewMore) {
    this.rootView = rootView;
    this.ivArrowRightNew = ivArrowRightNew;
    this.llPurNew = llPurNew;
    this.llPurNewList = llPurNewList;
    this.rlPurNewMore = rlPurNewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModulePurNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModulePurNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_module_pur_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModulePurNewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_arrow_right_new, ll_pur_new_list, then rl_pur_new_more. For example,
    // with the last two both absent, the message names ll_pur_new_list only.
    missingId: {
      id = R.id.iv_arrow_right_new;
      ImageView ivArrowRightNew = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightNew == null) {
        break missingId;
      }

      // The root is used directly as ll_pur_new, so it cannot be missing. The cast assumes the
      // layout root is a LinearLayout; any other type throws ClassCastException.
      LinearLayout llPurNew = (LinearLayout) rootView;

      id = R.id.ll_pur_new_list;
      LinearLayout llPurNewList = ViewBindings.findChildViewById(rootView, id);
      if (llPurNewList == null) {
        break missingId;
      }

      id = R.id.rl_pur_new_more;
      RelativeLayout rlPurNewMore = ViewBindings.findChildViewById(rootView, id);
      if (rlPurNewMore == null) {
        break missingId;
      }

      // Built only after every lookup succeeds; the root is passed both as rootView and as
      // llPurNew.
      return new ItemModulePurNewBinding((LinearLayout) rootView, ivArrowRightNew, llPurNew,
          llPurNewList, rlPurNewMore);
    }
    // Only a break reaches this line, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
