/*
 * Binds the QR code screen layout, whose root is a RelativeLayout. inflate loads the layout and
 * passes the root to bind. bind first takes the root itself as activityQrcode, then resolves
 * sixteen child views in a fixed order: images, logo, containers, toolbar, three tag views and the
 * text fields. It hands everything to the private constructor. If any child is missing, the
 * lookups stop at that point and a NullPointerException naming that id is thrown instead of
 * returning an object.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.widget.CompTagView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;
import com.midarel.uilib.view.TncToolBar2;

public final class CompActivityBindQrCodeBinding implements ViewBinding {
  /**
   * This refers to the same view object as activityQrcode, because bind passes the root for both
   * parameters.
   */
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, not a child, so it needs no lookup and can never trigger the
   * missing-view error.
   */
  public final RelativeLayout activityQrcode;

  public final ImageView imgAdd;

  public final ImageView imgQrCode;

  public final ShapeableImageView imgXx;

  public final ShapeableImageView ivLogo;

  public final LinearLayout llFlagMap;

  public final LinearLayout llPro;

  public final TncToolBar2 myToolbar;

  public final RelativeLayout rlAdd;

  public final CompTagView tagCert;

  public final CompTagView tagQual;

  public final CompTagView tagShopYear;

  public final TextView tvAddress;

  public final TextView tvCompName;

  public final TextView tvMainPro;

  public final TextView tvShare;

  public final TextView tvShareImg;

  private CompActivityBindQrCodeBinding(RelativeLayout rootView, RelativeLayout activityQrcode,
      ImageView imgAdd, ImageView imgQrCode, ShapeableImageView imgXx, ShapeableImageView ivLogo,
      LinearLayout llFlagMap, LinearLayout llPro, TncToolBar2 myToolbar, RelativeLayout rlAdd,
      CompTagView tagCert, CompTagView tagQual, CompTagView tagShopYear, TextView tvAddress,
      TextView tvCompName, TextView tvMainPro, TextView tvShare, TextView tvShareImg) {
    this.rootView = rootView;
    this.activityQrcode = activityQrcode;
    this.imgAdd = imgAdd;
    this.imgQrCode = imgQrCode;
    this.imgXx = imgXx;
    this.ivLogo = ivLogo;
    this.llFlagMap = llFlagMap;
    this.llPro = llPro;
    this.myToolbar = myToolbar;
    this.rlAdd = rlAdd;
    this.tagCert = tagCert;
    this.tagQual = tagQual;
    this.tagShopYear = tagShopYear;
    this.tvAddress = tvAddress;
    this.tvCompName = tvCompName;
    this.tvMainPro = tvMainPro;
    this.tvShare = tvShare;
    this.tvShareImg = tvShareImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CompActivityBindQrCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompActivityBindQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the attach decision in the explicit addView below.
    View root = inflater.inflate(R.layout.comp_activity_bind_qr_code, parent, false);
    // A true flag with a null parent throws at addView, because nothing guards against that
    // combination.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompActivityBindQrCodeBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another class fails here with a
      // ClassCastException, so no missing-id message is produced.
      RelativeLayout activityQrcode = (RelativeLayout) rootView;

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_xx;
      // findChildViewById is generic, so the cast to ShapeableImageView happens at this
      // assignment. A view with this id but a different class throws ClassCastException here
      // rather than taking the missing path.
      ShapeableImageView imgXx = ViewBindings.findChildViewById(rootView, id);
      if (imgXx == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_flag_map;
      LinearLayout llFlagMap = ViewBindings.findChildViewById(rootView, id);
      if (llFlagMap == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tag_cert;
      // The three tag views are checked one after another. The order decides which id is reported:
      // if tag_qual and tv_address are both absent, the message names tag_qual, because its check
      // runs first.
      CompTagView tagCert = ViewBindings.findChildViewById(rootView, id);
      if (tagCert == null) {
        break missingId;
      }

      id = R.id.tag_qual;
      CompTagView tagQual = ViewBindings.findChildViewById(rootView, id);
      if (tagQual == null) {
        break missingId;
      }

      id = R.id.tag_shop_year;
      CompTagView tagShopYear = ViewBindings.findChildViewById(rootView, id);
      if (tagShopYear == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_main_pro;
      TextView tvMainPro = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPro == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_img;
      TextView tvShareImg = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImg == null) {
        break missingId;
      }

      // The second argument repeats rootView cast to RelativeLayout. Both getRoot and
      // activityQrcode return this same instance.
      return new CompActivityBindQrCodeBinding((RelativeLayout) rootView, activityQrcode, imgAdd,
          imgQrCode, imgXx, ivLogo, llFlagMap, llPro, myToolbar, rlAdd, tagCert, tagQual,
          tagShopYear, tvAddress, tvCompName, tvMainPro, tvShare, tvShareImg);
    }
    // id holds the first failed lookup's id when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
