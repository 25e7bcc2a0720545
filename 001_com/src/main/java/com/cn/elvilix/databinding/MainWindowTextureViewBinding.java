/*
 * Binds main_window_texture_view: a FrameLayout root with four ImageViews, an AdvanceTextureView
 * and a LinearLayout under it. inflate builds the tree, and bind looks up the six child ids in
 * order. bind returns the binding only when all six are found and otherwise throws a
 * NullPointerException naming the first absent one. renderLayout is the root cast to FrameLayout,
 * so it is the same object as rootView and getRoot. All fields are final and set once in the
 * private constructor.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public final class MainWindowTextureViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llBuffering;

  @NonNull
  public final FrameLayout renderLayout;

  private MainWindowTextureViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgClose, @NonNull ImageView imgLive, @NonNull ImageView imgPlay,
      @NonNull AdvanceTextureView liveTexture, @NonNull LinearLayout llBuffering,
      @NonNull FrameLayout renderLayout) {
    this.rootView = rootView;
    this.img = img;
    this.imgClose = imgClose;
    this.imgLive = imgLive;
    this.imgPlay = imgPlay;
    this.liveTexture = liveTexture;
    this.llBuffering = llBuffering;
    this.renderLayout = renderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWindowTextureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root without container layout params; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWindowTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_window_texture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWindowTextureViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.live_texture;
      // The lookup is generic, so the found view is cast to the declared AdvanceTextureView type.
      // A view of another class under live_texture throws ClassCastException here rather than
      // yielding null.
      AdvanceTextureView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.ll_buffering;
      LinearLayout llBuffering = ViewBindings.findChildViewById(rootView, id);
      if (llBuffering == null) {
        break missingId;
      }

      // Cast only after all six children were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout renderLayout = (FrameLayout) rootView;

      return new MainWindowTextureViewBinding((FrameLayout) rootView, img, imgClose, imgLive,
          imgPlay, liveTexture, llBuffering, renderLayout);
    }
    // Example: with img_play and ll_buffering both absent, id is left at R.id.img_play, and
    // ll_buffering is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
