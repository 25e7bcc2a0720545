/*
 * Binds the comp_dialog_quick layout, whose root is a RelativeLayout, to a close image, eight
 * image views under img_pop_menu_ ids, a ShapeableImageView, a TextView and a plain View. Either
 * inflate overload builds the tree and hands it to bind; bind resolves twelve children by id in a
 * fixed order, stores the root as rlCouponConfirmOrder, and returns a binding whose fields are all
 * non-null. A missing child stops binding at once with a NullPointerException naming that id.
 */
package com.midarel.comp.databinding;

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
import com.midarel.comp.R;

public final class CompDialogQuickBinding implements ViewBinding {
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
  public final ImageView imgPopMenuSearch;

  @NonNull
  public final ImageView imgPopMenuService;

  @NonNull
  public final ImageView imgPopMenuTrace;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Not a child view: this is the root RelativeLayout, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final TextView tvNumDot;

  /**
   * Declared as plain View, so any view type under v_menu_status is accepted.
   */
  @NonNull
  public final View vMenuStatus;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private CompDialogQuickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPopMenuCart, @NonNull ImageView imgPopMenuFav,
      @NonNull ImageView imgPopMenuHome, @NonNull ImageView imgPopMenuMsg,
      @NonNull ImageView imgPopMenuOpinion, @NonNull ImageView imgPopMenuSearch,
      @NonNull ImageView imgPopMenuService, @NonNull ImageView imgPopMenuTrace,
      @NonNull ShapeableImageView iv, @NonNull RelativeLayout rlCouponConfirmOrder,
      @NonNull TextView tvNumDot, @NonNull View vMenuStatus) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPopMenuCart = imgPopMenuCart;
    this.imgPopMenuFav = imgPopMenuFav;
    this.imgPopMenuHome = imgPopMenuHome;
    this.imgPopMenuMsg = imgPopMenuMsg;
    this.imgPopMenuOpinion = imgPopMenuOpinion;
    this.imgPopMenuSearch = imgPopMenuSearch;
    this.imgPopMenuService = imgPopMenuService;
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
  public static CompDialogQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no container params, and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDialogQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the new root, which bind needs; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.comp_dialog_quick, parent, false);
    // True with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDialogQuickBinding bind(@NonNull View rootView) {
    int id;
    // On any miss, break jumps past the return to the exception code, with id holding the id that
    // was searched last.
    missingId: {
      id = R.id.img_close;
      // Each typed lookup also casts; a view of the wrong class under the id throws
      // ClassCastException rather than reaching the missing-view path.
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

      id = R.id.img_pop_menu_search;
      ImageView imgPopMenuSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuSearch == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_service;
      ImageView imgPopMenuService = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuService == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_trace;
      ImageView imgPopMenuTrace = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuTrace == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Root reused by cast; a root that is not a RelativeLayout throws ClassCastException here
      // even if all children exist.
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

      return new CompDialogQuickBinding((RelativeLayout) rootView, imgClose, imgPopMenuCart,
          imgPopMenuFav, imgPopMenuHome, imgPopMenuMsg, imgPopMenuOpinion, imgPopMenuSearch,
          imgPopMenuService, imgPopMenuTrace, iv, rlCouponConfirmOrder, tvNumDot, vMenuStatus);
    }
    // Example: a layout lacking only tv_num_dot passes the first ten lookups and the cast, breaks
    // at tv_num_dot, and the message gives that id's resource name, ending in id/tv_num_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
