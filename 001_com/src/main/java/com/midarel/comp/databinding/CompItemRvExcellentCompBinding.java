/*
 * Holds the views of the comp_item_rv_excellent_comp layout, with a RelativeLayout root that
 * serves both as getRoot() and as rlItem. inflate builds the layout and hands its root to bind,
 * and bind can also be called on a view inflated elsewhere. bind fills the child fields one id at
 * a time and aborts with a NullPointerException naming the first id it cannot find. An object is
 * therefore only ever returned with all of its views present.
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

import com.cn.elvilix.module.base.widget.CompTagView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;

/**
 * Instances cannot change after construction, because each view reference is final and public only
 * for reading.
 */
public final class CompItemRvExcellentCompBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It is the same reference that bind also stores in
   * rlItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgFlagGoodComp;

  @NonNull
  public final ImageView imgFlagMainPro;

  /**
   * This is filled by casting the root rather than by an id lookup, so it never triggers the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final CompTagView tagCert;

  @NonNull
  public final CompTagView tagQual;

  @NonNull
  public final CompTagView tagShopYear;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvMainPro;

  /**
   * The constructor is private, so the non-null checks in bind cannot be bypassed.
   */
  private CompItemRvExcellentCompBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView img, @NonNull ImageView imgFav,
      @NonNull ImageView imgFlagGoodComp, @NonNull ImageView imgFlagMainPro,
      @NonNull RelativeLayout rlItem, @NonNull CompTagView tagCert, @NonNull CompTagView tagQual,
      @NonNull CompTagView tagShopYear, @NonNull TextView tvCompName, @NonNull TextView tvMainPro) {
    this.rootView = rootView;
    this.img = img;
    this.imgFav = imgFav;
    this.imgFlagGoodComp = imgFlagGoodComp;
    this.imgFlagMainPro = imgFlagMainPro;
    this.rlItem = rlItem;
    this.tagCert = tagCert;
    this.tagQual = tagQual;
    this.tagShopYear = tagShopYear;
    this.tvCompName = tvCompName;
    this.tvMainPro = tvMainPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompItemRvExcellentCompBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers without a container. The view it returns is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompItemRvExcellentCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.comp_item_rv_excellent_comp, parent, false);
    // This branch needs a non-null parent. A null parent with attachToParent set fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompItemRvExcellentCompBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_flag_good_comp;
      ImageView imgFlagGoodComp = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagGoodComp == null) {
        break missingId;
      }

      id = R.id.img_flag_main_pro;
      ImageView imgFlagMainPro = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagMainPro == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException before tag_cert
      // and the later ids are checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tag_cert;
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

      return new CompItemRvExcellentCompBinding((RelativeLayout) rootView, img, imgFav,
          imgFlagGoodComp, imgFlagMainPro, rlItem, tagCert, tagQual, tagShopYear, tvCompName,
          tvMainPro);
    }
    // id keeps the value assigned just before the failed lookup. If tv_comp_name is absent, for
    // instance, the message names tv_comp_name and tv_main_pro is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
