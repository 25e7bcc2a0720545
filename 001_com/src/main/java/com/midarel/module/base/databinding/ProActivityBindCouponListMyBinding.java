/*
 * Gives typed access to the views of the coupon list layout: a toolbar, a tab bar, a status view
 * and a ViewPager2 under a LinearLayout root. inflate builds the layout and forwards the root to
 * bind. bind searches for the four children in a fixed order and stops at the first one that is
 * absent, reporting its resource name in a NullPointerException.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midarel.module.base.R;
import com.midarel.uilib.view.TabBarViewPage2;
import com.midarel.uilib.view.TncToolBar2;

/**
 * 我的优惠券列表
 *
 */
public final class ProActivityBindCouponListMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TabBarViewPage2 tab;

  /**
   * Typed as plain View, so any view class carrying v_status satisfies the lookup, and callers
   * cannot rely on a subclass.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager2 vp2;

  private ProActivityBindCouponListMyBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull TabBarViewPage2 tab, @NonNull View vStatus,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.tab = tab;
    this.vStatus = vStatus;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindCouponListMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityBindCouponListMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs. The addView below does the attaching instead.
    View root = inflater.inflate(R.layout.pro_activity_bind_coupon_list_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindCouponListMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order, so if both my_toolbar and tab were absent, the error would name
      // my_toolbar.
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tab;
      TabBarViewPage2 tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new ProActivityBindCouponListMyBinding((LinearLayout) rootView, myToolbar, tab, vStatus,
          vp2);
    }
    // getResourceName turns the numeric id into its package:id/name form; for example, a missing
    // vp2 yields a message ending in id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
