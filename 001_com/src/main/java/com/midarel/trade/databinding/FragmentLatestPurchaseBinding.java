/*
 * Binds the fragment_latest_purchase layout, whose FrameLayout root doubles as the latestFragment
 * field and holds a pull-to-refresh list. The inflate methods and bind follow the same inflate,
 * check and build path as the other bindings here. The list is the only lookup that can fail.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;

public final class FragmentLatestPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout latestFragment;

  @NonNull
  public final PullToRefreshRecycleView list;

  private FragmentLatestPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout latestFragment, @NonNull PullToRefreshRecycleView list) {
    this.rootView = rootView;
    this.latestFragment = latestFragment;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_latest_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is latestFragment, so it needs no lookup. A root that is not a FrameLayout
      // throws ClassCastException here, before the list is checked.
      FrameLayout latestFragment = (FrameLayout) rootView;

      // The single lookup. If it returns null, the break leaves id equal to R.id.list for the
      // error message.
      id = R.id.list;
      PullToRefreshRecycleView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rootView and latestFragment end up as the same FrameLayout object.
      return new FragmentLatestPurchaseBinding((FrameLayout) rootView, latestFragment, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
