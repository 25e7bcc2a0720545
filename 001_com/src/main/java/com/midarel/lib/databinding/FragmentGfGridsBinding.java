/*
 * Inflates or wraps the fragment_gf_grids layout and keeps its LinearLayout root plus a GridView,
 * two TextViews, a bottom LinearLayout and the included toolbar as a nested ToolbarBinding. bind
 * resolves the five children in a fixed order and builds the binding only when every one exists.
 * The id variable tracks the current lookup, so the thrown message names the first missing child.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class FragmentGfGridsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView albumGridview;

  @NonNull
  public final TextView btnGfGrid;

  @NonNull
  public final LinearLayout layoutGfGridBottom;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvGfGridCount;

  private FragmentGfGridsBinding(@NonNull LinearLayout rootView, @NonNull GridView albumGridview,
      @NonNull TextView btnGfGrid, @NonNull LinearLayout layoutGfGridBottom,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView tvGfGridCount) {
    this.rootView = rootView;
    this.albumGridview = albumGridview;
    this.btnGfGrid = btnGfGrid;
    this.layoutGfGridBottom = layoutGfGridBottom;
    this.myToolbar = myToolbar;
    this.tvGfGridCount = tvGfGridCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGfGridsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGfGridsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attachToParent true adds it to parent
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gf_grids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGfGridsBinding bind(@NonNull View rootView) {
    // Lookups break out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.album_gridview;
      GridView albumGridview = ViewBindings.findChildViewById(rootView, id);
      if (albumGridview == null) {
        break missingId;
      }

      id = R.id.btn_gf_grid;
      // btn_gf_grid is bound as a TextView, so the view with that id must be a TextView or a
      // subclass, or this assignment throws ClassCastException.
      TextView btnGfGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGfGrid == null) {
        break missingId;
      }

      id = R.id.layout_gf_grid_bottom;
      LinearLayout layoutGfGridBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutGfGridBottom == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by ToolbarBinding.bind before tv_gf_grid_count is looked up,
      // so anything that call throws surfaces first.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_gf_grid_count;
      TextView tvGfGridCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGfGridCount == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, but only after all five
      // lookups succeed.
      return new FragmentGfGridsBinding((LinearLayout) rootView, albumGridview, btnGfGrid,
          layoutGfGridBottom, binding_myToolbar, tvGfGridCount);
    }
    // Example: if album_gridview and btn_gf_grid resolve but layout_gf_grid_bottom does not, id
    // still holds R.id.layout_gf_grid_bottom and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
