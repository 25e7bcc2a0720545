/*
 * Binds the activity_push_system layout, a LinearLayout holding an included toolbar and a
 * pull-to-refresh list. inflate builds the tree, attaches it to a parent only on request, and
 * passes it to bind. bind resolves the toolbar and then the list by id and throws with the
 * resource name of the first id it cannot find.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;

public final class ActivityPushSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final PullToRefreshListView pushSystemList;

  private ActivityPushSystemBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding myToolbar, @NonNull PullToRefreshListView pushSystemList) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.pushSystemList = pushSystemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot stays false, so addView below
    // is the single place the root can be attached.
    View root = inflater.inflate(R.layout.activity_push_system, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The included toolbar is exposed as its own binding rather than a bare View.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.push_system_list;
      PullToRefreshListView pushSystemList = ViewBindings.findChildViewById(rootView, id);
      if (pushSystemList == null) {
        break missingId;
      }

      return new ActivityPushSystemBinding((LinearLayout) rootView, binding_myToolbar, pushSystemList);
    }
    // This is reached only through a break, with id naming the first absent view. For example, id
    // is push_system_list when the toolbar was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
