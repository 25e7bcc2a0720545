/*
 * Binds the comp_decoration_navigation layout. bind takes the RelativeLayout root, stored as
 * rootView and rlBanner, and requires a descendant with ID vSearch, kept as a plain View. inflate
 * creates the tree and delegates to bind.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class CompDecorationNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Typed as View, so any widget class with this ID satisfies the lookup and no cast to a narrower
   * type is made.
   */
  @NonNull
  public final View vSearch;

  private CompDecorationNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBanner, @NonNull View vSearch) {
    this.rootView = rootView;
    this.rlBanner = rlBanner;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDecorationNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecorationNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.comp_decoration_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecorationNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here. A break jumps past the return to the exception code, with id
    // still equal to R.id.vSearch.
    missingId: {
      RelativeLayout rlBanner = (RelativeLayout) rootView;

      id = R.id.vSearch;
      View vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      return new CompDecorationNavigationBinding((RelativeLayout) rootView, rlBanner, vSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
