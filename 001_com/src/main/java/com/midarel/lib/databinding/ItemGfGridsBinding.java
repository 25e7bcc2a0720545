/*
 * Binds the item_gf_grids layout, a RelativeLayout root with two ImageViews and a nested
 * RelativeLayout, to typed fields. Both inflate overloads hand the inflated root to bind. bind
 * finds img_item_grids, img_item_grids_check and layout_item_grids in that order and throws on the
 * first one missing, naming it.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class ItemGfGridsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemGrids;

  @NonNull
  public final ImageView imgItemGridsCheck;

  /**
   * A child RelativeLayout found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layoutItemGrids;

  private ItemGfGridsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItemGrids,
      @NonNull ImageView imgItemGridsCheck, @NonNull RelativeLayout layoutItemGrids) {
    this.rootView = rootView;
    this.imgItemGrids = imgItemGrids;
    this.imgItemGridsCheck = imgItemGridsCheck;
    this.layoutItemGrids = layoutItemGrids;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGfGridsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGfGridsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind expects. When
    // attachToParent is true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_gf_grids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGfGridsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_item_grids;
      ImageView imgItemGrids = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGrids == null) {
        break missingId;
      }

      id = R.id.img_item_grids_check;
      ImageView imgItemGridsCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGridsCheck == null) {
        break missingId;
      }

      // Because the lookup skips rootView itself, layout_item_grids must be a descendant of the
      // root; an id on the root alone would end in the throw below.
      id = R.id.layout_item_grids;
      RelativeLayout layoutItemGrids = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemGrids == null) {
        break missingId;
      }

      return new ItemGfGridsBinding((RelativeLayout) rootView, imgItemGrids, imgItemGridsCheck,
          layoutItemGrids);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
