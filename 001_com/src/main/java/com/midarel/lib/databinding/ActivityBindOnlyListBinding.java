/*
 * Binds activity_bind_only_list: a LinearLayout root with a PullToRefreshListView and an included
 * toolbar held as a nested ToolbarBinding. bind looks up list, then my_toolbar. If either is
 * absent, it throws a NullPointerException carrying the resource name of the first missing one.
 * The inflate overloads only build the tree and defer to bind.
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

public final class ActivityBindOnlyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * list is the pull-to-refresh view type, not a plain ListView.
   */
  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ActivityBindOnlyListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView list, @NonNull ToolbarBinding myToolbar) {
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
  public static ActivityBindOnlyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindOnlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_only_list, parent, false);
    // parent is marked nullable, but attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindOnlyListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order matters for the error: a layout missing both list and my_toolbar reports list, because
    // the search stops at the first null.
    missingId: {
      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The LinearLayout cast assumes the layout's root type and is reached only after both
      // children are found.
      return new ActivityBindOnlyListBinding((LinearLayout) rootView, list, binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
