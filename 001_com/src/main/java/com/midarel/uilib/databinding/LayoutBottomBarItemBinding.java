/*
 * Binds one bottom bar entry: a ConstraintLayout root containing a dot text view, an SVGAImageView
 * icon and a label text view. It can be inflated on its own, or bound onto an item view found
 * inside a bar, as LayoutBottomBarBinding and LayoutBottomBarV2Binding do. bind checks the three
 * children in order, exposes the root a second time as bottomBarItem, and throws naming the first
 * id it cannot find.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.midarel.uilib.R;

public final class LayoutBottomBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomBarDot;

  /**
   * Same object as rootView, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomBarItem;

  @NonNull
  public final SVGAImageView bottomBarItemIcon;

  @NonNull
  public final TextView bottomBarItemText;

  private LayoutBottomBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomBarDot, @NonNull ConstraintLayout bottomBarItem,
      @NonNull SVGAImageView bottomBarItemIcon, @NonNull TextView bottomBarItemText) {
    this.rootView = rootView;
    this.bottomBarDot = bottomBarDot;
    this.bottomBarItem = bottomBarItem;
    this.bottomBarItemIcon = bottomBarItemIcon;
    this.bottomBarItemText = bottomBarItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so adding to the parent happens only through addView and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBarItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // bottom_bar_dot is checked first, so when several children are missing the message names
      // bottom_bar_dot.
      id = R.id.bottom_bar_dot;
      TextView bottomBarDot = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDot == null) {
        break missingId;
      }

      // The cast sits between two lookups. If bottom_bar_dot is missing, the missing-view error
      // comes first; if the dot is found but the root is not a ConstraintLayout, a
      // ClassCastException is thrown instead.
      ConstraintLayout bottomBarItem = (ConstraintLayout) rootView;

      id = R.id.bottom_bar_item_icon;
      // Typed as SVGAImageView, so a view with this id of another type fails at the cast inside
      // the lookup.
      SVGAImageView bottomBarItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemIcon == null) {
        break missingId;
      }

      id = R.id.bottom_bar_item_text;
      TextView bottomBarItemText = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemText == null) {
        break missingId;
      }

      return new LayoutBottomBarItemBinding((ConstraintLayout) rootView, bottomBarDot,
          bottomBarItem, bottomBarItemIcon, bottomBarItemText);
    }
    // id is whichever lookup broke out last, for example R.id.bottom_bar_item_text when only the
    // label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
