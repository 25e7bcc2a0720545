/*
 * Binds the compact image and video layout: a row for position dots, an inner container and a
 * ViewPager, under a RelativeLayout root. inflate builds the tree and calls bind. bind resolves
 * ll_point, rl_img_and_video and viewpager by id and takes rlMainVideo from the root itself. A
 * missing child stops binding with an exception that names its id.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.module.base.R;

public final class BaseViewImgVideoScaleSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RelativeLayout rlImgAndVideo;

  @NonNull
  public final RelativeLayout rlMainVideo;

  @NonNull
  public final ViewPager viewpager;

  private BaseViewImgVideoScaleSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPoint, @NonNull RelativeLayout rlImgAndVideo,
      @NonNull RelativeLayout rlMainVideo, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llPoint = llPoint;
    this.rlImgAndVideo = rlImgAndVideo;
    this.rlMainVideo = rlMainVideo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewImgVideoScaleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewImgVideoScaleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params while still returning it
    // rather than the parent.
    View root = inflater.inflate(R.layout.base_view_img_video_scale_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewImgVideoScaleSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. Breaking out of this block thus leaves the failing id ready for
    // the error message built after it.
    missingId: {
      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.rl_img_and_video;
      RelativeLayout rlImgAndVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlImgAndVideo == null) {
        break missingId;
      }

      // No lookup occurs for rlMainVideo because the root element is that view. The field
      // therefore aliases rootView, and this step cannot trigger the missing-id path.
      RelativeLayout rlMainVideo = (RelativeLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView and rlMainVideo are the same instance, so code that changes one field's view
      // affects the other.
      return new BaseViewImgVideoScaleSmallBinding((RelativeLayout) rootView, llPoint,
          rlImgAndVideo, rlMainVideo, viewpager);
    }
    // If the id is not in the resources, getResourceName throws Resources.NotFoundException before
    // the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
