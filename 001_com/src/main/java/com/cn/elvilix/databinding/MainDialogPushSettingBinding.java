/*
 * Binds the views of the main_dialog_push_setting layout, which has a RelativeLayout root with
 * four images, three nested RelativeLayouts and one text view. inflate builds the layout and hands
 * its root to bind. bind checks eight ids in order and throws a NullPointerException naming the
 * first one missing. The root fills two roles, as getRoot and as rlCouponConfirmOrder.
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

public final class MainDialogPushSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgReplyQuick;

  @NonNull
  public final ImageView imgWx;

  /**
   * This field is the same object as rootView, because bind assigns the root itself rather than
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlReplyQuick;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvTitleWx;

  /**
   * Only bind calls this private constructor, after every lookup succeeded. rootView and
   * rlCouponConfirmOrder always receive the same view.
   */
  private MainDialogPushSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgMsg, @NonNull ImageView imgReplyQuick,
      @NonNull ImageView imgWx, @NonNull RelativeLayout rlCouponConfirmOrder,
      @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlReplyQuick,
      @NonNull RelativeLayout rlWx, @NonNull TextView tvTitleWx) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgMsg = imgMsg;
    this.imgReplyQuick = imgReplyQuick;
    this.imgWx = imgWx;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.rlMsg = rlMsg;
    this.rlReplyQuick = rlReplyQuick;
    this.rlWx = rlWx;
    this.tvTitleWx = tvTitleWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind gets the layout's own root. Passing parent
    // still lets the inflater create layout params.
    View root = inflater.inflate(R.layout.main_dialog_push_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogPushSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If img_reply_quick is absent, img_close and img_msg are found first, id becomes
      // R.id.img_reply_quick at the break, and the thrown message names that id.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_reply_quick;
      ImageView imgReplyQuick = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyQuick == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      // No id or null check is needed here, because the root is reused and cannot be missing. The
      // cast fails only if the root is not a RelativeLayout.
      RelativeLayout rlCouponConfirmOrder = (RelativeLayout) rootView;

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_reply_quick;
      RelativeLayout rlReplyQuick = ViewBindings.findChildViewById(rootView, id);
      if (rlReplyQuick == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_title_wx;
      TextView tvTitleWx = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWx == null) {
        break missingId;
      }

      return new MainDialogPushSettingBinding((RelativeLayout) rootView, imgClose, imgMsg,
          imgReplyQuick, imgWx, rlCouponConfirmOrder, rlMsg, rlReplyQuick, rlWx, tvTitleWx);
    }
    // This line is reached only through a break, with id still holding the id of the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
