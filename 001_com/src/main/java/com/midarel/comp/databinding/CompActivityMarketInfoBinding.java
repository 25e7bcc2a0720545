/*
 * Binds the market information screen layout, whose root is a LinearLayout. inflate loads the
 * layout and bind resolves thirteen named views in order: the refreshable list, banner and
 * fragment containers, floor and ranking rows with their labels, map and background images, name
 * and description text, the toolbar, and a plain status view. Each lookup must succeed before the
 * next runs. The first null ends binding with a NullPointerException that names the missing id.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.uilib.view.TncToolBar2;

public final class CompActivityMarketInfoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only at the final construction step, so a root of another
   * class passes every lookup and then fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final PullToRefreshRecycleView compList;

  public final FrameLayout flBanner;

  public final RelativeLayout floor;

  public final TextView floorTv;

  public final FrameLayout fragment;

  public final ImageView imgMap;

  public final TextView marketDesc;

  public final ImageView marketInfoBg;

  public final TextView marketName;

  public final TncToolBar2 myToolbar;

  public final RelativeLayout ranking;

  public final TextView rankingTv;

  /**
   * This is typed as plain View, so any view class carrying this id is accepted without a cast
   * error.
   */
  public final View vStatus;

  private CompActivityMarketInfoBinding(LinearLayout rootView,
      PullToRefreshRecycleView compList, FrameLayout flBanner, RelativeLayout floor,
      TextView floorTv, FrameLayout fragment, ImageView imgMap, TextView marketDesc,
      ImageView marketInfoBg, TextView marketName, TncToolBar2 myToolbar, RelativeLayout ranking,
      TextView rankingTv, View vStatus) {
    this.rootView = rootView;
    this.compList = compList;
    this.flBanner = flBanner;
    this.floor = floor;
    this.floorTv = floorTv;
    this.fragment = fragment;
    this.imgMap = imgMap;
    this.marketDesc = marketDesc;
    this.marketInfoBg = marketInfoBg;
    this.marketName = marketName;
    this.myToolbar = myToolbar;
    this.ranking = ranking;
    this.rankingTv = rankingTv;
    this.vStatus = vStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompActivityMarketInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompActivityMarketInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached. When requested, it is added to parent in the next step.
    View root = inflater.inflate(R.layout.comp_activity_market_info, parent, false);
    // With this flag true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompActivityMarketInfoBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups search only descendants of the root. The order below fixes which id is reported
      // when several are absent.
      id = R.id.comp_list;
      PullToRefreshRecycleView compList = ViewBindings.findChildViewById(rootView, id);
      if (compList == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.floor;
      RelativeLayout floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floor_tv;
      TextView floorTv = ViewBindings.findChildViewById(rootView, id);
      if (floorTv == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.market_desc;
      TextView marketDesc = ViewBindings.findChildViewById(rootView, id);
      if (marketDesc == null) {
        break missingId;
      }

      id = R.id.market_info_bg;
      ImageView marketInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (marketInfoBg == null) {
        break missingId;
      }

      id = R.id.market_name;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Here the toolbar is a direct TncToolBar2 view, not an included layout wrapped in a
      // ToolbarBinding.
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.ranking;
      RelativeLayout ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.ranking_tv;
      TextView rankingTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingTv == null) {
        break missingId;
      }

      id = R.id.v_status;
      // With the View type, this check fails only when the id is absent, never because of the
      // view's class.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // All thirteen children were found non-null by this point, so every public field of the new
      // object is set.
      return new CompActivityMarketInfoBinding((LinearLayout) rootView, compList, flBanner, floor,
          floorTv, fragment, imgMap, marketDesc, marketInfoBg, marketName, myToolbar, ranking,
          rankingTv, vStatus);
    }
    // getResourceName converts the stored failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
