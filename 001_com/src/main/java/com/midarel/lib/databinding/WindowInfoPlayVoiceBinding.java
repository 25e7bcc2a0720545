/*
 * Binds the window_info_play_voice layout: a RelativeLayout root containing close and play
 * ImageViews, a LinearLayout, a nested RelativeLayout, an SVGA animation view and duration and
 * title texts. inflate creates the tree without attaching it and hands it to bind, which finds
 * each of the seven children by id in declaration order. The first one missing stops the lookup
 * and is named in a NullPointerException.
 */
package com.midarel.lib.databinding;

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

import com.opensource.svgaplayer.SVGAImageView;
import com.midarel.lib.R;

public final class WindowInfoPlayVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlBig;

  @NonNull
  public final SVGAImageView svgSmall;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  private WindowInfoPlayVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlay, @NonNull LinearLayout ll, @NonNull RelativeLayout rlBig,
      @NonNull SVGAImageView svgSmall, @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.ll = ll;
    this.rlBig = rlBig;
    this.svgSmall = svgSmall;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowInfoPlayVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowInfoPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_info_play_voice, parent, false);
    // parent must be non-null when attachToParent is true, since it is used directly here, and the
    // inflate call above only borrowed its layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowInfoPlayVoiceBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup; for example, a layout lacking svgSmall reports that
    // id even though ivClose through rlBig were found, and tvDuration and tvTitle are never
    // searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rlBig;
      RelativeLayout rlBig = ViewBindings.findChildViewById(rootView, id);
      if (rlBig == null) {
        break missingId;
      }

      id = R.id.svgSmall;
      // The result type is taken from the variable, so a view with this id that is not an
      // SVGAImageView fails with ClassCastException at this assignment rather than returning null.
      SVGAImageView svgSmall = ViewBindings.findChildViewById(rootView, id);
      if (svgSmall == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here only after all children were found.
      return new WindowInfoPlayVoiceBinding((RelativeLayout) rootView, ivClose, ivPlay, ll, rlBig,
          svgSmall, tvDuration, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
