/*
 * Gives typed handles to the base_item_exo_video_player layout. Its root is a RelativeLayout with
 * six children: a FrameLayout, two ImageViews, a media3 PlayerView, a ProgressBar and an
 * AspectRatioFrameLayout. inflate builds the tree and bind resolves each child by id, constructing
 * the binding only when every lookup returns a view. The class holds view references only and
 * touches no player state.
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
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class BaseItemExoVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRender;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * Declared as PlayerView, so the view under live_texture must be that class or a subclass, or
   * bind fails with a cast error.
   */
  @NonNull
  public final PlayerView liveTexture;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AspectRatioFrameLayout videoFrame;

  private BaseItemExoVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRender, @NonNull ImageView imgMute, @NonNull ImageView imgVideoCover,
      @NonNull PlayerView liveTexture, @NonNull ProgressBar progressBar,
      @NonNull AspectRatioFrameLayout videoFrame) {
    this.rootView = rootView;
    this.flRender = flRender;
    this.imgMute = imgMute;
    this.imgVideoCover = imgVideoCover;
    this.liveTexture = liveTexture;
    this.progressBar = progressBar;
    this.videoFrame = videoFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemExoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemExoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent, but attachment waits for the explicit addView so that
    // bind receives the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_item_exo_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemExoVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Six lookups run in declaration order. The first that returns null leaves its id in id and
    // breaks to the throw. For example, a missing progress_bar after four found views reports
    // progress_bar and skips video_frame.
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
      PlayerView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_frame;
      AspectRatioFrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      // All six children are non-null here. The root cast throws if the layout root is not a
      // RelativeLayout.
      return new BaseItemExoVideoPlayerBinding((RelativeLayout) rootView, flRender, imgMute,
          imgVideoCover, liveTexture, progressBar, videoFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
