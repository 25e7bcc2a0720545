/*
 * Binds fragment_quota_list. inflate builds the tree detached, then bind finds the toolbar include
 * and the pull-to-refresh list by id before it constructs the binding. The toolbar is wrapped in
 * its own ToolbarBinding rather than kept as a raw view. The loading frame is never looked up; it
 * is taken from the root.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.trade.R;

public final class FragmentQuotaListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included toolbar, created by ToolbarBinding.bind on the view found
   * under my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final PullToRefreshListView quotaList;

  /**
   * Same object as the root FrameLayout, so any change made through this field also changes what
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout quoteListLoading;

  private FragmentQuotaListBinding(@NonNull FrameLayout rootView,
      @NonNull ToolbarBinding myToolbar, @NonNull PullToRefreshListView quotaList,
      @NonNull FrameLayout quoteListLoading) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.quotaList = quotaList;
    this.quoteListLoading = quoteListLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quota_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs before quota_list is checked, so any exception from ToolbarBinding.bind surfaces
      // first. If quota_list is then missing, this nested binding is discarded.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.quota_list;
      PullToRefreshListView quotaList = ViewBindings.findChildViewById(rootView, id);
      if (quotaList == null) {
        break missingId;
      }

      // No lookup happens here: quoteListLoading is the root view itself, so it can never be the
      // id reported as missing.
      FrameLayout quoteListLoading = (FrameLayout) rootView;

      return new FragmentQuotaListBinding((FrameLayout) rootView, binding_myToolbar, quotaList,
          quoteListLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
