/*
 * Inflates the camera preview layout and exposes its eleven child views as typed final fields: a
 * PreviewView, a Button, four image views, two relative layouts, a TextView, a RecyclerView and a
 * VideoControlView. Both inflate overloads funnel into bind, which finds each view by id in a
 * fixed order and returns a complete binding or throws. Nothing is cached, so each call builds a
 * new holder over the given view tree.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;
import com.midarel.uilib.view.camera.VideoControlView;

public final class ActivityCameraPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to FrameLayout, so binding a view of
   * another type fails with a ClassCastException even after every lookup succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBigImage;

  @NonNull
  public final ImageView ivBigImageClodeClose;

  @NonNull
  public final ImageView ivChangeCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBigImage;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final VideoControlView vcv;

  @NonNull
  public final Button videoCaptureButton;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBigImage, @NonNull ImageView ivBigImageClodeClose,
      @NonNull ImageView ivChangeCamera, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlBigImage, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rv, @NonNull TextView tvComplete, @NonNull VideoControlView vcv,
      @NonNull Button videoCaptureButton, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.ivBigImage = ivBigImage;
    this.ivBigImageClodeClose = ivBigImageClodeClose;
    this.ivChangeCamera = ivChangeCamera;
    this.ivClose = ivClose;
    this.rlBigImage = rlBigImage;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.tvComplete = tvComplete;
    this.vcv = vcv;
    this.videoCaptureButton = videoCaptureButton;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root's layout params be built for that
    // parent; addView below attaches it only if requested, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id always holds
    // the id last tried, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.ivBigImage;
      // The result type is inferred from the local variable, so a view that has this id but a
      // different class throws a ClassCastException on assignment instead of returning null.
      ImageView ivBigImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImage == null) {
        break missingId;
      }

      id = R.id.ivBigImageClodeClose;
      ImageView ivBigImageClodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImageClodeClose == null) {
        break missingId;
      }

      id = R.id.ivChangeCamera;
      ImageView ivChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeCamera == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlBigImage;
      RelativeLayout rlBigImage = ViewBindings.findChildViewById(rootView, id);
      if (rlBigImage == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.vcv;
      VideoControlView vcv = ViewBindings.findChildViewById(rootView, id);
      if (vcv == null) {
        break missingId;
      }

      id = R.id.video_capture_button;
      Button videoCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCaptureButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view, so every field of the binding is
      // non-null as its annotation states.
      return new ActivityCameraPreviewBinding((FrameLayout) rootView, ivBigImage,
          ivBigImageClodeClose, ivChangeCamera, ivClose, rlBigImage, rlBottom, rv, tvComplete, vcv,
          videoCaptureButton, viewFinder);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example a name
    // ending in id/viewFinder when the preview view is absent, and that name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
