/*
 * Wraps the comp_item_rv_comp_adv layout in an object whose public fields hold its named views,
 * one of which is the root itself. Both inflate overloads inflate that layout and pass the root to
 * bind. Callers can also call bind directly on a view that already holds the layout. bind looks up
 * each required id in a fixed order and throws at the first one that is absent, so any instance it
 * returns has every field filled.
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
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind, after each view has been checked.
 */
public final class CompItemRvCompAdvBinding implements ViewBinding {
  /**
   * This is the same object as rlItem, kept private and handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView imgFlagGoodComp;

  @NonNull
  public final ImageView imgFlagMainPro;

  @NonNull
  public final ImageView iv;

  /**
   * This view is not looked up by id. bind casts the root view into it, so it is always identical
   * to getRoot().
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
   * This field is typed as a plain View, so callers must cast it to reach any widget-specific
   * methods.
   */
  @NonNull
  public final View v;

  private CompItemRvCompAdvBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView img, @NonNull ImageView imgFlagGoodComp,
      @NonNull ImageView imgFlagMainPro, @NonNull ImageView iv, @NonNull RelativeLayout rlItem,
      @NonNull CompTagView tagCert, @NonNull CompTagView tagQual, @NonNull CompTagView tagShopYear,
      @NonNull TextView tvCompName, @NonNull TextView tvMainPro, @NonNull View v) {
    this.rootView = rootView;
    this.img = img;
    this.imgFlagGoodComp = imgFlagGoodComp;
    this.imgFlagMainPro = imgFlagMainPro;
    this.iv = iv;
    this.rlItem = rlItem;
    this.tagCert = tagCert;
    this.tagQual = tagQual;
    this.tagShopYear = tagShopYear;
    this.tvCompName = tvCompName;
    this.tvMainPro = tvMainPro;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompItemRvCompAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompItemRvCompAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent without adding the view. The add happens below only when it is asked for.
    View root = inflater.inflate(R.layout.comp_item_rv_comp_adv, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompItemRvCompAdvBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast runs between lookups. A root that is not a RelativeLayout fails here with a
      // ClassCastException, not with the missing-view error.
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

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new CompItemRvCompAdvBinding((RelativeLayout) rootView, img, imgFlagGoodComp,
          imgFlagMainPro, iv, rlItem, tagCert, tagQual, tagShopYear, tvCompName, tvMainPro, v);
    }
    // id still holds the last id tried, which is the first one found missing. For example, if
    // img_flag_main_pro is absent, the message names it and the lookups for iv and later ids never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
