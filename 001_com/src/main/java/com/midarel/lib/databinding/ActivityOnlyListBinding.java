/*
 * Binds activity_only_list: a LinearLayout root with a PullToRefreshListView and a TncToolBar2
 * toolbar. bind finds list, then my_toolbar, and builds the holder, or throws a
 * NullPointerException naming the first missing id. inflate builds the tree and defers to bind.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityOnlyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView list;

  /**
   * myToolbar is the TncToolBar2 view itself, not a nested binding, so callers use it directly.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  private ActivityOnlyListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView list, @NonNull TncToolBar2 myToolbar) {
    this.rootView = rootView;
    this.list = list;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; a null
    // parent with true fails on addView.
    View root = inflater.inflate(R.layout.activity_only_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlyListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The declared type TncToolBar2 decides the cast; a different view class under my_toolbar
      // throws ClassCastException instead of the missing-view error.
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityOnlyListBinding((LinearLayout) rootView, list, myToolbar);
    }
    // Reached only when a lookup broke out of the block; id then holds either R.id.list or
    // R.id.my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
