/*
 * Binds the fl_fragment_order_purchase_list layout. Its FrameLayout root doubles as the
 * latestFragment field, and its one required child is a PullToRefreshRecycleView named list.
 * inflate creates the tree and hands it to bind, which resolves list by id and throws if it is
 * absent.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;

public final class FlFragmentOrderPurchaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout latestFragment;

  @NonNull
  public final PullToRefreshRecycleView list;

  private FlFragmentOrderPurchaseListBinding(@NonNull FrameLayout rootView,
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
  public static FlFragmentOrderPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentOrderPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, so bind always receives
    // the FrameLayout root.
    View root = inflater.inflate(R.layout.fl_fragment_order_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFragmentOrderPurchaseListBinding bind(@NonNull View rootView) {
    // The root itself is the latest_fragment container.
    FrameLayout latestFragment = (FrameLayout) rootView;

    // latestFragment comes straight from the argument because ViewBindings.findChildViewById
    // searches only descendants and would never match the root. A root that is not a FrameLayout
    // fails at the cast above, before any lookup.
    int id;
    missingId: {
      id = R.id.list;
      PullToRefreshRecycleView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rootView and latestFragment are the same object, so getRoot() and latestFragment are
      // interchangeable.
      return new FlFragmentOrderPurchaseListBinding((FrameLayout) rootView, latestFragment, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
