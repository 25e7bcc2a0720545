/*
 * Binds the pro_fragment_select_category layout, whose LinearLayout root holds a FrameLayout and
 * an included toolbar. bind checks both IDs and wraps the toolbar view in a ToolbarBinding, so
 * myToolbar gives access to the included layout as a binding rather than as a plain View. A
 * missing ID ends in a NullPointerException naming it.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProFragmentSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentMain;

  /**
   * A nested binding, not a view; it is built from the view found under my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private ProFragmentSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentMain, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_fragment_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_main;
      FrameLayout fragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMain == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The found view is handed to ToolbarBinding.bind so the include is bound as a unit; this
      // method itself checks only that the view is present.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new ProFragmentSelectCategoryBinding((LinearLayout) rootView, fragmentMain,
          binding_myToolbar);
    }
    // Converts the ID of the first missing view into its resource name for the message;
    // fragment_main is checked before my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
