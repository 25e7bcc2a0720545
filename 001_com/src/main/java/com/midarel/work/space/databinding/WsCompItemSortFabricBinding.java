/*
 * Binds the ws_comp_item_sort_fabric layout, rooted in a FrameLayout, to a plain View and a
 * TextView. inflate builds the tree and hands its root to bind. bind resolves the two children by
 * id in order and throws on the first one missing. The private constructor receives only fully
 * resolved views.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.work.space.R;

public final class WsCompItemSortFabricBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as View, so the lookup matches a descendant of any class carrying the sort_line id.
   */
  @NonNull
  public final View sortLine;

  @NonNull
  public final TextView sortTitle;

  private WsCompItemSortFabricBinding(@NonNull FrameLayout rootView, @NonNull View sortLine,
      @NonNull TextView sortTitle) {
    this.rootView = rootView;
    this.sortLine = sortLine;
    this.sortTitle = sortTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsCompItemSortFabricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsCompItemSortFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root reaches bind. A requested attach is then done by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ws_comp_item_sort_fabric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsCompItemSortFabricBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A miss breaks to the throw after this block, and a full set returns from inside it.
    missingId: {
      // If sort_line is missing, sort_title is never looked up and the message names sort_line.
      id = R.id.sort_line;
      View sort_line = ViewBindings.findChildViewById(rootView, id);
      if (sort_line == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sort_title = ViewBindings.findChildViewById(rootView, id);
      if (sort_title == null) {
        break missingId;
      }

      // Reached only when both views exist. The FrameLayout cast enforces the root type, which the
      // lookups never examined.
      return new WsCompItemSortFabricBinding((FrameLayout) rootView, sort_line, sort_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
