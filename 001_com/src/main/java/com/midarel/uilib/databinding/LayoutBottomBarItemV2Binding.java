/*
 * Binds the layout_bottom_bar_item_v2 entry, which has the same field set and child ids as
 * LayoutBottomBarItemBinding: a ConstraintLayout root, a dot text view, an SVGAImageView icon and
 * a label text view. LayoutBottomBarV2Binding uses it for its fourth item only. bind looks up the
 * dot, icon and label in that order, reuses the root as bottomBarItem, and throws naming the first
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

public final class LayoutBottomBarItemV2Binding implements ViewBinding {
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

  private LayoutBottomBarItemV2Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutBottomBarItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches through addView only when requested, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_bar_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBarItemV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The dot is checked first; if it is absent, the root is never cast and the error names
      // bottom_bar_dot.
      id = R.id.bottom_bar_dot;
      TextView bottomBarDot = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDot == null) {
        break missingId;
      }

      // Casting between lookups means a non-ConstraintLayout root throws ClassCastException once
      // the dot is found, before the icon and label are searched.
      ConstraintLayout bottomBarItem = (ConstraintLayout) rootView;

      id = R.id.bottom_bar_item_icon;
      SVGAImageView bottomBarItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemIcon == null) {
        break missingId;
      }

      // The label is checked last, so the message names bottom_bar_item_text only when the dot and
      // icon were both found.
      id = R.id.bottom_bar_item_text;
      TextView bottomBarItemText = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemText == null) {
        break missingId;
      }

      return new LayoutBottomBarItemV2Binding((ConstraintLayout) rootView, bottomBarDot,
          bottomBarItem, bottomBarItemIcon, bottomBarItemText);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
