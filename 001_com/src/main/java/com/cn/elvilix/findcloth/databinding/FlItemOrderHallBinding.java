/*
 * Holds typed references to the ten child views of one inflated layout whose top element is a
 * RelativeLayout, so callers can read them as fields instead of searching the tree each time.
 * Instances are built in the order inflate, then bind, then the private constructor. inflate
 * creates the view tree from the layout resource, bind finds every required child by ID and passes
 * them on, and getRoot hands back the top-level view. All fields are final, so a binding stays
 * tied to the one tree it was built from.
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

public final class FlItemOrderHallBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgPur;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlMsgTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPurContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vRead;

  /**
   * Private so that every instance comes from bind, which has already confirmed that each view
   * exists; the constructor only stores the references.
   */
  private FlItemOrderHallBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgPur, @NonNull ImageView iv, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlMsgTitle, @NonNull TextView tvContent,
      @NonNull TextView tvPurContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vRead) {
    this.rootView = rootView;
    this.imgPur = imgPur;
    this.iv = iv;
    this.ivClose = ivClose;
    this.rl = rl;
    this.rlMsgTitle = rlMsgTitle;
    this.tvContent = tvContent;
    this.tvPurContent = tvPurContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vRead = vRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is created detached and without layout params taken from a
   * container.
   */
  @NonNull
  public static FlItemOrderHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemOrderHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, while the false
    // flag keeps it detached. Attaching happens in the addView call instead, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.fl_item_order_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemOrderHallBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // Each lookup sets id first, so after a break id still names the view that was not found.
    // Lookups run in field order, so if both iv_close and tv_time are absent the message names
    // iv_close.
    missingId: {
      id = R.id.img_pur;
      ShapeableImageView imgPur = ViewBindings.findChildViewById(rootView, id);
      if (imgPur == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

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

      id = R.id.tv_pur_content;
      TextView tvPurContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPurContent == null) {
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

      id = R.id.v_read;
      View vRead = ViewBindings.findChildViewById(rootView, id);
      if (vRead == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root of another type throws
      // ClassCastException only when every child is present.
      return new FlItemOrderHallBinding((RelativeLayout) rootView, imgPur, iv, ivClose, rl,
          rlMsgTitle, tvContent, tvPurContent, tvTime, tvTitle, vRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
