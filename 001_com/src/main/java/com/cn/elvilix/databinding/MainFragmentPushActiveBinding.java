/*
 * Binds the main_fragment_push_active layout, which has a LinearLayout root holding a
 * RelativeLayout, a refreshable list and a text view. inflate builds the layout and passes its
 * root to bind. bind resolves the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class MainFragmentPushActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClearNotice;

  /**
   * This is the com.midarel.lib.ui.widget PullToRefreshRecycleView, a different type from the
   * com.midarel.uilib.common one of the same name.
   */
  @NonNull
  public final PullToRefreshRecycleView rvPushNotice;

  @NonNull
  public final TextView tvClearNotice;

  /**
   * Only bind calls this private constructor, after all three views were found, so none of the
   * fields is null.
   */
  private MainFragmentPushActiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClearNotice, @NonNull PullToRefreshRecycleView rvPushNotice,
      @NonNull TextView tvClearNotice) {
    this.rootView = rootView;
    this.rlClearNotice = rlClearNotice;
    this.rvPushNotice = rvPushNotice;
    this.tvClearNotice = tvClearNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPushActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPushActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind gets the layout's root. parent still supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.main_fragment_push_active, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPushActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both rl_clear_notice and tv_clear_notice are missing, the block breaks on the first
      // check, so only rl_clear_notice is named.
      id = R.id.rl_clear_notice;
      RelativeLayout rlClearNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlClearNotice == null) {
        break missingId;
      }

      id = R.id.rv_push_notice;
      PullToRefreshRecycleView rvPushNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvPushNotice == null) {
        break missingId;
      }

      id = R.id.tv_clear_notice;
      TextView tvClearNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvClearNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MainFragmentPushActiveBinding((LinearLayout) rootView, rlClearNotice, rvPushNotice,
          tvClearNotice);
    }
    // This line is reached only through a break. getResourceName converts the stored id into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
