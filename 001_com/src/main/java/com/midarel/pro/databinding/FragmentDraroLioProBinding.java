/*
 * Binds the fragment_pic_search_pro layout to typed fields for a search EditText, five ImageViews,
 * two PullToRefreshRecycleView grids, two TextViews and the surrounding containers. Callers either
 * go through the inflate overloads or hand an existing tree to bind. bind looks up twelve children
 * one by one, stops at the first absent one and throws with its resource name; otherwise it calls
 * the private constructor. The instance holds only final references into the tree it was built
 * from.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;

public final class FragmentDraroLioProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchPic;

  @NonNull
  public final ImageView ivTextSearch;

  @NonNull
  public final LinearLayout llTopPub;

  /**
   * This is not a looked-up child. bind assigns the root view itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout mainFramelayout;

  @NonNull
  public final PullToRefreshRecycleView productGrid;

  @NonNull
  public final PullToRefreshRecycleView productSearchGrid;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSend;

  /**
   * The argument order must match bind's final constructor call. Several neighbours share a type
   * (five ImageViews, two grids, two TextViews), so the compiler cannot tell them apart if two are
   * exchanged.
   */
  private FragmentDraroLioProBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivPic, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchPic, @NonNull ImageView ivTextSearch,
      @NonNull LinearLayout llTopPub, @NonNull RelativeLayout mainFramelayout,
      @NonNull PullToRefreshRecycleView productGrid,
      @NonNull PullToRefreshRecycleView productSearchGrid, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvClose, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivSearch = ivSearch;
    this.ivSearchPic = ivSearchPic;
    this.ivTextSearch = ivTextSearch;
    this.llTopPub = llTopPub;
    this.mainFramelayout = mainFramelayout;
    this.productGrid = productGrid;
    this.productSearchGrid = productSearchGrid;
    this.rlSearch = rlSearch;
    this.tvClose = tvClose;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraroLioProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraroLioProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pic_search_pro, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraroLioProBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it. id holds
    // the id that was being searched at the moment of the jump.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_pic;
      ImageView ivSearchPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPic == null) {
        break missingId;
      }

      id = R.id.iv_text_search;
      ImageView ivTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTextSearch == null) {
        break missingId;
      }

      id = R.id.ll_top_pub;
      LinearLayout llTopPub = ViewBindings.findChildViewById(rootView, id);
      if (llTopPub == null) {
        break missingId;
      }

      // The root is taken as mainFramelayout without any search, so no id check applies. The cast
      // throws ClassCastException if the root is not a RelativeLayout, before the remaining
      // lookups run.
      RelativeLayout mainFramelayout = (RelativeLayout) rootView;

      id = R.id.product_grid;
      PullToRefreshRecycleView productGrid = ViewBindings.findChildViewById(rootView, id);
      if (productGrid == null) {
        break missingId;
      }

      id = R.id.product_search_grid;
      PullToRefreshRecycleView productSearchGrid = ViewBindings.findChildViewById(rootView, id);
      if (productSearchGrid == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast repeats the one made for
      // mainFramelayout.
      return new FragmentDraroLioProBinding((RelativeLayout) rootView, etSearch, ivBack, ivPic,
          ivSearch, ivSearchPic, ivTextSearch, llTopPub, mainFramelayout, productGrid,
          productSearchGrid, rlSearch, tvClose, tvSend);
    }
    // Example: if iv_pic is absent, id still equals R.id.iv_pic, so the message ends with that
    // resource's name, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
