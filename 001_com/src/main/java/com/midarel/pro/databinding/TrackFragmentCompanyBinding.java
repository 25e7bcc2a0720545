/*
 * Binds the company tab of the track screen: a FrameLayout root holding a pull-to-refresh list, an
 * empty-state LinearLayout and a text view. bind, used directly or through both inflate overloads,
 * must find all three children before it builds the binding; otherwise it throws with the resource
 * name of the first one missing.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.pro.R;

public final class TrackFragmentCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the library's PullToRefreshRecycleView, so the view found under R.id.list must be of
   * that class for the assignment in bind to hold.
   */
  @NonNull
  public final PullToRefreshRecycleView list;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvGoMain;

  private TrackFragmentCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshRecycleView list, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvGoMain) {
    this.rootView = rootView;
    this.list = list;
    this.llEmpty = llEmpty;
    this.tvGoMain = tvGoMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent here, so the root has no container layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static TrackFragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView, since the inflater is
   * never asked to attach.
   */
  @NonNull
  public static TrackFragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.track_fragment_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackFragmentCompanyBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is looked up first, so when it and ll_empty are both absent the error names only
      // list.
      id = R.id.list;
      PullToRefreshRecycleView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go_main;
      TextView tvGoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMain == null) {
        break missingId;
      }

      // Casting the root to FrameLayout happens last, after all child lookups have succeeded.
      return new TrackFragmentCompanyBinding((FrameLayout) rootView, list, llEmpty, tvGoMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
