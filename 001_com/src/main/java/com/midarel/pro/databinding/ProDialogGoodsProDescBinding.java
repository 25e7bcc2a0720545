/*
 * Binds the goods-description dialog layout to its cancel image, its title container and its root
 * RelativeLayout. inflate creates the view tree and delegates to bind. bind resolves the two
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProDialogGoodsProDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Holds the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final RelativeLayout rlTitle;

  private ProDialogGoodsProDescBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull RelativeLayout rlCouponConfirmOrder,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProDialogGoodsProDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProDialogGoodsProDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by the addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_dialog_goods_pro_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProDialogGoodsProDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Two lookups run, img_cancel then rl_title. If img_cancel is missing, the error names it even
    // when rl_title is missing too.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so a root that is not a RelativeLayout
      // fails with ClassCastException.
      RelativeLayout rlCouponConfirmOrder = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new ProDialogGoodsProDescBinding((RelativeLayout) rootView, imgCancel,
          rlCouponConfirmOrder, rlTitle);
    }
    // Builds the message from the full resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
