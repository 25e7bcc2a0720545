/*
 * Wraps one inflated recent-contact row so its child views can be reached as typed fields instead
 * of through repeated view lookups. Callers either inflate the row layout through `inflate`, which
 * then hands the new root to `bind`, or call `bind` on a row that already exists. `bind` resolves
 * every child by id in a fixed order and builds the binding only when all of them are found. If
 * any child is missing, it fails with the resource name of the first id that was not found. After
 * construction the fields never change, so one binding stays tied to one row view.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.midarel.nim.R;

/**
 * Every field is final and non-null, because `bind` only calls the constructor after each lookup
 * has succeeded.
 */
public final class QfcRecentContactListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot`, so the row's outer `LinearLayout` cannot be
   * swapped out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final ImageView imgNotifyOff;

  @NonNull
  public final FrameLayout portraitPanel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlNotifyOff;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFlagDraft;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final ImageView unreadNumberExplosion;

  /**
   * Unread-count badge view. `unreadNumberExplosion` is a separate `ImageView` next to it in the
   * same row.
   */
  @NonNull
  public final DropFake unreadNumberTip;

  @NonNull
  public final View vDotNotifyOff;

  /**
   * Private, so `bind` is the only way to create an instance, and it passes views that are already
   * checked for null.
   */
  private QfcRecentContactListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout contentLayout,
      @NonNull HeadImageView imgHead, @NonNull ImageView imgMsgStatus,
      @NonNull ImageView imgNotifyOff, @NonNull FrameLayout portraitPanel,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlNotifyOff,
      @NonNull View topLine, @NonNull TextView tvDateTime, @NonNull TextView tvFlagDraft,
      @NonNull TextView tvMessage, @NonNull TextView tvNickname, @NonNull TextView tvOnlineState,
      @NonNull ImageView unreadNumberExplosion, @NonNull DropFake unreadNumberTip,
      @NonNull View vDotNotifyOff) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.imgHead = imgHead;
    this.imgMsgStatus = imgMsgStatus;
    this.imgNotifyOff = imgNotifyOff;
    this.portraitPanel = portraitPanel;
    this.rlContent = rlContent;
    this.rlNotifyOff = rlNotifyOff;
    this.topLine = topLine;
    this.tvDateTime = tvDateTime;
    this.tvFlagDraft = tvFlagDraft;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvOnlineState = tvOnlineState;
    this.unreadNumberExplosion = unreadNumberExplosion;
    this.unreadNumberTip = unreadNumberTip;
    this.vDotNotifyOff = vDotNotifyOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfcRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfcRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `false` here even when attaching is wanted, so the parent only supplies layout
    // params. The explicit `addView` below then does the attach, and only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.qfc_recent_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding goes through the same lookup path as a view that is already inflated, so a layout
    // missing any id fails here.
    return bind(root);
  }

  @NonNull
  public static QfcRecentContactListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor, leaving `id`
    // holding the id that failed.
    missingId: {
      id = R.id.bottom_line;
      // Searches the root's children for the id and returns null if no view has it, which is the
      // only way out of the block.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      HeadImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      ImageView imgMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.img_notify_off;
      ImageView imgNotifyOff = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyOff == null) {
        break missingId;
      }

      id = R.id.portrait_panel;
      FrameLayout portraitPanel = ViewBindings.findChildViewById(rootView, id);
      if (portraitPanel == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_notify_off;
      RelativeLayout rlNotifyOff = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifyOff == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_flag_draft;
      TextView tvFlagDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagDraft == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.unread_number_explosion;
      ImageView unreadNumberExplosion = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberExplosion == null) {
        break missingId;
      }

      id = R.id.unread_number_tip;
      DropFake unreadNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberTip == null) {
        break missingId;
      }

      id = R.id.v_dot_notify_off;
      View vDotNotifyOff = ViewBindings.findChildViewById(rootView, id);
      if (vDotNotifyOff == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout`, so `bind` requires a row whose outermost view is a
      // `LinearLayout` or it throws `ClassCastException`.
      return new QfcRecentContactListItemBinding((LinearLayout) rootView, bottomLine, contentLayout,
          imgHead, imgMsgStatus, imgNotifyOff, portraitPanel, rlContent, rlNotifyOff, topLine,
          tvDateTime, tvFlagDraft, tvMessage, tvNickname, tvOnlineState, unreadNumberExplosion,
          unreadNumberTip, vDotNotifyOff);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, for example
    // one ending in id/tv_message, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a `NullPointerException` rather than returning null, so callers never receive a
    // partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
