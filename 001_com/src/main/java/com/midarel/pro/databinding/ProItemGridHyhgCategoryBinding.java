/*
 * Wraps the pro_item_grid_hyhg_category layout, a FrameLayout root with a single TextView, and
 * exposes that text view as the field tv. inflate builds the tree and passes its root to bind.
 * bind finds tv by id and returns the instance, or throws an exception naming the id when tv is
 * absent.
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

public final class ProItemGridHyhgCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tv;

  private ProItemGridHyhgCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemGridHyhgCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemGridHyhgCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches the root when attachToParent is
    // true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.pro_item_grid_hyhg_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemGridHyhgCategoryBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always R.id.tv whenever the block is left by break.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; the cast runs only after tv has been found.
      return new ProItemGridHyhgCategoryBinding((FrameLayout) rootView, tv);
    }
    // The resource name of R.id.tv ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
