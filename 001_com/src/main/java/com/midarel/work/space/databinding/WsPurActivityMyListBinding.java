/*
 * Binds the ws_pur_activity_my_list layout, rooted at a LinearLayout, to ten typed public fields.
 * inflate builds the tree and hands it to bind. bind looks up nine ids in field order and throws
 * with the name of the first one missing. Otherwise it passes the views to the private
 * constructor. rlItem is taken from the root itself rather than looked up, so it is the same
 * object getRoot returns.
 */
package com.midarel.work.space.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.midarel.uilib.view.TabBarViewPage;
import com.midarel.work.space.R;

public final class WsPurActivityMyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llFl;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewPager pagerFl;

  /**
   * Set from the root view in bind, so rlItem == getRoot() on every instance.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TabBarViewPage tabs;

  @NonNull
  public final TabBarViewPage tabsFl;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvPur;

  private WsPurActivityMyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout ll, @NonNull LinearLayout llFl, @NonNull ViewPager pager,
      @NonNull ViewPager pagerFl, @NonNull LinearLayout rlItem, @NonNull TabBarViewPage tabs,
      @NonNull TabBarViewPage tabsFl, @NonNull TextView tvFind, @NonNull TextView tvPur) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ll = ll;
    this.llFl = llFl;
    this.pager = pager;
    this.pagerFl = pagerFl;
    this.rlItem = rlItem;
    this.tabs = tabs;
    this.tabsFl = tabsFl;
    this.tvFind = tvFind;
    this.tvPur = tvPur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsPurActivityMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsPurActivityMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; false defers attaching to the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ws_pur_activity_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsPurActivityMyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so a break leaves the failing id behind. For example, if
    // pager is absent, the checks pass img_back, ll and ll_fl, set id to R.id.pager and break;
    // tabs and later ids are not checked.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_fl;
      LinearLayout llFl = ViewBindings.findChildViewById(rootView, id);
      if (llFl == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_fl;
      ViewPager pagerFl = ViewBindings.findChildViewById(rootView, id);
      if (pagerFl == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is cast directly. A root
      // that is not a LinearLayout throws ClassCastException here, before the tabs lookups run.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.tabs;
      TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_fl;
      TabBarViewPage tabsFl = ViewBindings.findChildViewById(rootView, id);
      if (tabsFl == null) {
        break missingId;
      }

      // The list item binding looks up R.id.tv_find as well; this lookup searches only under this
      // root, so it returns a view from this tree.
      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_pur;
      TextView tvPur = ViewBindings.findChildViewById(rootView, id);
      if (tvPur == null) {
        break missingId;
      }

      // This cast repeats the one made for rlItem and cannot fail here, and rootView and rlItem
      // are the same object.
      return new WsPurActivityMyListBinding((LinearLayout) rootView, imgBack, ll, llFl, pager,
          pagerFl, rlItem, tabs, tabsFl, tvFind, tvPur);
    }
    // Only a break reaches this; the message carries the "package:id/entry" name of the failing
    // id, such as one ending in ":id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
