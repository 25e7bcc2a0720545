/*
 * Inflates the layout fl_item_msg_bro and binds it, holding typed, final references to the root
 * RelativeLayout and ten child views. inflate builds the view tree and hands its root to bind, and
 * bind can also wrap a view already inflated from this layout. bind finds every child by ID in a
 * fixed order, then calls the private constructor. If any child is absent, no binding is returned
 * and an exception names that child's ID.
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

public final class FlItemMsgBroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgPur1;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  /**
   * A child RelativeLayout found by ID, not the root; rootView and rl are different objects.
   */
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
   * Private, so instances exist only after bind has found all ten children.
   */
  private FlItemMsgBroBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgPur1, @NonNull ImageView iv, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlMsgTitle, @NonNull TextView tvContent,
      @NonNull TextView tvPurContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vRead) {
    this.rootView = rootView;
    this.imgPur1 = imgPur1;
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

  @NonNull
  public static FlItemMsgBroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root without parent layout params; the caller must
    // attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemMsgBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that attachment happens only through the addView below; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fl_item_msg_bro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemMsgBroBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, which is what the exception reports when the block is left early.
    int id;
    // No field aliases the root, so all ten views are searched for below it and the root's own ID
    // is never checked.
    missingId: {
      id = R.id.img_pur_1;
      ShapeableImageView imgPur1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPur1 == null) {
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

      // The root is cast only at this point, so a root that is not a RelativeLayout passes every
      // lookup and then throws ClassCastException.
      return new FlItemMsgBroBinding((RelativeLayout) rootView, imgPur1, iv, ivClose, rl,
          rlMsgTitle, tvContent, tvPurContent, tvTime, tvTitle, vRead);
    }
    // For example, if only v_read is absent, nine lookups succeed, id ends as R.id.v_read, and the
    // message ends with "id/v_read".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
