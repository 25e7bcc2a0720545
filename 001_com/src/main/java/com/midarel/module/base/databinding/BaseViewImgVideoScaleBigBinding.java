/*
 * Binds the enlarged image and video viewer layout: a close image, two labels and a pager, all
 * inside a RelativeLayout root. inflate produces the tree and bind fills the fields. Four children
 * are found by id. rlMainVideo is simply the root itself, so it can never be the missing view. A
 * failed lookup ends in an exception carrying the resource name of the id that was not found.
 */
package com.midarel.module.base.databinding;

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

import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;
import com.midarel.module.base.R;

public final class BaseViewImgVideoScaleBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMainVideoClose;

  @NonNull
  public final RelativeLayout rlMainVideo;

  @NonNull
  public final TextView tvBaby;

  @NonNull
  public final TextView tvMainVideoNum;

  @NonNull
  public final ViewPagerFixed vp2;

  private BaseViewImgVideoScaleBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMainVideoClose, @NonNull RelativeLayout rlMainVideo,
      @NonNull TextView tvBaby, @NonNull TextView tvMainVideoNum, @NonNull ViewPagerFixed vp2) {
    this.rootView = rootView;
    this.imgMainVideoClose = imgMainVideoClose;
    this.rlMainVideo = rlMainVideo;
    this.tvBaby = tvBaby;
    this.tvMainVideoNum = tvMainVideoNum;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewImgVideoScaleBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewImgVideoScaleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives; attachment,
    // if requested, follows through addView.
    View root = inflater.inflate(R.layout.base_view_img_video_scale_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewImgVideoScaleBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the code after the block can report which required child was
    // absent.
    missingId: {
      id = R.id.img_main_video_close;
      ImageView imgMainVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMainVideoClose == null) {
        break missingId;
      }

      // The root element itself serves as rlMainVideo, so this step does no lookup and needs no
      // null check. The field and rootView refer to the same object.
      RelativeLayout rlMainVideo = (RelativeLayout) rootView;

      id = R.id.tv_baby;
      TextView tvBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvBaby == null) {
        break missingId;
      }

      id = R.id.tv_main_video_num;
      TextView tvMainVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVideoNum == null) {
        break missingId;
      }

      // The pager is the last lookup. If it is the only missing view, the exception names vp_2
      // even though the three earlier views resolved.
      id = R.id.vp_2;
      ViewPagerFixed vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field. Both this cast and the earlier one
      // for rlMainVideo fail with ClassCastException if the root is not a RelativeLayout.
      return new BaseViewImgVideoScaleBigBinding((RelativeLayout) rootView, imgMainVideoClose,
          rlMainVideo, tvBaby, tvMainVideoNum, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
