/*
 * Binds the views of the fl_activity_send_order_two layout to typed, final fields, so callers can
 * reach them without their own findViewById calls. Callers either inflate the layout through one
 * of the inflate overloads, which end in bind, or pass a root they already inflated straight to
 * bind. bind looks up forty-two child ids in a fixed order and builds the object only when every
 * one is found. If any is missing it throws, naming the first id it could not find. An instance
 * holds no other state, and each field keeps the same view for the object's whole lifetime.
 */
package com.cn.elvilix.findcloth.databinding;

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

import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing this
 * layout's type. The constructor is private, so every instance comes from bind, after all of its
 * null checks have passed.
 */
public final class FlActivitySendOrderTwoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three BannerLayout fields, together with llBanner and llSystemBanner; each is bound to
   * its own id.
   */
  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivMinusSystem;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivPlusSystem;

  @NonNull
  public final ImageView ivYz;

  /**
   * Despite the ll prefix, this field is a BannerLayout, not a LinearLayout, and so is
   * llSystemBanner. The generic lookup in bind casts the found view to the declared type, so a
   * layout element of another class makes bind fail with ClassCastException.
   */
  @NonNull
  public final BannerLayout llBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llJj;

  @NonNull
  public final LinearLayout llJjSystem;

  @NonNull
  public final LinearLayout llPriceService;

  @NonNull
  public final BannerLayout llSystemBanner;

  @NonNull
  public final LinearLayout llSystemBro;

  @NonNull
  public final LinearLayout llSystemYh;

  @NonNull
  public final LinearLayout llYh;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlJj;

  @NonNull
  public final RelativeLayout rlJjSystem;

  @NonNull
  public final RelativeLayout rlLetBro;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBroRegion;

  @NonNull
  public final TextView tvBroServiceStatus;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumSystem;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServicePriceSystem;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceSystem;

  @NonNull
  public final TextView tvYhPrice;

  @NonNull
  public final View v;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * view1, view2 and the two System views are typed as plain View, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View viewSystem0;

  @NonNull
  public final View viewSystem1;

  /**
   * Only bind calls this, with views it has already null-checked. Parameters follow the same order
   * as the lookups in bind. Adding a view means editing the field list, this parameter list, the
   * assignments and the constructor call at the end of bind together.
   */
  private FlActivitySendOrderTwoBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout banner, @NonNull ShapeableImageView headImage,
      @NonNull ImageView ivAuth, @NonNull ImageView ivMinus, @NonNull ImageView ivMinusSystem,
      @NonNull ImageView ivPlus, @NonNull ImageView ivPlusSystem, @NonNull ImageView ivYz,
      @NonNull BannerLayout llBanner, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llJj, @NonNull LinearLayout llJjSystem,
      @NonNull LinearLayout llPriceService, @NonNull BannerLayout llSystemBanner,
      @NonNull LinearLayout llSystemBro, @NonNull LinearLayout llSystemYh,
      @NonNull LinearLayout llYh, @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlJj,
      @NonNull RelativeLayout rlJjSystem, @NonNull RelativeLayout rlLetBro,
      @NonNull TextView tvAddress, @NonNull TextView tvBroRegion, @NonNull TextView tvBroServiceStatus,
      @NonNull TextView tvCoupon, @NonNull TextView tvJy, @NonNull TextView tvLast,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull TextView tvNum,
      @NonNull TextView tvNumSystem, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServicePriceSystem, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceSystem, @NonNull TextView tvYhPrice, @NonNull View v,
      @NonNull View view1, @NonNull View view2, @NonNull View viewSystem0,
      @NonNull View viewSystem1) {
    // Only stores references; no view is configured here, so text, listeners and visibility are
    // left to whoever holds the binding.
    this.rootView = rootView;
    this.banner = banner;
    this.headImage = headImage;
    this.ivAuth = ivAuth;
    this.ivMinus = ivMinus;
    this.ivMinusSystem = ivMinusSystem;
    this.ivPlus = ivPlus;
    this.ivPlusSystem = ivPlusSystem;
    this.ivYz = ivYz;
    this.llBanner = llBanner;
    this.llContent = llContent;
    this.llCoupon = llCoupon;
    this.llJj = llJj;
    this.llJjSystem = llJjSystem;
    this.llPriceService = llPriceService;
    this.llSystemBanner = llSystemBanner;
    this.llSystemBro = llSystemBro;
    this.llSystemYh = llSystemYh;
    this.llYh = llYh;
    this.myToolbar = myToolbar;
    this.rlJj = rlJj;
    this.rlJjSystem = rlJjSystem;
    this.rlLetBro = rlLetBro;
    this.tvAddress = tvAddress;
    this.tvBroRegion = tvBroRegion;
    this.tvBroServiceStatus = tvBroServiceStatus;
    this.tvCoupon = tvCoupon;
    this.tvJy = tvJy;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvNumSystem = tvNumSystem;
    this.tvServicePrice = tvServicePrice;
    this.tvServicePriceSystem = tvServicePriceSystem;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceSystem = tvTotalPriceSystem;
    this.tvYhPrice = tvYhPrice;
    this.v = v;
    this.view1 = view1;
    this.view2 = view2;
    this.viewSystem0 = viewSystem0;
    this.viewSystem1 = viewSystem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FlActivitySendOrderTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no LayoutParams until the view
    // is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivitySendOrderTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. Attaching is
    // done by the explicit addView below. If inflate attached the view itself, it would return the
    // parent, and bind would then search the parent instead of the new root.
    View root = inflater.inflate(R.layout.fl_activity_send_order_two, parent, false);
    // parent may be null only when attachToParent is false; when it is true, parent is
    // dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivitySendOrderTwoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the code after the block turns into the message. Each break follows an
    // assignment, and that is what lets the compiler accept id as definitely assigned there.
    int id;
    // Each step assigns id, searches below rootView, and leaves the block on the first null. The
    // order here therefore decides which id is reported when several are missing. Example: banner
    // is found but head_image is not, so id equals R.id.head_image at the break and the message
    // ends in id/head_image.
    missingId: {
      id = R.id.banner;
      BannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.head_image;
      ShapeableImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_minus_system;
      ImageView ivMinusSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusSystem == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_plus_system;
      ImageView ivPlusSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusSystem == null) {
        break missingId;
      }

      id = R.id.iv_yz;
      ImageView ivYz = ViewBindings.findChildViewById(rootView, id);
      if (ivYz == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      BannerLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_jj;
      LinearLayout llJj = ViewBindings.findChildViewById(rootView, id);
      if (llJj == null) {
        break missingId;
      }

      id = R.id.ll_jj_system;
      LinearLayout llJjSystem = ViewBindings.findChildViewById(rootView, id);
      if (llJjSystem == null) {
        break missingId;
      }

      id = R.id.ll_price_service;
      LinearLayout llPriceService = ViewBindings.findChildViewById(rootView, id);
      if (llPriceService == null) {
        break missingId;
      }

      id = R.id.ll_system_banner;
      BannerLayout llSystemBanner = ViewBindings.findChildViewById(rootView, id);
      if (llSystemBanner == null) {
        break missingId;
      }

      id = R.id.ll_system_bro;
      LinearLayout llSystemBro = ViewBindings.findChildViewById(rootView, id);
      if (llSystemBro == null) {
        break missingId;
      }

      id = R.id.ll_system_yh;
      LinearLayout llSystemYh = ViewBindings.findChildViewById(rootView, id);
      if (llSystemYh == null) {
        break missingId;
      }

      id = R.id.ll_yh;
      LinearLayout llYh = ViewBindings.findChildViewById(rootView, id);
      if (llYh == null) {
        break missingId;
      }

      // my_toolbar is resolved only within this root, so sharing the id name with other layouts'
      // toolbars causes no clash.
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_jj;
      RelativeLayout rlJj = ViewBindings.findChildViewById(rootView, id);
      if (rlJj == null) {
        break missingId;
      }

      id = R.id.rl_jj_system;
      RelativeLayout rlJjSystem = ViewBindings.findChildViewById(rootView, id);
      if (rlJjSystem == null) {
        break missingId;
      }

      id = R.id.rl_let_bro;
      RelativeLayout rlLetBro = ViewBindings.findChildViewById(rootView, id);
      if (rlLetBro == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bro_region;
      TextView tvBroRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvBroRegion == null) {
        break missingId;
      }

      id = R.id.tv_bro_service_status;
      TextView tvBroServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBroServiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_jy;
      TextView tvJy = ViewBindings.findChildViewById(rootView, id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_system;
      TextView tvNumSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSystem == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_price_system;
      TextView tvServicePriceSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePriceSystem == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_system;
      TextView tvTotalPriceSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceSystem == null) {
        break missingId;
      }

      id = R.id.tv_yh_price;
      TextView tvYhPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYhPrice == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_system_0;
      View viewSystem0 = ViewBindings.findChildViewById(rootView, id);
      if (viewSystem0 == null) {
        break missingId;
      }

      id = R.id.view_system_1;
      View viewSystem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSystem1 == null) {
        break missingId;
      }

      // Reached only when all forty-two lookups returned non-null. The cast assumes the layout
      // root is a LinearLayout; a root of another class throws ClassCastException here rather than
      // the missing-id error.
      return new FlActivitySendOrderTwoBinding((LinearLayout) rootView, banner, headImage, ivAuth,
          ivMinus, ivMinusSystem, ivPlus, ivPlusSystem, ivYz, llBanner, llContent, llCoupon, llJj,
          llJjSystem, llPriceService, llSystemBanner, llSystemBro, llSystemYh, llYh, myToolbar,
          rlJj, rlJjSystem, rlLetBro, tvAddress, tvBroRegion, tvBroServiceStatus, tvCoupon, tvJy,
          tvLast, tvName, tvNext, tvNum, tvNumSystem, tvServicePrice, tvServicePriceSystem,
          tvTotalPrice, tvTotalPriceSystem, tvYhPrice, v, view1, view2, viewSystem0, viewSystem1);
    }
    // getResourceName returns the full package:type/entry form, which is easier to trace than the
    // raw integer. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
