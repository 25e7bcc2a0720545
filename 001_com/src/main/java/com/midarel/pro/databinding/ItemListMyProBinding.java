/*
 * Gives typed access to the fourteen child views of one item_list_my_pro row, so callers can use
 * fields like img, tvPrice or tvStatus instead of their own id lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. Only when
 * all lookups succeed is an instance created, so every public field refers to a view inside
 * rootView and stays fixed for the life of the object.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

public final class ItemListMyProBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. bind casts the view it receives to RelativeLayout, so
   * the layout's top element must be a RelativeLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ShapeableImageView, so the element with id img must be that class or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView more;

  /**
   * Looked up among the root's descendants like the other fields, so it is a separate view from
   * the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlItemMain;

  @NonNull
  public final RelativeLayout rlMid;

  @NonNull
  public final RelativeLayout rlProBottom;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSum;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null; the
   * constructor just stores them.
   */
  private ItemListMyProBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView img,
      @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri, @NonNull ImageView imgTick,
      @NonNull TextView more, @NonNull RelativeLayout rlItemMain, @NonNull RelativeLayout rlMid,
      @NonNull RelativeLayout rlProBottom, @NonNull TextView title, @NonNull TextView tvEdit,
      @NonNull TextView tvOperate, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.imgTick = imgTick;
    this.more = more;
    this.rlItemMain = rlItemMain;
    this.rlMid = rlMid;
    this.rlProBottom = rlProBottom;
    this.title = title;
    this.tvEdit = tvEdit;
    this.tvOperate = tvOperate;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvSum = tvSum;
  }

  /**
   * Returns the exact view that bind was given; the caller adds it to a container or adapter row
   * to display it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the top element's layout_ attributes have no parent to build layout
   * params from, and the view is left unattached.
   */
  @NonNull
  public static ItemListMyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so layout params are still generated from parent
   * when one is given, and attaching happens here through addView. Passing attachToParent as true
   * requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ItemListMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_my_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running the lookups right after inflation makes a layout without a required view fail here
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Works on any already inflated tree with the item_list_my_pro ids, such as a recycled row.
   * Views are found by searching below rootView, not by position.
   */
  @NonNull
  public static ItemListMyProBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was not
      // found. For example, if img_frame is absent, the block exits with id = R.id.img_frame, and
      // img_pri through tv_sum are never checked.
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame;
      FrameLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rl_item_main;
      RelativeLayout rlItemMain = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMain == null) {
        break missingId;
      }

      id = R.id.rl_mid;
      RelativeLayout rlMid = ViewBindings.findChildViewById(rootView, id);
      if (rlMid == null) {
        break missingId;
      }

      id = R.id.rl_pro_bottom;
      RelativeLayout rlProBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlProBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which satisfies the
      // constructor's NonNull parameters.
      return new ItemListMyProBinding((RelativeLayout) rootView, img, imgFrame, imgPri, imgTick,
          more, rlItemMain, rlMid, rlProBottom, title, tvEdit, tvOperate, tvPrice, tvStatus, tvSum);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something readable such as id/img_frame rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
