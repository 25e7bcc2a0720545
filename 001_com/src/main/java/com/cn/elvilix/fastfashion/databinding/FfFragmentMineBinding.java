/*
 * Binds the views of layout ff_fragment_mine, whose root is a VerticalSwipeRefreshLayout. Beneath
 * the root are an app bar, a collapsing toolbar, a coordinator layout, a logo image, three text
 * views, a plain View and a ViewPager2. inflate creates the tree and hands its root to bind. bind
 * resolves ten children by id in declaration order and gives up at the first absent one. vsRefresh
 * is not searched for: it is the root view itself, so getRoot() and vsRefresh refer to the same
 * object.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.fastfashion.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.widget.VerticalSwipeRefreshLayout;

public final class FfFragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and also stored as vsRefresh.
   */
  @NonNull
  private final VerticalSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vStat;

  @NonNull
  public final ViewPager2 vpPur;

  /**
   * Holds the same instance as rootView; bind passes the root for both.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout vsRefresh;

  /**
   * Private, so instances come only from bind after the ten child lookups and the root cast
   * succeed.
   */
  private FfFragmentMineBinding(@NonNull VerticalSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout cl,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ShapeableImageView ivLogo,
      @NonNull RelativeLayout llMain, @NonNull TextView tvCollect, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull View vStat, @NonNull ViewPager2 vpPur,
      @NonNull VerticalSwipeRefreshLayout vsRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cl = cl;
    this.collapsingToolbar = collapsingToolbar;
    this.ivLogo = ivLogo;
    this.llMain = llMain;
    this.tvCollect = tvCollect;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.vStat = vStat;
    this.vpPur = vpPur;
    this.vsRefresh = vsRefresh;
  }

  @Override
  @NonNull
  public VerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root; attaching happens only through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ff_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfFragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in the field order and stop at the first null. For example, if tv_count and
      // vp_pur are both absent, the error names tv_count, which is checked seventh.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // The local's type fixes the expected class; a view of another class under iv_logo throws
      // ClassCastException here instead of returning null.
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_main;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_stat;
      // Typed as plain View, so any view carrying v_stat satisfies the check.
      View vStat = ViewBindings.findChildViewById(rootView, id);
      if (vStat == null) {
        break missingId;
      }

      id = R.id.vp_pur;
      ViewPager2 vpPur = ViewBindings.findChildViewById(rootView, id);
      if (vpPur == null) {
        break missingId;
      }

      // No lookup here: the refresh layout is the root itself. The cast throws ClassCastException
      // if the inflated root is another type, and it runs only after the ten children have been
      // found.
      VerticalSwipeRefreshLayout vsRefresh = (VerticalSwipeRefreshLayout) rootView;

      // The same root object is passed twice, once as rootView and once as vsRefresh.
      return new FfFragmentMineBinding((VerticalSwipeRefreshLayout) rootView, appBarLayout, cl,
          collapsingToolbar, ivLogo, llMain, tvCollect, tvCount, tvName, vStat, vpPur, vsRefresh);
    }
    // The message carries the full resource name of the first missing id, e.g.
    // "com.cn.elvilix.fastfashion:id/vp_pur".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
