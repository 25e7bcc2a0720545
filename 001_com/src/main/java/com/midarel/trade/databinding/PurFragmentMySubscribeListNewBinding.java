/*
 * Wraps five views of the pur_fragment_my_subscribe_list_new layout in typed final fields: an
 * ImageView, a PullToRefreshRecycleView, two LinearLayouts and a TextView, all under a
 * LinearLayout root. The inflate methods create the layout and route its root through bind. bind
 * resolves each view by id in declaration order and returns an instance only when all five are
 * present. Otherwise it throws NullPointerException naming the first absent id.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;

public final class PurFragmentMySubscribeListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final PullToRefreshRecycleView list;

  /**
   * llCate and llCategory come from two separate ids, ll_cate and ll_category, so each must exist
   * in the layout on its own.
   */
  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * This constructor is private and is reached only from bind, after all five lookups have
   * succeeded.
   */
  private PurFragmentMySubscribeListNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull PullToRefreshRecycleView list,
      @NonNull LinearLayout llCate, @NonNull LinearLayout llCategory,
      @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.list = list;
    this.llCate = llCate;
    this.llCategory = llCategory;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurFragmentMySubscribeListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurFragmentMySubscribeListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the inflated root itself. parent, if given, only shapes
    // the layout params until the optional addView below.
    View root = inflater.inflate(R.layout.pur_fragment_my_subscribe_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurFragmentMySubscribeListNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so the failure path after the block reports whichever
      // lookup broke out.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.list;
      PullToRefreshRecycleView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_cate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Cast to LinearLayout, which throws ClassCastException if the layout root has another type.
      return new PurFragmentMySubscribeListNewBinding((LinearLayout) rootView, ivAdd, list, llCate,
          llCategory, tvSubscribe);
    }
    // For example, if iv_add, list and ll_cate are found but ll_category is absent, id still holds
    // ll_category's id, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
