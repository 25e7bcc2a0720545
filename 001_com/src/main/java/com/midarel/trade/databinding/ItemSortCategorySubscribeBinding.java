/*
 * Binds the item_sort_category_subscribe layout, pairing its LinearLayout root with a
 * SubscribeMultipleCateGoryTextGroup child (category) and a TextView child (txt_title). Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks the children up in a
 * fixed order and builds the instance only when both are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallario.tnc.ui.sub.SubscribeMultipleCateGoryTextGroup;
import com.midarel.trade.R;

public final class ItemSortCategorySubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscribeMultipleCateGoryTextGroup category;

  @NonNull
  public final TextView txtTitle;

  private ItemSortCategorySubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull SubscribeMultipleCateGoryTextGroup category, @NonNull TextView txtTitle) {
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
  public static ItemSortCategorySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortCategorySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that, when a parent is given, its layout parameters are
    // applied without attaching. Attaching is done by addView afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sort_category_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortCategorySubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run category first, then txt_title. If both are missing, the error names category,
    // because the block exits at the first null while id still holds that view's ID.
    missingId: {
      id = R.id.category;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this ID but an incompatible class throws ClassCastException instead of being reported as
      // missing.
      SubscribeMultipleCateGoryTextGroup category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemSortCategorySubscribeBinding((LinearLayout) rootView, category, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
