/*
 * Binds the main_item_push_msg_notice layout, a RelativeLayout root with nine children found by
 * ID, and the root is also exposed as rlItem. The inflate overloads create the tree and pass it to
 * bind. bind looks up every child, then either constructs the binding or throws
 * NullPointerException naming the first missing ID. Compared with the important-message binding,
 * this one also requires img_notice_msg and tv_title_second.
 */
package com.cn.elvilix.databinding;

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

import com.cn.elvilix.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MainItemPushMsgNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIc;

  /**
   * Must be a Material ShapeableImageView or a subclass, because the lookup's result is assigned
   * to that type in bind.
   */
  @NonNull
  public final ShapeableImageView imgNoticeMsg;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Holds the same instance as rootView, because bind fills it from the root cast instead of an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlMsgTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final View vDot;

  /**
   * rootView and rlItem arrive as the same object; both are kept so callers can use either name.
   */
  private MainItemPushMsgNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIc,
      @NonNull ShapeableImageView imgNoticeMsg, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlMsgTitle,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSecond, @NonNull View vDot) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.imgNoticeMsg = imgNoticeMsg;
    this.ivArrow = ivArrow;
    this.rlItem = rlItem;
    this.rlMsgTitle = rlMsgTitle;
    this.tvContent = tvContent;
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
  public static MainItemPushMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds without a parent, so the root's layout params come only from the layout file's own
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPushMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's RelativeLayout and bind
    // can cast it.
    View root = inflater.inflate(R.layout.main_item_push_msg_notice, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPushMsgNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_ic;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      // A view with this ID that is not a ShapeableImageView throws ClassCastException here rather
      // than taking the break path.
      id = R.id.img_notice_msg;
      ShapeableImageView imgNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgNoticeMsg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root is reused directly because the child search never looks at the root view itself.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.rl_msg_title;
      RelativeLayout rlMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Required like the others, so a layout lacking tv_title_second fails bind even when
      // tv_title is present.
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

      return new MainItemPushMsgNoticeBinding((RelativeLayout) rootView, imgIc, imgNoticeMsg,
          ivArrow, rlItem, rlMsgTitle, tvContent, tvTime, tvTitle, tvTitleSecond, vDot);
    }
    // Example: if every lookup through tv_title succeeds but tv_title_second is absent, id is
    // R.id.tv_title_second and the message ends in id/tv_title_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
