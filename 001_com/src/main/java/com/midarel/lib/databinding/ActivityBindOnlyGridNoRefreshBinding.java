/*
 * Binds the activity_bind_only_grid_no_refresh layout: a LinearLayout root holding a
 * ScrollGridView, an included toolbar and a bottom TextView. inflate builds the tree and passes it
 * to bind, which finds each child by id, wraps the toolbar view in its own ToolbarBinding and
 * returns the holder. A missing id aborts with an exception that names it.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.ScrollGridView;

public final class ActivityBindOnlyGridNoRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollGridView list;

  /**
   * myToolbar is a nested binding rather than a raw view, so the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvBottom;

  private ActivityBindOnlyGridNoRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollGridView list, @NonNull ToolbarBinding myToolbar, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.list = list;
    this.myToolbar = myToolbar;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindOnlyGridNoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is returned detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindOnlyGridNoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_only_grid_no_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindOnlyGridNoRefreshBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id first and breaks out on null, so after the block id names the first view
    // not found, checked in the order list, my_toolbar, tv_bottom.
    missingId: {
      id = R.id.list;
      ScrollGridView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar subtree goes to ToolbarBinding.bind before tv_bottom is looked up.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all three children were found; a different root
      // type fails with ClassCastException.
      return new ActivityBindOnlyGridNoRefreshBinding((LinearLayout) rootView, list,
          binding_myToolbar, tvBottom);
    }
    // getResourceName turns the int id into its resource name for the message, so a missing
    // tv_bottom is reported by the name of R.id.tv_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
