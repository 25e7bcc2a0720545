/*
 * Keeps typed references to five child views of the fragment_main_categroy layout and to its
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the ids in order and builds the binding only when all are present; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.ui.common.MySwipeRefreshLayout;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.uilib.view.TncToolBar2;

public final class FragmentMainCategroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final LinearLayout llGrid;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Declared as plain View, so any view class under v_status is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View vStatus;

  /**
   * The lookup result is assigned to MySwipeRefreshLayout in bind, so the view under vs_refresh
   * must be that class or a subclass.
   */
  @NonNull
  public final MySwipeRefreshLayout vsRefresh;

  private FragmentMainCategroyBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout banner, @NonNull LinearLayout llGrid, @NonNull TncToolBar2 myToolbar,
      @NonNull View vStatus, @NonNull MySwipeRefreshLayout vsRefresh) {
    this.rootView = rootView;
    this.banner = banner;
    this.llGrid = llGrid;
    this.myToolbar = myToolbar;
    this.vStatus = vStatus;
    this.vsRefresh = vsRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCategroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCategroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's LinearLayout, then
    // attaches manually only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_categroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCategroyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if banner and ll_grid are found but my_toolbar is not, id equals R.id.my_toolbar at
    // the break, and v_status and vs_refresh are never looked up.
    missingId: {
      id = R.id.banner;
      BannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_grid;
      LinearLayout llGrid = ViewBindings.findChildViewById(rootView, id);
      if (llGrid == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vs_refresh;
      MySwipeRefreshLayout vsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vsRefresh == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root has another type.
      return new FragmentMainCategroyBinding((LinearLayout) rootView, banner, llGrid, myToolbar,
          vStatus, vsRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
