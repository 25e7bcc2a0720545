/*
 * Binds the main_item_push_quote layout, a RelativeLayout root with seven children found by ID,
 * and the root is also exposed as rlItem. Beside the common title, time and dot views, it requires
 * an img_quote image and has no content text. inflate creates the tree and passes it to bind. bind
 * either returns a fully populated binding or throws NullPointerException naming the first absent
 * ID.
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

public final class MainItemPushQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIc;

  /**
   * A plain ImageView, so any ImageView subclass under img_quote satisfies the lookup.
   */
  @NonNull
  public final ImageView imgQuote;

  /**
   * Holds the same object as rootView, because bind fills it from the root cast.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlMsgTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final View vDot;

  /**
   * Receives the root twice, as rootView and as rlItem.
   */
  private MainItemPushQuoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIc,
      @NonNull ImageView imgQuote, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlMsgTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSecond, @NonNull View vDot) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.imgQuote = imgQuote;
    this.rlItem = rlItem;
    this.rlMsgTitle = rlMsgTitle;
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
  public static MainItemPushQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPushQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root the layout's own RelativeLayout; parent only provides layout params.
    View root = inflater.inflate(R.layout.main_item_push_quote, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPushQuoteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_ic;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.img_quote;
      ImageView imgQuote = ViewBindings.findChildViewById(rootView, id);
      if (imgQuote == null) {
        break missingId;
      }

      // No lookup for the root, since the child search does not consider rootView itself.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.rl_msg_title;
      RelativeLayout rlMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgTitle == null) {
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

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new MainItemPushQuoteBinding((RelativeLayout) rootView, imgIc, imgQuote, rlItem,
          rlMsgTitle, tvTime, tvTitle, tvTitleSecond, vDot);
    }
    // Example: with img_ic found but img_quote absent, id is R.id.img_quote and the exception
    // message ends in id/img_quote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
