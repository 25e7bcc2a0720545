/*
 * Binds the fl_activity_list_more_bro layout to typed references for its twelve child views and
 * its root LinearLayout. Both inflate overloads inflate that layout and then defer to bind, which
 * can also be used on a view inflated elsewhere. bind looks each id up in a fixed order and builds
 * the binding through the private constructor only when every lookup found a view. Otherwise it
 * throws a NullPointerException carrying the name of the first missing id. The binding keeps no
 * state beyond these references.
 */
package com.cn.elvilix.findcloth.databinding;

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

import com.cn.elvilix.findcloth.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityListMoreBroBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; a layout whose top element is
   * anything else fails that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivServicePrice;

  @NonNull
  public final ImageView ivUse;

  /**
   * Declared as the pull-to-refresh list class, so the element with id list must be an instance of
   * it for the typed lookup result to be assigned.
   */
  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final LinearLayout llOnlineStatus;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llServicePrice;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so only bind creates instances, and it passes nothing that failed its null checks.
   */
  private FlActivityListMoreBroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOnlineStatus, @NonNull ImageView ivServicePrice,
      @NonNull ImageView ivUse, @NonNull PullToRefreshListView list,
      @NonNull LinearLayout llOnlineStatus, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llServicePrice, @NonNull LinearLayout llUse,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView tvOnline, @NonNull TextView tvService,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivServicePrice = ivServicePrice;
    this.ivUse = ivUse;
    this.list = list;
    this.llOnlineStatus = llOnlineStatus;
    this.llSelect = llSelect;
    this.llServicePrice = llServicePrice;
    this.llUse = llUse;
    this.myToolbar = myToolbar;
    this.tvOnline = tvOnline;
    this.tvService = tvService;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout attributes get no layout params until the
   * caller attaches the root to a parent.
   */
  @NonNull
  public static FlActivityListMoreBroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityListMoreBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and handed
    // to bind; parent only provides layout params.
    View root = inflater.inflate(R.layout.fl_activity_list_more_bro, parent, false);
    // With attachToParent true, a null parent fails here, so callers asking for attachment must
    // supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityListMoreBroBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id so the error can name it.
    int id;
    // Lookups run in the order written, so the error names only the first missing id; if both
    // iv_online_status and tv_use are absent, iv_online_status is reported.
    missingId: {
      id = R.id.iv_online_status;
      ImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.iv_service_price;
      ImageView ivServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivServicePrice == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_online_status;
      LinearLayout llOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineStatus == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_service_price;
      LinearLayout llServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (llServicePrice == null) {
        break missingId;
      }

      id = R.id.ll_use;
      LinearLayout llUse = ViewBindings.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the cast still throws if the
      // layout's root is not a LinearLayout.
      return new FlActivityListMoreBroBinding((LinearLayout) rootView, ivOnlineStatus,
          ivServicePrice, ivUse, list, llOnlineStatus, llSelect, llServicePrice, llUse, myToolbar,
          tvOnline, tvService, tvUse);
    }
    // id holds the id whose lookup failed, because each assignment happens just before its check
    // and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
