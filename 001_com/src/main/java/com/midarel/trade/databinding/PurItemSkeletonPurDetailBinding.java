/*
 * Binds the pur_item_skeleton_pur_detail layout, whose root is a LinearLayout, to six typed child
 * views. inflate creates the tree and calls bind. bind looks up each child by id in declaration
 * order and either constructs the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;

/** @noinspection ALL*/
public final class PurItemSkeletonPurDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView pubDateTv;

  @NonNull
  public final TextView purchaseContent;

  @NonNull
  public final TextView purchaseContent2;

  @NonNull
  public final TextView purchaseNum;

  @NonNull
  public final LinearLayout purchaseNumLinear;

  /**
   * Private constructor; bind is the only path in, so every field is non-null once an instance
   * exists.
   */
  private PurItemSkeletonPurDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView pubDateTv, @NonNull TextView purchaseContent,
      @NonNull TextView purchaseContent2, @NonNull TextView purchaseNum,
      @NonNull LinearLayout purchaseNumLinear) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.pubDateTv = pubDateTv;
    this.purchaseContent = purchaseContent;
    this.purchaseContent2 = purchaseContent2;
    this.purchaseNum = purchaseNum;
    this.purchaseNumLinear = purchaseNumLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurItemSkeletonPurDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurItemSkeletonPurDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachment is done by addView below, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.pur_item_skeleton_pur_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurItemSkeletonPurDetailBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: each failed lookup breaks out, and id keeps the failing
    // value for the message.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.pub_date_tv;
      TextView pubDateTv = ViewBindings.findChildViewById(rootView, id);
      if (pubDateTv == null) {
        break missingId;
      }

      id = R.id.purchase_content;
      TextView purchaseContent = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContent == null) {
        break missingId;
      }

      // purchase_content_2 is a separate id from purchase_content, and both must be present for
      // bind to succeed.
      id = R.id.purchase_content_2;
      TextView purchaseContent2 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContent2 == null) {
        break missingId;
      }

      id = R.id.purchase_num;
      TextView purchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNum == null) {
        break missingId;
      }

      id = R.id.purchase_num_linear;
      LinearLayout purchaseNumLinear = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNumLinear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new PurItemSkeletonPurDetailBinding((LinearLayout) rootView, addressTv, pubDateTv,
          purchaseContent, purchaseContent2, purchaseNum, purchaseNumLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
