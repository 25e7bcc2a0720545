/*
 * Holds the views of the activity_fl_msg_list layout: a TncToolBar, a PullToRefreshRecycleView and
 * a plain View under a LinearLayout root. The inflate overloads delegate to bind, which resolves
 * my_toolbar, rv_msg and v_status in that order. It returns a binding only when all three exist;
 * otherwise it throws with the name of the first missing id.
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
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.uilib.view.TncToolBar;

public final class ActivityFlMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the toolbar in ActivityApplyCancelBinding, my_toolbar here is held directly as a
   * TncToolBar view rather than through a nested binding.
   */
  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final PullToRefreshRecycleView rvMsg;

  /**
   * Typed only as View, so bind accepts any widget under v_status.
   */
  @NonNull
  public final View vStatus;

  private ActivityFlMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar myToolbar, @NonNull PullToRefreshRecycleView rvMsg,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rvMsg = rvMsg;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root itself; attaching happens below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_fl_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlMsgListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      PullToRefreshRecycleView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityFlMsgListBinding((LinearLayout) rootView, myToolbar, rvMsg, vStatus);
    }
    // Example: if rv_msg is missing, v_status is never looked up and the message names rv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
