/*
 * Holds typed references to the views of the base_item_rv_comp_head_v3 layout, whose root is a
 * RelativeLayout. Along with its tag views, this layout carries a ShapeableImageView logo, a
 * forward image, two fans-count texts and a LinearLayout named rl. The inflate overloads build the
 * view tree and pass its root to bind. bind resolves all fourteen children by ID and creates the
 * binding, or throws on the first absent one. Callers therefore never see a partly filled
 * instance.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.midarel.module.base.R;

import pl.droidsonroids.gif.GifImageView;

public final class BaseItemRvCompHeadV3Binding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, so callers that attach or measure the
   * item use getRoot instead of a field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ShapeableImageView imgLogo;

  @NonNull
  public final ImageView ivGoodShop;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final CompTagView tagCert;

  @NonNull
  public final CompTagView tagQual;

  @NonNull
  public final CompTagView tagShopYear;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansNumTitle;

  @NonNull
  public final GifImageView vGif;

  @NonNull
  public final View vGifBg;

  /**
   * Only bind calls this constructor, after every view has passed its null check; the argument
   * order must match the call in bind.
   */
  private BaseItemRvCompHeadV3Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLogo, @NonNull ImageView imgForward,
      @NonNull ShapeableImageView imgLogo, @NonNull ImageView ivGoodShop, @NonNull LinearLayout rl,
      @NonNull CompTagView tagCert, @NonNull CompTagView tagQual, @NonNull CompTagView tagShopYear,
      @NonNull TextView tvCompName, @NonNull TextView tvFansNum, @NonNull TextView tvFansNumTitle,
      @NonNull GifImageView vGif, @NonNull View vGifBg) {
    this.rootView = rootView;
    this.flLogo = flLogo;
    this.imgForward = imgForward;
    this.imgLogo = imgLogo;
    this.ivGoodShop = ivGoodShop;
    this.rl = rl;
    this.tagCert = tagCert;
    this.tagQual = tagQual;
    this.tagShopYear = tagShopYear;
    this.tvCompName = tvCompName;
    this.tvFansNum = tvFansNum;
    this.tvFansNumTitle = tvFansNumTitle;
    this.vGif = vGif;
    this.vGifBg = vGifBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemRvCompHeadV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: layout_ attributes on the root are ignored, and the caller must
    // attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemRvCompHeadV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never handed to the inflater. With true, the inflater would return the
    // parent, and bind would look for these IDs under the wrong view.
    View root = inflater.inflate(R.layout.base_item_rv_comp_head_v3, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException, so
    // callers passing true must give a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemRvCompHeadV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    // Each step stores the ID in id before looking it up. A null result leaves the block with id
    // naming exactly that view, which the lines after the block report.
    missingId: {
      id = R.id.fl_logo;
      FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ShapeableImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_good_shop;
      ImageView ivGoodShop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodShop == null) {
        break missingId;
      }

      // This lookup expects a LinearLayout under the ID rl. A view of another class under that ID
      // fails on assignment with a ClassCastException rather than the missing-view error.
      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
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

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num_title;
      TextView tvFansNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumTitle == null) {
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

      // The layout root must be a RelativeLayout; any other type throws a ClassCastException at
      // this cast.
      return new BaseItemRvCompHeadV3Binding((RelativeLayout) rootView, flLogo, imgForward, imgLogo,
          ivGoodShop, rl, tagCert, tagQual, tagShopYear, tvCompName, tvFansNum, tvFansNumTitle,
          vGif, vGifBg);
    }
    // The full resource name (package:type/entry) is used so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
