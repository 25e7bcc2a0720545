/*
 * Gives typed access to the single PullToRefreshRecycleView in comp_fragment_pro_list, which has a
 * FrameLayout as its root; inflate produces the layout and passes it to bind, which checks that
 * the view is there.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class CompFragmentProListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshRecycleView rv;

  private CompFragmentProListBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshRecycleView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentProListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the inflater; it receives the new root only when attachToParent is
   * true, and in that case it must be non-null.
   */
  @NonNull
  public static CompFragmentProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_fragment_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentProListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv is the only lookup, so a thrown message always names the rv id.
      id = R.id.rv;
      PullToRefreshRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new CompFragmentProListBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
