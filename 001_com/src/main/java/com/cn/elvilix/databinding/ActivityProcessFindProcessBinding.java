/*
 * Binds the views of the activity_process_find_process layout: a loading frame, a pull-to-refresh
 * list, an empty-state view and an included toolbar, all under a LinearLayout root. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * id and fails at once if one is absent. Callers then reach the views through the public final
 * fields and getRoot. The instance holds no other state, and its references never change after
 * construction.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;

public final class ActivityProcessFindProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout comapnyListLoading;

  @NonNull
  public final PullToRefreshListView companyList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ActivityProcessFindProcessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout comapnyListLoading, @NonNull PullToRefreshListView companyList,
      @NonNull LinearLayout emptyView, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.comapnyListLoading = comapnyListLoading;
    this.companyList = companyList;
    this.emptyView = emptyView;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessFindProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessFindProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // root, so attaching happens at most once, in the next step.
    View root = inflater.inflate(R.layout.activity_process_find_process, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessFindProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If comapny_list_loading is found but company_list is not, id still holds R.id.company_list
    // at the break, so the error message names that resource.
    missingId: {
      id = R.id.comapny_list_loading;
      FrameLayout comapnyListLoading = ViewBindings.findChildViewById(rootView, id);
      if (comapnyListLoading == null) {
        break missingId;
      }

      id = R.id.company_list;
      PullToRefreshListView companyList = ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is found as a plain View and wrapped in its own
      // binding, through which its inner views are reached.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The cast assumes the layout root is a LinearLayout; a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new ActivityProcessFindProcessBinding((LinearLayout) rootView, comapnyListLoading,
          companyList, emptyView, binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
