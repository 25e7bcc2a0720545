/*
 * Binds the fl_view_float_video layout, whose root is a RelativeLayout, to an image view and a
 * time TextView, and also exposes the root itself as rlMain. inflate builds the tree and passes
 * its root to bind. bind finds the two children and raises an exception naming the first one it
 * cannot find.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlViewFloatVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvTime;

  private FlViewFloatVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPhone,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgPhone = imgPhone;
    this.rlMain = rlMain;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlViewFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlViewFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for LayoutParams but does not attach yet, so the call returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fl_view_float_video, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlViewFloatVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      // rlMain is the root view itself, cast without any lookup, so this step cannot break out of
      // the block. rlMain and rootView refer to the same object.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // Example: if tv_time is absent, img_phone has already been found, id now holds
      // R.id.tv_time, and the message ends in ":id/tv_time".
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FlViewFloatVideoBinding((RelativeLayout) rootView, imgPhone, rlMain, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
