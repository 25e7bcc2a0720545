/*
 * Binds more_activity_func, a LinearLayout root whose my_toolbar child is itself wrapped in a
 * ToolbarBinding. inflate builds the tree, and bind finds my_toolbar, passes that view to
 * ToolbarBinding.bind and stores the result. If my_toolbar is absent, bind throws a
 * NullPointerException naming it.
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
import com.midarel.lib.databinding.ToolbarBinding;

public final class MoreActivityFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  private MoreActivityFuncBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.more_activity_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityFuncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      // Kept as a plain View, because the field stores the ToolbarBinding built from it on the
      // next step, not the view itself.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new MoreActivityFuncBinding((LinearLayout) rootView, binding_myToolbar);
    }
    // The only id that can reach this point is my_toolbar, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
