/*
 * Binds the main_item_push_msg_important layout, whose RelativeLayout root has seven children
 * found by ID, and the root is also exposed as rlItemImportant. inflate builds the view tree and
 * hands it to bind. bind resolves the children in field order and either constructs the binding or
 * throws NullPointerException naming the first absent ID.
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

public final class MainItemPushMsgImportantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIc;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Holds the same object as the private rootView field; bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlItemImportant;

  @NonNull
  public final RelativeLayout rlMsgTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class carrying v_dot satisfies the lookup.
   */
  @NonNull
  public final View vDot;

  private MainItemPushMsgImportantBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIc, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlItemImportant, @NonNull RelativeLayout rlMsgTitle,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.ivArrow = ivArrow;
    this.rlItemImportant = rlItemImportant;
    this.rlMsgTitle = rlMsgTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPushMsgImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPushMsgImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own RelativeLayout rather than parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.main_item_push_msg_important, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPushMsgImportantBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_ic;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only the root's children, so the root itself is
      // cast and reused.
      RelativeLayout rlItemImportant = (RelativeLayout) rootView;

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

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated layout's root is not a RelativeLayout.
      return new MainItemPushMsgImportantBinding((RelativeLayout) rootView, imgIc, ivArrow,
          rlItemImportant, rlMsgTitle, tvContent, tvTime, tvTitle, vDot);
    }
    // Example: with img_ic and iv_arrow found but rl_msg_title absent, id is R.id.rl_msg_title and
    // the exception message ends in id/rl_msg_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
