/*
 * Binds base_item_rv_comp_head, a RelativeLayout root with nine required children, to final
 * fields. The children mix plain TextViews, a FrameLayout and a View with a CircleImageView, three
 * CompTagView instances and a GifImageView from pl.droidsonroids.gif. Both inflate overloads end
 * in bind, which looks the children up in a fixed order. bind either returns a fully populated
 * binding or throws, naming the first id it could not find.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BaseItemRvCompHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView favTv;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final CircleImageView imgLogo;

  /**
   * tagCert, tagQual and tagShopYear share the type CompTagView, so only their ids tell them
   * apart. Swapping those ids in the layout would swap the fields without any error.
   */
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

  private BaseItemRvCompHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView favTv,
      @NonNull FrameLayout flLogo, @NonNull CircleImageView imgLogo,
      @NonNull CompTagView tagCert, @NonNull CompTagView tagQual,
      @NonNull CompTagView tagShopYear, @NonNull TextView tvCompName,
      @NonNull GifImageView vGif, @NonNull View vGifBg) {
    this.rootView = rootView;
    this.favTv = favTv;
    this.flLogo = flLogo;
    this.imgLogo = imgLogo;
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
  public static BaseItemRvCompHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller can add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemRvCompHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because addView below attaches the
    // root and bind must receive the root, not the parent.
    View root = inflater.inflate(R.layout.base_item_rv_comp_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemRvCompHeadBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Nine lookups run in a fixed order. For example, if the first six succeed and tv_comp_name
    // returns null, the break leaves id at R.id.tv_comp_name, and v_gif and v_gif_bg are never
    // searched.
    missingId: {
      id = R.id.fav_tv;
      TextView favTv = ViewBindings.findChildViewById(rootView, id);
      if (favTv == null) {
        break missingId;
      }

      id = R.id.fl_logo;
      FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.img_logo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      // Every child is non-null at this point, so only the root cast can still fail.
      return new BaseItemRvCompHeadBinding((RelativeLayout) rootView, favTv, flLogo, imgLogo,
          tagCert, tagQual, tagShopYear, tvCompName, vGif, vGifBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
