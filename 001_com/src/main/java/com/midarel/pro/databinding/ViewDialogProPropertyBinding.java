/*
 * Binds the view tree inflated from layout view_dialog_pro_property: a RelativeLayout root with an
 * ImageView, a LinearLayout and a TextView, found by id in that order. Both inflate overloads end
 * in bind. bind builds the binding only when all three lookups succeed and otherwise throws,
 * naming the first missing id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ViewDialogProPropertyBinding implements ViewBinding {
  /**
   * Returned by getRoot; rlCouponConfirmOrder holds this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llPropertyItem;

  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after every view has been found.
   */
  private ViewDialogProPropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull LinearLayout llPropertyItem,
      @NonNull RelativeLayout rlCouponConfirmOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.llPropertyItem = llPropertyItem;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogProPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogProPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the new view rather than the parent is returned and
    // bound; addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.view_dialog_pro_property, parent, false);
    if (attachToParent) {
      // A null parent is dereferenced only on this path, so the one-argument overload, which
      // passes false, never reaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast for both the root field and
   * rlCouponConfirmOrder.
   */
  @NonNull
  public static ViewDialogProPropertyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_property_item;
      LinearLayout llPropertyItem = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyItem == null) {
        break missingId;
      }

      // The root itself needs no lookup. If this cast fails, the result is a ClassCastException,
      // not the missing-view message.
      RelativeLayout rlCouponConfirmOrder = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDialogProPropertyBinding((RelativeLayout) rootView, imgCancel, llPropertyItem,
          rlCouponConfirmOrder, tvTitle);
    }
    // Example: a layout without ll_property_item breaks out with id equal to
    // R.id.ll_property_item, and this call turns it into its full package:id/ll_property_item
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
