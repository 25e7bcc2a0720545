/*
 * Binds the push-system layout: a LinearLayout root with a PullToRefreshRecycleView and a
 * RelativeLayout as required children. The two inflate overloads create the view tree and hand it
 * to bind. bind performs the lookups and builds the binding only when both children are present.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class MainFragmentPushSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecycleView lvPushSystem;

  @NonNull
  public final RelativeLayout rlClear;

  private MainFragmentPushSystemBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecycleView lvPushSystem, @NonNull RelativeLayout rlClear) {
    this.rootView = rootView;
    this.lvPushSystem = lvPushSystem;
    this.rlClear = rlClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPushSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root's layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPushSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_push_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPushSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is looked up before the clear row, so when both are absent the error names
      // lv_push_system.
      id = R.id.lv_push_system;
      PullToRefreshRecycleView lvPushSystem = ViewBindings.findChildViewById(rootView, id);
      if (lvPushSystem == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      return new MainFragmentPushSystemBinding((LinearLayout) rootView, lvPushSystem, rlClear);
    }
    // getResourceName gives the full resource name for the message. The failure surfaces as a
    // NullPointerException, not as an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
