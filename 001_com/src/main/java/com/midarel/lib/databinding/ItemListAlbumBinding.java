/*
 * Binds the item_list_album layout, a LinearLayout root with one ImageView and two TextViews, to
 * typed fields. Both inflate overloads inflate and pass the root to bind. bind resolves
 * album_count, album_image and album_name in that order and throws, naming the id, at the first
 * one absent.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class ItemListAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumCount;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final TextView albumName;

  private ItemListAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView albumCount,
      @NonNull ImageView albumImage, @NonNull TextView albumName) {
    this.rootView = rootView;
    this.albumCount = albumCount;
    this.albumImage = albumImage;
    this.albumName = albumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than parent. Adding to parent is
    // done only on request, and with attachToParent true a null parent fails.
    View root = inflater.inflate(R.layout.item_list_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAlbumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: with album_count and album_name both missing, the
      // message names album_count because the first break wins.
      id = R.id.album_count;
      TextView albumCount = ViewBindings.findChildViewById(rootView, id);
      if (albumCount == null) {
        break missingId;
      }

      id = R.id.album_image;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.album_name;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      // All three views were found by this point, so none of the fields is null.
      return new ItemListAlbumBinding((LinearLayout) rootView, albumCount, albumImage, albumName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
