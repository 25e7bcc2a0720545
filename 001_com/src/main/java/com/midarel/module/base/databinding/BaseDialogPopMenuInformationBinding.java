/*
 * Exposes the views of the base_dialog_pop_menu_information layout as final fields. Creation flows
 * through inflate into bind, which resolves twelve children by id one after another. bind stops at
 * the first absent child and reports it by resource name. The root RelativeLayout is held twice:
 * as rootView, returned by getRoot, and as rlCouponConfirmOrder. bind takes rlCouponConfirmOrder
 * from the root itself instead of a lookup, so both fields refer to the same object.
 */
package com.midarel.module.base.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.module.base.R;

public final class BaseDialogPopMenuInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPopMenuCart;

  @NonNull
  public final ImageView imgPopMenuFav;

  @NonNull
  public final ImageView imgPopMenuHome;

  @NonNull
  public final ImageView imgPopMenuMsg;

  @NonNull
  public final ImageView imgPopMenuOpinion;

  @NonNull
  public final ImageView imgPopMenuService;

  @NonNull
  public final ImageView imgPopMenuShare;

  @NonNull
  public final ImageView imgPopMenuTrace;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Same object as rootView, so changes made through this field change the root view.
   */
  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final TextView tvNumDot;

  @NonNull
  public final View vMenuStatus;

  /**
   * Private, so instances come only from bind, where every argument was either found by id or is
   * the root.
   */
  private BaseDialogPopMenuInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgPopMenuCart,
      @NonNull ImageView imgPopMenuFav, @NonNull ImageView imgPopMenuHome,
      @NonNull ImageView imgPopMenuMsg, @NonNull ImageView imgPopMenuOpinion,
      @NonNull ImageView imgPopMenuService, @NonNull ImageView imgPopMenuShare,
      @NonNull ImageView imgPopMenuTrace, @NonNull ShapeableImageView iv,
      @NonNull RelativeLayout rlCouponConfirmOrder, @NonNull TextView tvNumDot,
      @NonNull View vMenuStatus) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPopMenuCart = imgPopMenuCart;
    this.imgPopMenuFav = imgPopMenuFav;
    this.imgPopMenuHome = imgPopMenuHome;
    this.imgPopMenuMsg = imgPopMenuMsg;
    this.imgPopMenuOpinion = imgPopMenuOpinion;
    this.imgPopMenuService = imgPopMenuService;
    this.imgPopMenuShare = imgPopMenuShare;
    this.imgPopMenuTrace = imgPopMenuTrace;
    this.iv = iv;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.tvNumDot = tvNumDot;
    this.vMenuStatus = vMenuStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogPopMenuInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogPopMenuInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is a separate addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_dialog_pop_menu_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogPopMenuInformationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Order matters for the error. With img_close and img_pop_menu_cart present but
    // img_pop_menu_fav absent, id is last set to R.id.img_pop_menu_fav, and the break carries that
    // value to the throw.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_cart;
      ImageView imgPopMenuCart = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuCart == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_fav;
      ImageView imgPopMenuFav = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuFav == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_home;
      ImageView imgPopMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuHome == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_msg;
      ImageView imgPopMenuMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuMsg == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_opinion;
      ImageView imgPopMenuOpinion = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuOpinion == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_service;
      ImageView imgPopMenuService = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuService == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_share;
      ImageView imgPopMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuShare == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_trace;
      ImageView imgPopMenuTrace = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuTrace == null) {
        break missingId;
      }

      id = R.id.iv;
      // The result is typed as ShapeableImageView, and findChildViewById is generic. A view of
      // another type under this id would therefore fail with ClassCastException here rather than
      // being reported as missing.
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here: this field reuses the root, so it can never
      // cause a missing-view error. The cast in the return statement repeats this one.
      RelativeLayout rlCouponConfirmOrder = (RelativeLayout) rootView;

      id = R.id.tv_num_dot;
      TextView tvNumDot = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDot == null) {
        break missingId;
      }

      id = R.id.v_menu_status;
      View vMenuStatus = ViewBindings.findChildViewById(rootView, id);
      if (vMenuStatus == null) {
        break missingId;
      }

      return new BaseDialogPopMenuInformationBinding((RelativeLayout) rootView, imgClose,
          imgPopMenuCart, imgPopMenuFav, imgPopMenuHome, imgPopMenuMsg, imgPopMenuOpinion,
          imgPopMenuService, imgPopMenuShare, imgPopMenuTrace, iv, rlCouponConfirmOrder, tvNumDot,
          vMenuStatus);
    }
    // Reached only through a break, so id names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
