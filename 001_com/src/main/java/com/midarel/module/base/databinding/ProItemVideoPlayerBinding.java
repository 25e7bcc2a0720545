/*
 * Holds the views of one video player item: a render container, a media3 PlayerView, a cover
 * image, a mute icon and a progress bar, on a RelativeLayout root. Each inflate overload builds
 * the item and sends it to bind. bind finds the five children in order and throws on the first
 * absent one.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class ProItemVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRender;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * Typed as the media3 PlayerView, so the view found under live_texture must be of that class.
   */
  @NonNull
  public final PlayerView liveTexture;

  @NonNull
  public final ProgressBar progressBar;

  private ProItemVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRender, @NonNull ImageView imgMute, @NonNull ImageView imgVideoCover,
      @NonNull PlayerView liveTexture, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.flRender = flRender;
    this.imgMute = imgMute;
    this.imgVideoCover = imgVideoCover;
    this.liveTexture = liveTexture;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the XML root are not turned into
    // LayoutParams, so a caller attaching this view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so a break from any check leaves the failing id behind. For
    // example, if only progress_bar is missing, the four earlier views are found and the message
    // names progress_bar.
    missingId: {
      id = R.id.fl_render;
      FrameLayout flRender = ViewBindings.findChildViewById(rootView, id);
      if (flRender == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.live_texture;
      // findChildViewById returns a generic type, so a view with this id but another class fails
      // on this assignment with ClassCastException rather than reaching the missing-id message.
      PlayerView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProItemVideoPlayerBinding((RelativeLayout) rootView, flRender, imgMute,
          imgVideoCover, liveTexture, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
