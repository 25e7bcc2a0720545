/*
 * Binds activity_fragment_toolbar: a LinearLayout root with a FrameLayout child main and an
 * included toolbar wrapped as ToolbarBinding. inflate builds the layout and calls bind. bind looks
 * up main, then my_toolbar, and throws with the resource name of the first one missing.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class ActivityFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the common fragment layout, main here is a child found by id, not the root itself.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ActivityFragmentToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout main, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.main = main;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a parent or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Since id is set before each lookup, the labelled block needs no flag: leaving it without
    // returning always means id is the missing view.
    missingId: {
      id = R.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind is called only with a view already checked non-null.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The LinearLayout cast is reached only after both lookups succeed.
      return new ActivityFragmentToolbarBinding((LinearLayout) rootView, main, binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
