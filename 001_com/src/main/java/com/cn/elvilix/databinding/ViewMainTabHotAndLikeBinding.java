/*
 * Holds typed references to the views of the view_main_tab_hot_and_like layout, whose
 * RelativeLayout root contains a horizontal scroller, a tab row, an image and a text view. Both
 * inflate overloads end in bind, which looks up each required child by ID. It builds the binding
 * only when every lookup succeeds, and otherwise throws a NullPointerException naming the first ID
 * that was not found.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ViewMainTabHotAndLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayoutCompat llTab;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvChange;

  private ViewMainTabHotAndLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView ivChange,
      @NonNull LinearLayoutCompat llTab, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.hsv = hsv;
    this.ivChange = ivChange;
    this.llTab = llTab;
    this.rlItem = rlItem;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabHotAndLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabHotAndLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_tab_hot_and_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabHotAndLikeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // No lookup happens here: the root must itself be a RelativeLayout, or this cast throws
      // ClassCastException before tv_change is searched.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      return new ViewMainTabHotAndLikeBinding((RelativeLayout) rootView, hsv, ivChange, llTab,
          rlItem, tvChange);
    }
    // Reached only through a break, so id holds the ID whose lookup failed; for example, if hsv
    // and iv_change are found but ll_tab is not, the message names ll_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
