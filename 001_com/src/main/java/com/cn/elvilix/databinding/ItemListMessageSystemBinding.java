/*
 * Binds item_list_message_system, a LinearLayout row with three ImageViews, four TextViews and two
 * plain Views, each exposed as a final field. The inflate overloads create the layout detached,
 * attach it to parent only when asked, and pass the root to bind. bind resolves the children one
 * by one in a fixed order, from img_forward_1 through v_line, and builds the binding only if all
 * nine are found. The first absent id stops the search and is reported in a NullPointerException.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

/**
 * View binding for the item_list_message_system layout.
 */
public final class ItemListMessageSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgForward1;

  @NonNull
  public final ImageView imgForward2;

  @NonNull
  public final ImageView imgMsgRefuse;

  /**
   * Not a child lookup: bind assigns the root itself here, so llItem and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vDot;

  @NonNull
  public final View vLine;

  private ItemListMessageSystemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgForward1, @NonNull ImageView imgForward2,
      @NonNull ImageView imgMsgRefuse, @NonNull LinearLayout llItem, @NonNull TextView tvMsg,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTitle, @NonNull TextView tvTime,
      @NonNull View vDot, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgForward1 = imgForward1;
    this.imgForward2 = imgForward2;
    this.imgMsgRefuse = imgMsgRefuse;
    this.llItem = llItem;
    this.tvMsg = tvMsg;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTitle = tvMsgTitle;
    this.tvTime = tvTime;
    this.vDot = vDot;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_list_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMessageSystemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if img_forward_1 and img_forward_2 are found but img_msg_refuse is not, id still
    // holds R.id.img_msg_refuse when the block is left, so the message names img_msg_refuse.
    missingId: {
      id = R.id.img_forward_1;
      ImageView imgForward1 = ViewBindings.findChildViewById(rootView, id);
      if (imgForward1 == null) {
        break missingId;
      }

      id = R.id.img_forward_2;
      ImageView imgForward2 = ViewBindings.findChildViewById(rootView, id);
      if (imgForward2 == null) {
        break missingId;
      }

      id = R.id.img_msg_refuse;
      ImageView imgMsgRefuse = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgRefuse == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step never triggers a break and leaves
      // id unchanged; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as llItem.
      return new ItemListMessageSystemBinding((LinearLayout) rootView, imgForward1, imgForward2,
          imgMsgRefuse, llItem, tvMsg, tvMsgContent, tvMsgTitle, tvTime, vDot, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
