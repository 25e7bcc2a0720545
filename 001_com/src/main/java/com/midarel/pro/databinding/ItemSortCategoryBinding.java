/*
 * Binds the item_sort_category layout, a LinearLayout root holding a ProMultipleCateGoryTextGroup
 * and a TextView, to two public fields. inflate delegates to bind, and bind requires both
 * children, so both fields are set on any returned instance.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.category.ui.ProMultipleCateGoryTextGroup;
import com.midarel.pro.R;

public final class ItemSortCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProMultipleCateGoryTextGroup category;

  @NonNull
  public final TextView txtTitle;

  private ItemSortCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ProMultipleCateGoryTextGroup category, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.category = category;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the root to it depends on attachToParent.
    View root = inflater.inflate(R.layout.item_sort_category, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // category is checked first, so if both children are missing the error names category.
    missingId: {
      id = R.id.category;
      ProMultipleCateGoryTextGroup category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemSortCategoryBinding((LinearLayout) rootView, category, txtTitle);
    }
    // Builds the error message from the missing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
