/*
 * Holds typed references to the views of the base_item_rv_comp_head_v2 layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by ID and creates the instance through the private constructor. If any
 * required ID is absent, bind throws instead, so every public field is non-null once an instance
 * exists.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.widget.CompTagView;
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.module.base.R;

import pl.droidsonroids.gif.GifImageView;

public final class BaseItemRvCompHeadV2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the RelativeLayout typed as such
   * rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final ImageView ivGoodShop;

  @NonNull
  public final CompTagView tagCert;

  @NonNull
  public final CompTagView tagQual;

  @NonNull
  public final CompTagView tagShopYear;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final GifImageView vGif;

  @NonNull
  public final View vGifBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private BaseItemRvCompHeadV2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flLogo,
      @NonNull ImageView imgFav, @NonNull CircleImageView imgLogo, @NonNull ImageView ivGoodShop,
      @NonNull CompTagView tagCert, @NonNull CompTagView tagQual, @NonNull CompTagView tagShopYear,
      @NonNull TextView tvCompName, @NonNull GifImageView vGif, @NonNull View vGifBg) {
    this.rootView = rootView;
    this.flLogo = flLogo;
    this.imgFav = imgFav;
    this.imgLogo = imgLogo;
    this.ivGoodShop = ivGoodShop;
    this.tagCert = tagCert;
    this.tagQual = tagQual;
    this.tagShopYear = tagShopYear;
    this.tvCompName = tvCompName;
    this.vGif = vGif;
    this.vGifBg = vGifBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemRvCompHeadV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemRvCompHeadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the parent only supplies layout params. When LayoutInflater
    // attaches a view itself it returns the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.base_item_rv_comp_head_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemRvCompHeadV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    // id is assigned before each lookup, so after any break it still holds the ID whose lookup
    // came back null. The code after the block relies on this to build the error message.
    missingId: {
      id = R.id.fl_logo;
      FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_logo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_good_shop;
      ImageView ivGoodShop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodShop == null) {
        break missingId;
      }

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

      id = R.id.v_gif;
      GifImageView vGif = ViewBindings.findChildViewById(rootView, id);
      if (vGif == null) {
        break missingId;
      }

      id = R.id.v_gif_bg;
      View vGifBg = ViewBindings.findChildViewById(rootView, id);
      if (vGifBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Binding any other root type fails
      // here with a ClassCastException.
      return new BaseItemRvCompHeadV2Binding((RelativeLayout) rootView, flLogo, imgFav, imgLogo,
          ivGoodShop, tagCert, tagQual, tagShopYear, tvCompName, vGif, vGifBg);
    }
    // getResourceName turns the int into its full package:type/entry name, so the exception
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
