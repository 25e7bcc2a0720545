/*
 * Binds the series screen, which has a LinearLayout list container and an included toolbar layout.
 * The toolbar's views are exposed through their own ToolbarBinding rather than as separate fields.
 * bind resolves the container, then the toolbar root, and only then builds the nested binding.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class CompActivityBindSeriesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout llSeries;

  /**
   * This is a nested binding, so its views are reached through this object's own fields, not
   * directly from this class.
   */
  public final ToolbarBinding myToolbar;

  private CompActivityBindSeriesBinding(FrameLayout rootView, LinearLayout llSeries,
      ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.llSeries = llSeries;
    this.myToolbar = myToolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CompActivityBindSeriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompActivityBindSeriesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_activity_bind_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompActivityBindSeriesBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_series;
      LinearLayout llSeries = ViewBindings.findChildViewById(rootView, id);
      if (llSeries == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The included toolbar is looked up as a plain View because only its root is needed here.
      // ToolbarBinding.bind resolves its children.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // This runs only after the null check, so ToolbarBinding.bind never receives null from this
      // method.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new CompActivityBindSeriesBinding((FrameLayout) rootView, llSeries,
          binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
