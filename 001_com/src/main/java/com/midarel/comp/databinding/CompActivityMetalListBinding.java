/*
 * Binds the metal list screen, which has a GridView and an included toolbar under a LinearLayout
 * root. bind finds the grid, then the toolbar root, wraps the toolbar in its own ToolbarBinding,
 * and builds this object. A missing id raises a NullPointerException naming it.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class CompActivityMetalListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The cast to GridView happens when findChildViewById's generic result is assigned in bind.
   */
  public final GridView gridview;

  public final ToolbarBinding myToolbar;

  private CompActivityMetalListBinding(LinearLayout rootView, GridView gridview,
      ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.myToolbar = myToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompActivityMetalListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompActivityMetalListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_activity_metal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompActivityMetalListBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // This is reached only after the toolbar view is confirmed non-null. Any failure inside the
      // nested bind comes from ToolbarBinding, not from the message below.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The root is cast to LinearLayout here, so a different root class throws ClassCastException
      // at this point.
      return new CompActivityMetalListBinding((LinearLayout) rootView, gridview, binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
