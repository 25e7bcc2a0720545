/*
 * Binds the item_module_pur_subscribe layout, keeping its root plus typed handles on the arrow
 * icon, the list container and the "more" row. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves the three children by id one after another and throws, naming
 * the first one that is absent. llPurSub is the root itself under a second name, so it and
 * getRoot() return the same LinearLayout.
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

public final class ItemModulePurSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRightSub;

  @NonNull
  public final LinearLayout llPurSub;

  @NonNull
  public final LinearLayout llPurSubList;

  @NonNull
  public final RelativeLayout rlPurSubMore;

  private ItemModulePurSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRightSub, @NonNull LinearLayout llPurSub,
      @NonNull LinearLayout llPurSubList, @NonNull RelativeLayout rlPurSubMore) {
    this.rootView = rootView;
    this.ivArrowRightSub = ivArrowRightSub;
    this.llPurSub = llPurSub;
    this.llPurSubList = llPurSubList;
    this.rlPurSubMore = rlPurSubMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModulePurSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params in the XML are not applied and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModulePurSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_module_pur_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModulePurSubscribeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_arrow_right_sub;
      ImageView ivArrowRightSub = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightSub == null) {
        break missingId;
      }

      LinearLayout llPurSub = (LinearLayout) rootView;

      // If the arrow was found but this list is missing, id now holds ll_pur_sub_list, so the
      // error names this view rather than the arrow.
      id = R.id.ll_pur_sub_list;
      LinearLayout llPurSubList = ViewBindings.findChildViewById(rootView, id);
      if (llPurSubList == null) {
        break missingId;
      }

      id = R.id.rl_pur_sub_more;
      RelativeLayout rlPurSubMore = ViewBindings.findChildViewById(rootView, id);
      if (rlPurSubMore == null) {
        break missingId;
      }

      return new ItemModulePurSubscribeBinding((LinearLayout) rootView, ivArrowRightSub, llPurSub,
          llPurSubList, rlPurSubMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, which names the package,
    // type and entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
