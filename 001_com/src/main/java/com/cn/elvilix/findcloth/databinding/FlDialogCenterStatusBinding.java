/*
 * Gives typed access to the views of the fl_dialog_center_status layout, whose root is a
 * LinearLayout. inflate builds the tree and hands the root to bind, and callers may also call bind
 * on a root they already have. bind finds five required children by ID, checking each in turn. It
 * builds an instance only when all five are present; otherwise it throws naming the first one
 * missing.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlDialogCenterStatusBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the other bindings; bind casts to
   * that type and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is final and non-null in any instance, since only bind calls the private
   * constructor, and only after all five views are found.
   */
  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final RelativeLayout rlAccept;

  @NonNull
  public final RelativeLayout rlSleep;

  @NonNull
  public final TextView tvCancel;

  private FlDialogCenterStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccept,
      @NonNull ImageView ivSleep, @NonNull RelativeLayout rlAccept, @NonNull RelativeLayout rlSleep,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivSleep = ivSleep;
    this.rlAccept = rlAccept;
    this.rlSleep = rlSleep;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlDialogCenterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlDialogCenterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent contributes only layout parameters; the optional
    // attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.fl_dialog_center_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlDialogCenterStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The image views are looked up before their containers. If iv_sleep and rl_accept are both
    // absent, the error names iv_sleep, because the first failed lookup ends the search.
    missingId: {
      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_sleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.rl_accept;
      RelativeLayout rlAccept = ViewBindings.findChildViewById(rootView, id);
      if (rlAccept == null) {
        break missingId;
      }

      id = R.id.rl_sleep;
      RelativeLayout rlSleep = ViewBindings.findChildViewById(rootView, id);
      if (rlSleep == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when every lookup passed. A root that is not a LinearLayout throws a
      // ClassCastException at this cast.
      return new FlDialogCenterStatusBinding((LinearLayout) rootView, ivAccept, ivSleep, rlAccept,
          rlSleep, tvCancel);
    }
    // Only a break reaches this line. id then holds the first missing view's ID, which
    // getResourceName expands to its full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
