/*
 * Binds the views of an item_list_no_tag_pro row to typed public fields. The inflate overloads
 * build the tree and hand it to bind, which checks each required child by id in declaration order.
 * If one is missing, bind throws a NullPointerException naming the first missing view. Unlike the
 * other fields, rlItemMain is never searched for: bind reuses the root view for it, so that field
 * and getRoot() return the same object.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;

public final class ItemListNoTagProBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout both here and for rlItemMain, so the layout's
   * top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Typed as RelativeLayout here, although another row binding names a TextView more. The element
   * with id more in this layout must therefore be a RelativeLayout or subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout more;

  @NonNull
  public final TextView postBy;

  @NonNull
  public final TextView price;

  /**
   * Same object as rootView; no lookup is made for it, so a missing id can never be reported for
   * this field.
   */
  @NonNull
  public final RelativeLayout rlItemMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * Private, so the only way to get an instance is through bind, after all eleven looked-up views
   * have been found.
   */
  private ItemListNoTagProBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkStatus,
      @NonNull ImageView img, @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri,
      @NonNull ImageView imgTick, @NonNull LinearLayout llPrice, @NonNull RelativeLayout more,
      @NonNull TextView postBy, @NonNull TextView price, @NonNull RelativeLayout rlItemMain,
      @NonNull TextView title, @NonNull TextView unit) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.imgTick = imgTick;
    this.llPrice = llPrice;
    this.more = more;
    this.postBy = postBy;
    this.price = price;
    this.rlItemMain = rlItemMain;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNoTagProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true, the root is added with addView
   * afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static ItemListNoTagProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_no_tag_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView by id, so it also works on a row that was inflated earlier and is
   * being reused.
   */
  @NonNull
  public static ItemListNoTagProBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.check_status;
      TextView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.more;
      RelativeLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.post_by;
      TextView postBy = ViewBindings.findChildViewById(rootView, id);
      if (postBy == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root itself serves as rlItemMain, so no break can happen at this step. If title is
      // then missing, id has already moved from R.id.price to R.id.title, and the message names
      // title.
      RelativeLayout rlItemMain = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null.
      return new ItemListNoTagProBinding((RelativeLayout) rootView, checkStatus, img, imgFrame,
          imgPri, imgTick, llPrice, more, postBy, price, rlItemMain, title, unit);
    }
    // Converts the failed id to its package:type/entry resource name for the message, for example
    // ending in id/post_by.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
