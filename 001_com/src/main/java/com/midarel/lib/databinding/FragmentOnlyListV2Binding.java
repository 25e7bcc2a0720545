/*
 * Binds the fragment_only_list_v2 layout, a FrameLayout root holding a PullToRefreshRecycleView
 * under the id list, to typed fields. Both inflate overloads pass the inflated root to bind, which
 * resolves the list and throws, naming the id, when it cannot be found beneath the root.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;

public final class FragmentOnlyListV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshRecycleView list;

  private FragmentOnlyListV2Binding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshRecycleView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlyListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlyListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends its layout params, but the view is not attached here so that the
    // layout root, not the parent, reaches bind; attachment follows only on request.
    View root = inflater.inflate(R.layout.fragment_only_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlyListV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Only one id is looked up, so a failure always reports list.
      id = R.id.list;
      PullToRefreshRecycleView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentOnlyListV2Binding((FrameLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
