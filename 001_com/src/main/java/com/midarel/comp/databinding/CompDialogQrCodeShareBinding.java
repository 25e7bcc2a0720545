/*
 * Binds the comp_dialog_qr_code_share layout, whose root is a LinearLayout, exposing fourteen view
 * references that mix platform views, ShapeableImageView and CompTagView. Either inflate overload
 * creates the tree and calls bind, the single place where instances are made. bind finds thirteen
 * children by id, takes mainLayout from the root itself, and throws a NullPointerException naming
 * the first id it cannot find, so a returned binding never has a null field.
 */
package com.midarel.comp.databinding;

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

import com.cn.elvilix.module.base.widget.CompTagView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;

public final class CompDialogQrCodeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ShapeableImageView imgXx;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayout llFlagMap;

  /**
   * Same object as rootView; set in bind from the root cast, not from a child lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final CompTagView tagCert;

  @NonNull
  public final CompTagView tagQual;

  @NonNull
  public final CompTagView tagShopYear;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvMainPro;

  @NonNull
  public final TextView tvShare;

  private CompDialogQrCodeShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgQrCode, @NonNull ShapeableImageView imgXx,
      @NonNull ShapeableImageView ivLogo, @NonNull LinearLayout llFlagMap,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout rlDialog,
      @NonNull CompTagView tagCert, @NonNull CompTagView tagQual,
      @NonNull CompTagView tagShopYear, @NonNull TextView tvAddress, @NonNull TextView tvCompName,
      @NonNull TextView tvMainPro, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgQrCode = imgQrCode;
    this.imgXx = imgXx;
    this.ivLogo = ivLogo;
    this.llFlagMap = llFlagMap;
    this.mainLayout = mainLayout;
    this.rlDialog = rlDialog;
    this.tagCert = tagCert;
    this.tagQual = tagQual;
    this.tagShopYear = tagShopYear;
    this.tvAddress = tvAddress;
    this.tvCompName = tvCompName;
    this.tvMainPro = tvMainPro;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDialogQrCodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDialogQrCodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout's own root; when a parent is given, it
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.comp_dialog_qr_code_share, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDialogQrCodeShareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, with id left at the id
    // just searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_xx;
      // findChildViewById is generic, so this assignment casts; a view under img_xx that is not a
      // ShapeableImageView throws ClassCastException here rather than a missing-view error.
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

      // mainLayout takes the root by cast instead of a lookup; a root of another type throws
      // ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tag_cert;
      // The lookup only requires the view under this id to be a CompTagView; any other class fails
      // the cast on assignment.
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

      return new CompDialogQrCodeShareBinding((LinearLayout) rootView, imgClose, imgQrCode, imgXx,
          ivLogo, llFlagMap, mainLayout, rlDialog, tagCert, tagQual, tagShopYear, tvAddress,
          tvCompName, tvMainPro, tvShare);
    }
    // Example: if tag_qual is absent but the views before it are found, id equals R.id.tag_qual
    // here and the message ends with that entry's resource name, one ending in id/tag_qual; the
    // views found so far are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
