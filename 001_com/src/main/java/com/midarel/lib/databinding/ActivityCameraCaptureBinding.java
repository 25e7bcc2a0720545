/*
 * Gives typed access to the views of activity_camera_capture: a FrameLayout root holding an
 * AutoFitTextureView, a ReviewVideoView, a RecordedButton, two ImageViews, three TextViews, three
 * RelativeLayout groups and a plain View. inflate builds the tree and hands it to bind, which
 * checks twelve ids in a fixed order and returns the holder only when all are found. The first
 * missing id stops the search and is reported by resource name in a NullPointerException. Every
 * field is final and set once in the private constructor.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.camera.AutoFitTextureView;
import com.midarel.lib.ui.widget.camera.RecordedButton;
import com.midarel.lib.ui.widget.camera.ReviewVideoView;

public final class ActivityCameraCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSwitchCamera;

  /**
   * rbStart has the custom RecordedButton type; binding fails if no view exists under rb_start.
   */
  @NonNull
  public final RecordedButton rbStart;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final AutoFitTextureView texture;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRecapture;

  /**
   * vTop is typed only as View, so any view class under v_top satisfies the binding.
   */
  @NonNull
  public final View vTop;

  @NonNull
  public final ReviewVideoView vvPlayer;

  /**
   * The constructor is private, so instances come only from bind, which reaches it only after
   * every argument is found non-null.
   */
  private ActivityCameraCaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgSwitchCamera, @NonNull RecordedButton rbStart,
      @NonNull RelativeLayout rlControl, @NonNull RelativeLayout rlPreview,
      @NonNull RelativeLayout rlRecord, @NonNull AutoFitTextureView texture,
      @NonNull TextView tvGallery, @NonNull TextView tvOk, @NonNull TextView tvRecapture,
      @NonNull View vTop, @NonNull ReviewVideoView vvPlayer) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgSwitchCamera = imgSwitchCamera;
    this.rbStart = rbStart;
    this.rlControl = rlControl;
    this.rlPreview = rlPreview;
    this.rlRecord = rlRecord;
    this.texture = texture;
    this.tvGallery = tvGallery;
    this.tvOk = tvOk;
    this.tvRecapture = tvRecapture;
    this.vTop = vTop;
    this.vvPlayer = vvPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params from
    // parent, while the check below decides whether to add it.
    View root = inflater.inflate(R.layout.activity_camera_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCaptureBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order of the constructor parameters; if both texture and vv_player were
    // missing, the error names texture because the block exits at the first null.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_switch_camera;
      ImageView imgSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchCamera == null) {
        break missingId;
      }

      id = R.id.rb_start;
      RecordedButton rbStart = ViewBindings.findChildViewById(rootView, id);
      if (rbStart == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.texture;
      // findChildViewById is generic, so the local's declared type decides the cast; a view of
      // another class under this id fails with ClassCastException rather than the missing-view
      // error.
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_recapture;
      TextView tvRecapture = ViewBindings.findChildViewById(rootView, id);
      if (tvRecapture == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vv_player;
      ReviewVideoView vvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vvPlayer == null) {
        break missingId;
      }

      // All twelve children were non-null to reach here; the root is cast to FrameLayout to match
      // getRoot's return type.
      return new ActivityCameraCaptureBinding((FrameLayout) rootView, imgClose, imgSwitchCamera,
          rbStart, rlControl, rlPreview, rlRecord, texture, tvGallery, tvOk, tvRecapture, vTop,
          vvPlayer);
    }
    // For example, a layout without rl_record makes this message end with the resource name of
    // R.id.rl_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
