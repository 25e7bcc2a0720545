/*
 * Binds the activity_main layout so callers get its root RelativeLayout and seven required views
 * as typed fields instead of repeated lookups. Callers either inflate the layout through inflate,
 * which hands the new tree to bind, or pass an existing tree straight to bind. bind looks up each
 * id in a fixed order and stops at the first miss, so a layout lacking any of them yields a
 * NullPointerException naming that id rather than a half-filled binding. The bottom bar gets its
 * own LayoutBottomBarBinding, built from the view found under i_bottom_bar.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.databinding.LayoutBottomBarBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomBarItem3;

  /**
   * Nested binding over the bottom bar view, so that bar's inner views are reached through this
   * field rather than through the root.
   */
  @NonNull
  public final LayoutBottomBarBinding iBottomBar;

  /**
   * Same object as rootView; the root layout itself is exposed under this name.
   */
  @NonNull
  public final RelativeLayout mainactivity;

  @NonNull
  public final RelativeLayout rlNoticeSwitch;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final ImageView tvClosePushSetting;

  @NonNull
  public final TextView tvOpenPushSetting;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomBarItem3, @NonNull LayoutBottomBarBinding iBottomBar,
      @NonNull RelativeLayout mainactivity, @NonNull RelativeLayout rlNoticeSwitch,
      @NonNull FrameLayout tabcontent, @NonNull ImageView tvClosePushSetting,
      @NonNull TextView tvOpenPushSetting) {
    this.rootView = rootView;
    this.bottomBarItem3 = bottomBarItem3;
    this.iBottomBar = iBottomBar;
    this.mainactivity = mainactivity;
    this.rlNoticeSwitch = rlNoticeSwitch;
    this.tabcontent = tabcontent;
    this.tvClosePushSetting = tvClosePushSetting;
    this.tvOpenPushSetting = tvOpenPushSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets a given parent supply layout parameters while
    // leaving the attach decision to attachToParent; when that flag is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Break out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the one that was not
      // found; if tabcontent is absent, the three earlier lookups succeed and the exception names
      // tabcontent.
      id = R.id.bottom_bar_item_3;
      ImageView bottomBarItem3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItem3 == null) {
        break missingId;
      }

      id = R.id.i_bottom_bar;
      View iBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (iBottomBar == null) {
        break missingId;
      }
      // Built only after the container view is confirmed present; its inner views are resolved by
      // LayoutBottomBarBinding.bind, not here.
      LayoutBottomBarBinding binding_iBottomBar = LayoutBottomBarBinding.bind(iBottomBar);

      // Taken from the root without a lookup, since findChildViewById searches only below the
      // root; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout mainactivity = (RelativeLayout) rootView;

      id = R.id.rl_notice_switch;
      RelativeLayout rlNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlNoticeSwitch == null) {
        break missingId;
      }

      id = R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = R.id.tv_close_push_setting;
      ImageView tvClosePushSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePushSetting == null) {
        break missingId;
      }

      id = R.id.tv_open_push_setting;
      TextView tvOpenPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPushSetting == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomBarItem3,
          binding_iBottomBar, mainactivity, rlNoticeSwitch, tabcontent, tvClosePushSetting,
          tvOpenPushSetting);
    }
    // Turns the numeric id into its resource name so the message shows a readable name instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
