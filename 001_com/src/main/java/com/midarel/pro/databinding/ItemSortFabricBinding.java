/*
 * Binds the item_sort_fabric layout, whose FrameLayout root holds the one TextView sortTitle.
 * inflate builds the tree and hands it to bind, which throws if sort_title is absent and otherwise
 * wraps the root and that TextView.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemSortFabricBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sortTitle;

  private ItemSortFabricBinding(@NonNull FrameLayout rootView, @NonNull TextView sortTitle) {
    this.rootView = rootView;
    this.sortTitle = sortTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortFabricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_sort_fabric, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortFabricBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.sort_title;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this one casts the root to FrameLayout, so the layout's
      // root must be of that type.
      return new ItemSortFabricBinding((FrameLayout) rootView, sortTitle);
    }
    // With only one lookup, reaching this line always means sort_title was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
