/*
 * Wraps the quick-window layout's views in one object, so callers get typed, non-null references
 * instead of repeated lookups. Callers either inflate the layout through an inflate method, which
 * hands the new view to bind, or call bind directly on a view tree already inflated from that
 * layout. bind resolves each required child by id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find.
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

public final class FlQuickWindowBinding implements ViewBinding {
  /**
   * The layout's outer view, returned by getRoot; rlCouponConfirmOrder refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPopMenuFav;

  @NonNull
  public final ImageView imgPopMenuHome;

  @NonNull
  public final ImageView imgPopMenuMsg;

  @NonNull
  public final ImageView imgPopMenuService;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it and getRoot() are one
   * view.
   */
  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final TextView tvNumDot;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final View vMenuStatus;

  private FlQuickWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPopMenuFav, @NonNull ImageView imgPopMenuHome,
      @NonNull ImageView imgPopMenuMsg, @NonNull ImageView imgPopMenuService,
      @NonNull ShapeableImageView iv, @NonNull RelativeLayout rlCouponConfirmOrder,
      @NonNull TextView tvNumDot, @NonNull TextView tvServer, @NonNull View vMenuStatus) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPopMenuFav = imgPopMenuFav;
    this.imgPopMenuHome = imgPopMenuHome;
    this.imgPopMenuMsg = imgPopMenuMsg;
    this.imgPopMenuService = imgPopMenuService;
    this.iv = iv;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.tvNumDot = tvNumDot;
    this.tvServer = tvServer;
    this.vMenuStatus = vMenuStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlQuickWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlQuickWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params, and attaching is done by hand
    // below. A null parent with attachToParent true therefore fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fl_quick_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlQuickWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before testing the result. Breaking out of this block leaves
    // id set to the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.img_close;
      // findChildViewById searches the root's children rather than the root itself, which is why
      // the view that is the root is cast instead of looked up.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.img_pop_menu_service;
      ImageView imgPopMenuService = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuService == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a RelativeLayout throws ClassCastException
      // here, after the six image lookups have passed but before tvNumDot is checked.
      RelativeLayout rlCouponConfirmOrder = (RelativeLayout) rootView;

      id = R.id.tv_num_dot;
      TextView tvNumDot = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDot == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.v_menu_status;
      View vMenuStatus = ViewBindings.findChildViewById(rootView, id);
      if (vMenuStatus == null) {
        break missingId;
      }

      return new FlQuickWindowBinding((RelativeLayout) rootView, imgClose, imgPopMenuFav,
          imgPopMenuHome, imgPopMenuMsg, imgPopMenuService, iv, rlCouponConfirmOrder, tvNumDot,
          tvServer, vMenuStatus);
    }
    // For example, if img_pop_menu_home is absent, id still holds R.id.img_pop_menu_home and the
    // message ends with that entry's full resource name, ending in id/img_pop_menu_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
