/*
 * Binds the score_activity_score_detail layout. inflate creates the view tree under an optional
 * parent and passes it to bind, which resolves two image views, a pull-to-refresh list, a toolbar,
 * a RelativeLayout and a status view by id. The resulting holder keeps these six and the
 * LinearLayout root in final fields, so later code can use them without lookups or null checks. A
 * missing id aborts binding with an exception that names it.
 */
package com.midarel.score.databinding;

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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.score.R;
import com.midarel.uilib.view.TncToolBar;

public final class ScoreActivityScoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final View vStatus;

  private ScoreActivityScoreDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivRight, @NonNull PullToRefreshListView list,
      @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlExchange, @NonNull View vStatus) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivRight = ivRight;
    this.list = list;
    this.myToolbar = myToolbar;
    this.rlExchange = rlExchange;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; actual attachment happens through addView, so a
    // null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.score_activity_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreActivityScoreDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Six lookups run in declaration order; the first null breaks out with id pointing at it, and
    // later ids are never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The view under this id is assigned as a PullToRefreshListView, so a view of any other type
      // there throws ClassCastException on assignment.
      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_exchange;
      RelativeLayout rlExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlExchange == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; iv through vStatus are all known to be
      // non-null at this point.
      return new ScoreActivityScoreDetailBinding((LinearLayout) rootView, iv, ivRight, list,
          myToolbar, rlExchange, vStatus);
    }
    // For example, a root without iv_right reaches here with id equal to R.id.iv_right, and the
    // message ends in ":id/iv_right" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
