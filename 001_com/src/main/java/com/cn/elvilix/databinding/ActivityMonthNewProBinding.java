/*
 * Binds the activity_month_new_pro layout, exposing its RelativeLayout root and six required
 * children: an image, a LinearLayout, a pull-to-refresh list, a toolbar, a RelativeLayout and a
 * plain View. Views come either from inflate, which builds the tree and forwards it to bind, or
 * from bind on an existing tree. bind checks ids in field order and throws a NullPointerException
 * naming the first one absent, so a returned binding always has every field set.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityMonthNewProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGotop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final PullToRefreshListView monthList;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vStatus;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ActivityMonthNewProBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGotop,
      @NonNull LinearLayout llTop, @NonNull PullToRefreshListView monthList,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlSearch, @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivGotop = ivGotop;
    this.llTop = llTop;
    this.monthList = monthList;
    this.myToolbar = myToolbar;
    this.rlSearch = rlSearch;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthNewProBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthNewProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters here, but the view is attached only by the addView
    // below; attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.activity_month_new_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthNewProBinding bind(@NonNull View rootView) {
    // Break out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_gotop;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // another class raises ClassCastException rather than returning null.
      ImageView ivGotop = ViewBindings.findChildViewById(rootView, id);
      if (ivGotop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.month_list;
      PullToRefreshListView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Last lookup: reaching the return means all six ids were found.
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new ActivityMonthNewProBinding((RelativeLayout) rootView, ivGotop, llTop, monthList,
          myToolbar, rlSearch, vStatus);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
