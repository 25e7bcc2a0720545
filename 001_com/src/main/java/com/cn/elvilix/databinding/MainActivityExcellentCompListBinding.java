/*
 * Holds typed references to the views of the main_activity_excellent_comp_list layout, which has a
 * RelativeLayout root containing an app bar, banner carousel, search bar, coordinator layout,
 * search frame, toolbar, refreshable list and status view. Either inflate overload creates the
 * layout and hands its root to bind. bind resolves the eight ids in turn and builds the object
 * only when every view is found; otherwise it throws, naming the first missing id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.uilib.common.PullToRefreshRecycleView;
import com.midarel.uilib.view.SearchBar;
import com.midarel.uilib.view.TncToolBar2;

public final class MainActivityExcellentCompListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerLayout bannerCarousel;

  @NonNull
  public final SearchBar barSearch;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * This PullToRefreshRecycleView is the com.midarel.uilib.common class, not the com.midarel.lib.ui.widget
   * one the push fragments use, so the two bindings' list views are different types.
   */
  @NonNull
  public final PullToRefreshRecycleView rvComp;

  @NonNull
  public final View vStatus;

  /**
   * Only bind calls this private constructor, so an instance exists only after every view passed
   * here was found non-null.
   */
  private MainActivityExcellentCompListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BannerLayout bannerCarousel,
      @NonNull SearchBar barSearch, @NonNull CoordinatorLayout clMain,
      @NonNull FrameLayout flSearch, @NonNull TncToolBar2 myToolbar,
      @NonNull PullToRefreshRecycleView rvComp, @NonNull View vStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerCarousel = bannerCarousel;
    this.barSearch = barSearch;
    this.clMain = clMain;
    this.flSearch = flSearch;
    this.myToolbar = myToolbar;
    this.rvComp = rvComp;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityExcellentCompListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityExcellentCompListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params, and attaching by hand below means bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.main_activity_excellent_comp_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityExcellentCompListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order. If both bar_search and rv_comp are absent, id holds
      // R.id.bar_search at the break, rv_comp is never looked up, and only bar_search is reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_carousel;
      BannerLayout bannerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bannerCarousel == null) {
        break missingId;
      }

      id = R.id.bar_search;
      SearchBar barSearch = ViewBindings.findChildViewById(rootView, id);
      if (barSearch == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rv_comp;
      PullToRefreshRecycleView rvComp = ViewBindings.findChildViewById(rootView, id);
      if (rvComp == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // all eight children were found.
      return new MainActivityExcellentCompListBinding((RelativeLayout) rootView, appbar,
          bannerCarousel, barSearch, clMain, flSearch, myToolbar, rvComp, vStatus);
    }
    // This line is reached only through a break. getResourceName turns the stored id into a name
    // of the form package:id/v_status for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
