/*
 * Inflates or wraps the fragment_album_grid_clip layout and keeps its LinearLayout root, a
 * GridView and the included toolbar wrapped as a ToolbarBinding. bind looks up album_gv, then
 * my_toolbar, and builds the binding only if both exist.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class FragmentAlbumGridClipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView albumGv;

  @NonNull
  public final ToolbarBinding myToolbar;

  private FragmentAlbumGridClipBinding(@NonNull LinearLayout rootView, @NonNull GridView albumGv,
      @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.albumGv = albumGv;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumGridClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumGridClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root; adding it to parent afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_album_grid_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumGridClipBinding bind(@NonNull View rootView) {
    // Lookups break out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.album_gv;
      GridView albumGv = ViewBindings.findChildViewById(rootView, id);
      if (albumGv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The found toolbar view is handed to ToolbarBinding.bind, so the field exposes the
      // toolbar's children through that nested binding.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // A root that is not a LinearLayout fails here with ClassCastException after both lookups
      // succeed.
      return new FragmentAlbumGridClipBinding((LinearLayout) rootView, albumGv, binding_myToolbar);
    }
    // id is the first lookup that failed: a missing album_gv is reported even when my_toolbar is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
