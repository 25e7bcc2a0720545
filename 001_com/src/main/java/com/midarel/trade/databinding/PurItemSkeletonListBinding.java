/*
 * Binds the pur_item_skeleton_list layout, a RelativeLayout root with an image inside a
 * FrameLayout and several text fields, to typed fields. inflate builds the tree and delegates to
 * bind. bind looks up seven child views by id and returns a binding only when all are found;
 * otherwise it throws, naming the first missing one.
 */
package com.midarel.trade.databinding;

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

import com.midarel.trade.R;

/** @noinspection ALL*/
public final class PurItemSkeletonListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemPurchaseLogo;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvItemPurchaseAddress;

  @NonNull
  public final TextView tvItemPurchaseName;

  @NonNull
  public final TextView tvItemPurchasePubDay;

  @NonNull
  public final TextView tvItemPurchaseState;

  /**
   * Only reachable through bind, after every child argument has been checked for null.
   */
  private PurItemSkeletonListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemPurchaseLogo, @NonNull FrameLayout layoutImg, @NonNull TextView tv,
      @NonNull TextView tvItemPurchaseAddress, @NonNull TextView tvItemPurchaseName,
      @NonNull TextView tvItemPurchasePubDay, @NonNull TextView tvItemPurchaseState) {
    this.rootView = rootView;
    this.imgItemPurchaseLogo = imgItemPurchaseLogo;
    this.layoutImg = layoutImg;
    this.tv = tv;
    this.tvItemPurchaseAddress = tvItemPurchaseAddress;
    this.tvItemPurchaseName = tvItemPurchaseName;
    this.tvItemPurchasePubDay = tvItemPurchasePubDay;
    this.tvItemPurchaseState = tvItemPurchaseState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurItemSkeletonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurItemSkeletonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params here while attachment is done by addView below; attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.pur_item_skeleton_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurItemSkeletonListBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the constructor and lands at the exception with id still
    // set to the view that failed; e.g. a missing layout_img leaves id equal to R.id.layout_img,
    // and the later lookups are never run.
    missingId: {
      id = R.id.img_item_purchase_logo;
      ImageView imgItemPurchaseLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPurchaseLogo == null) {
        break missingId;
      }

      id = R.id.layout_img;
      FrameLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_address;
      TextView tvItemPurchaseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_name;
      TextView tvItemPurchaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseName == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_pub_day;
      TextView tvItemPurchasePubDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchasePubDay == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_state;
      TextView tvItemPurchaseState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchaseState == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new PurItemSkeletonListBinding((RelativeLayout) rootView, imgItemPurchaseLogo,
          layoutImg, tv, tvItemPurchaseAddress, tvItemPurchaseName, tvItemPurchasePubDay,
          tvItemPurchaseState);
    }
    // The resource name lookup turns the numeric id into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
