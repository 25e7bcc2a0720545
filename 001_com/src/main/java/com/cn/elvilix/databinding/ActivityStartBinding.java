/*
 * Binds the activity_start layout: a FrameLayout root, exposed again as mainactivity, holding two
 * logo images, a start image and two TextViews. inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind. bind resolves the five child views by id in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBottomLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout mainactivity;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final TextView tvBottomText;

  private ActivityStartBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBottomLogo,
      @NonNull ImageView ivLogo, @NonNull FrameLayout mainactivity, @NonNull ImageView startImage,
      @NonNull TextView timeCount, @NonNull TextView tvBottomText) {
    this.rootView = rootView;
    this.imgBottomLogo = imgBottomLogo;
    this.ivLogo = ivLogo;
    this.mainactivity = mainactivity;
    this.startImage = startImage;
    this.timeCount = timeCount;
    this.tvBottomText = tvBottomText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent contributes only layout parameters; attaching is left to
    // the flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only time_count is missing, the first three lookups pass, id becomes R.id.time_count, and
    // the break skips tv_bottom_text.
    missingId: {
      id = R.id.img_bottom_logo;
      ImageView imgBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // mainactivity is the root itself, so it is cast rather than searched for, because
      // findChildViewById looks only below rootView and never matches the root.
      FrameLayout mainactivity = (FrameLayout) rootView;

      id = R.id.start_image;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.time_count;
      TextView timeCount = ViewBindings.findChildViewById(rootView, id);
      if (timeCount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      // imgBottomLogo, ivLogo and startImage share the ImageView type, as do timeCount and
      // tvBottomText. Reordering these arguments would still compile but would bind the wrong
      // views.
      return new ActivityStartBinding((FrameLayout) rootView, imgBottomLogo, ivLogo, mainactivity,
          startImage, timeCount, tvBottomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
