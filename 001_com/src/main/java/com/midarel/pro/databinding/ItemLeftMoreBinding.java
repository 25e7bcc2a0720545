/*
 * Wraps the item_left_more layout, whose top view is a RelativeLayout with no child views bound,
 * so the holder gives access to that root alone. The inflate overloads create the layout and hand
 * it to bind, which only null-checks and casts it.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ItemLeftMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemLeftMoreBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's top view. Attachment, when asked for,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_left_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftMoreBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root. Casting null succeeds, so
    // without this check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLeftMoreBinding((RelativeLayout) rootView);
  }
}
