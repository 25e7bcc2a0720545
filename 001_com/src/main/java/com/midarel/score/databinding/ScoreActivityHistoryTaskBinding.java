/*
 * Binds the score_activity_history_task layout: inflate builds the tree and optionally attaches
 * it, then bind looks up the toolbar, the pull-to-refresh list and the status view by id. bind
 * stores them together with the LinearLayout root, and returns a holder only when all three are
 * found. Otherwise it throws, naming the first missing id in the order my_toolbar, rv, v_status.
 */
package com.midarel.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.score.R;
import com.midarel.uilib.view.TncToolBar;

public final class ScoreActivityHistoryTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final PullToRefreshListView rv;

  @NonNull
  public final View vStatus;

  private ScoreActivityHistoryTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar myToolbar, @NonNull PullToRefreshListView rv, @NonNull View vStatus) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rv = rv;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreActivityHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreActivityHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params;
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.score_activity_history_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreActivityHistoryTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // On a missed lookup the break skips the return, leaving id set to the failed id; for example,
    // if rv is absent, id is R.id.rv and v_status is never searched.
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      PullToRefreshListView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all three lookups have succeeded.
      return new ScoreActivityHistoryTaskBinding((LinearLayout) rootView, myToolbar, rv, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
