/*
 * Binds the main_item_push_msg_order layout, a RelativeLayout root with eight children found by
 * ID, and the root is also exposed as rlItem. Unlike the notice binding, both img_ic and
 * img_notice_msg are Material ShapeableImageViews here, and tv_go_detail is required in place of
 * tv_content. inflate produces the tree and hands it to bind. bind resolves each child in field
 * order and either builds the binding or throws NullPointerException for the first absent ID.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MainItemPushMsgOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a ShapeableImageView here, not a plain ImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgIc;

  @NonNull
  public final ShapeableImageView imgNoticeMsg;

  /**
   * Holds the same instance as rootView; bind sets it from the root cast.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlMsgTitle;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final View vDot;

  /**
   * Called only from bind once every lookup has succeeded, so no argument is null.
   */
  private MainItemPushMsgOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgIc, @NonNull ShapeableImageView imgNoticeMsg,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlMsgTitle,
      @NonNull TextView tvGoDetail, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSecond, @NonNull View vDot) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.imgNoticeMsg = imgNoticeMsg;
    this.rlItem = rlItem;
    this.rlMsgTitle = rlMsgTitle;
    this.tvGoDetail = tvGoDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleSecond = tvTitleSecond;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPushMsgOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPushMsgOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not parent; attaching happens below.
    View root = inflater.inflate(R.layout.main_item_push_msg_order, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPushMsgOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_ic;
      ShapeableImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.img_notice_msg;
      ShapeableImageView imgNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgNoticeMsg == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById walks only the children of rootView.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.rl_msg_title;
      RelativeLayout rlMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgTitle == null) {
        break missingId;
      }

      // tv_go_detail is required; a layout without it stops binding here even when both image
      // views were found.
      id = R.id.tv_go_detail;
      TextView tvGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetail == null) {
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

      id = R.id.tv_title_second;
      TextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new MainItemPushMsgOrderBinding((RelativeLayout) rootView, imgIc, imgNoticeMsg,
          rlItem, rlMsgTitle, tvGoDetail, tvTime, tvTitle, tvTitleSecond, vDot);
    }
    // Example: if img_ic, img_notice_msg and rl_msg_title resolve but tv_go_detail does not, id is
    // R.id.tv_go_detail and the message ends in id/tv_go_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
