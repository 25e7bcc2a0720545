/*
 * Binds the fragment_add_category_no_flower layout: a LinearLayout root holding an add_category
 * FrameLayout and an included toolbar. The toolbar is wrapped in its own ToolbarBinding rather
 * than stored as a plain view. Both inflate methods end in bind, which throws NullPointerException
 * naming the first required id it cannot find.
 */
package com.midarel.trade.databinding;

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
import com.midarel.trade.R;

public final class FragmentAddCategoryNoFlowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addCategory;

  /**
   * A nested binding, not a View. Callers reach the toolbar's children through this object's
   * fields.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private FragmentAddCategoryNoFlowerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addCategory, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.addCategory = addCategory;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCategoryNoFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCategoryNoFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here. Attaching is done by
    // addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_category_no_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCategoryNoFlowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_category;
      FrameLayout addCategory = ViewBindings.findChildViewById(rootView, id);
      if (addCategory == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Kept as a plain View because it is only handed to ToolbarBinding.bind, not stored.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar view in its own binding, so its children are resolved against
      // that view rather than this root.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAddCategoryNoFlowerBinding((LinearLayout) rootView, addCategory,
          binding_myToolbar);
    }
    // id still holds the lookup that failed, so the message names either add_category or
    // my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
