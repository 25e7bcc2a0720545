/*
 * Inflates or wraps the fragment_gf_grids_no_status_bar layout, binding the same five child ids as
 * FragmentGfGridsBinding but wrapping the included toolbar in ToolbarNoElevationBinding instead of
 * ToolbarBinding. bind resolves album_gridview, btn_gf_grid, layout_gf_grid_bottom, my_toolbar and
 * tv_gf_grid_count in that order and builds the binding only when all of them exist; otherwise it
 * throws with the first missing id.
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

public final class FragmentGfGridsNoStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView albumGridview;

  @NonNull
  public final TextView btnGfGrid;

  @NonNull
  public final LinearLayout layoutGfGridBottom;

  @NonNull
  public final ToolbarNoElevationBinding myToolbar;

  @NonNull
  public final TextView tvGfGridCount;

  private FragmentGfGridsNoStatusBarBinding(@NonNull LinearLayout rootView,
      @NonNull GridView albumGridview, @NonNull TextView btnGfGrid,
      @NonNull LinearLayout layoutGfGridBottom, @NonNull ToolbarNoElevationBinding myToolbar,
      @NonNull TextView tvGfGridCount) {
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
  public static FragmentGfGridsNoStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGfGridsNoStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attaching afterwards needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gf_grids_no_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGfGridsNoStatusBarBinding bind(@NonNull View rootView) {
    // Lookups break out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.album_gridview;
      GridView albumGridview = ViewBindings.findChildViewById(rootView, id);
      if (albumGridview == null) {
        break missingId;
      }

      id = R.id.btn_gf_grid;
      TextView btnGfGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGfGrid == null) {
        break missingId;
      }

      id = R.id.layout_gf_grid_bottom;
      // The bottom bar must be a LinearLayout; a different view class under this id throws
      // ClassCastException at this assignment.
      LinearLayout layoutGfGridBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutGfGridBottom == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar view's children are bound by ToolbarNoElevationBinding.bind, and anything that
      // call throws surfaces before tv_gf_grid_count is checked.
      ToolbarNoElevationBinding binding_myToolbar = ToolbarNoElevationBinding.bind(myToolbar);

      id = R.id.tv_gf_grid_count;
      TextView tvGfGridCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGfGridCount == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentGfGridsNoStatusBarBinding((LinearLayout) rootView, albumGridview,
          btnGfGrid, layoutGfGridBottom, binding_myToolbar, tvGfGridCount);
    }
    // Reached only by break; if everything up to my_toolbar resolves but tv_gf_grid_count does
    // not, the message carries R.id.tv_gf_grid_count's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
