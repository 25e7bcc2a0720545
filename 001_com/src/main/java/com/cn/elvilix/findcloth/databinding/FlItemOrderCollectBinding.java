/*
 * Inflates the layout fl_item_order_collect and binds it, storing typed, final references to the
 * root RelativeLayout and eight child views. inflate produces the view tree and forwards the root
 * to bind. bind can also be given any view already inflated from this layout. Lookups run in a
 * fixed order; the binding is built through the private constructor only when every child is
 * found, and otherwise bind throws with the first missing ID.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class FlItemOrderCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding cannot exist with any of its eight children unset.
   */
  private FlItemOrderCollectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDone,
      @NonNull ImageView ivExpress, @NonNull ImageView ivVideo, @NonNull ShapeableImageView siv,
      @NonNull TextView tvArea, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.ivExpress = ivExpress;
    this.ivVideo = ivVideo;
    this.siv = siv;
    this.tvArea = tvArea;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlItemOrderCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the result is unattached and has no parent layout params until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemOrderCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it size the root's layout params without
    // attaching; attachment is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fl_item_order_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemOrderCollectBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it identifies the view that was not found.
    int id;
    // Every field here is a descendant of the root, so the lookups cover all eight; the first null
    // one breaks out to the throw and the rest are not tried.
    missingId: {
      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView ivExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only here is the root cast, so a root that is not a RelativeLayout gets through all eight
      // lookups and then throws ClassCastException.
      return new FlItemOrderCollectBinding((RelativeLayout) rootView, ivDone, ivExpress, ivVideo,
          siv, tvArea, tvNum, tvTime, tvTitle);
    }
    // If, say, tv_num is missing, id is R.id.tv_num at the break and the message ends with
    // "id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
