/*
 * Binds the ff_activity_pro_detail layout to nineteen typed fields covering an app bar, a banner,
 * several image and text views, layout containers and a ViewPagerFixed pager. inflate creates the
 * tree and passes its root to bind, which looks up the children by ID in a fixed order from
 * app_bar_layout to vp_2 and throws NullPointerException naming the first one absent. rlMain is
 * not looked up: it is the root view itself, so the binding holds the root twice, as rootView and
 * as rlMain. All fields are final and set only by the private constructor, which only bind calls.
 */
package com.cn.elvilix.fastfashion.databinding;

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

import com.cn.elvilix.fastfashion.R;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;
import com.midarel.lib.ui.widget.banner.BannerLayout;

public final class FfActivityProDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerLayout bl;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final RelativeLayout rlBig;

  @NonNull
  public final LinearLayout rlButton;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Not found by ID: bind fills it with the root view, so it is always the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProp;

  @NonNull
  public final View vStatus;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPagerFixed vp2;

  /**
   * Takes the root twice; bind passes the same RelativeLayout for rootView and rlMain.
   */
  private FfActivityProDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerLayout bl, @NonNull ImageView imgAnim,
      @NonNull ImageView imgBack, @NonNull ImageView imgFav, @NonNull ImageView imgService,
      @NonNull LinearLayout ll, @NonNull LinearLayout llProperty, @NonNull RelativeLayout rlBig,
      @NonNull LinearLayout rlButton, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvChat, @NonNull TextView tvPrice,
      @NonNull TextView tvProName, @NonNull TextView tvProp, @NonNull View vStatus,
      @NonNull View view, @NonNull ViewPagerFixed vp2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bl = bl;
    this.imgAnim = imgAnim;
    this.imgBack = imgBack;
    this.imgFav = imgFav;
    this.imgService = imgService;
    this.ll = ll;
    this.llProperty = llProperty;
    this.rlBig = rlBig;
    this.rlButton = rlButton;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.tvChat = tvChat;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.tvProp = tvProp;
    this.vStatus = vStatus;
    this.view = view;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance as the rlMain field.
    return rootView;
  }

  @NonNull
  public static FfActivityProDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes that depend on a parent are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfActivityProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.ff_activity_pro_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfActivityProDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order; if several views are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null when the ID is absent from the tree under rootView, which
      // triggers the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bl;
      BannerLayout bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.img_anim;
      ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_property;
      LinearLayout llProperty = ViewBindings.findChildViewById(rootView, id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.rl_big;
      RelativeLayout rlBig = ViewBindings.findChildViewById(rootView, id);
      if (rlBig == null) {
        break missingId;
      }

      id = R.id.rl_button;
      LinearLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root view itself fills rlMain, so there is no lookup or null check here; a root that
      // is not a RelativeLayout fails this cast with ClassCastException before any later lookup
      // runs.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_prop;
      TextView tvProp = ViewBindings.findChildViewById(rootView, id);
      if (tvProp == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every required view has been found.
      id = R.id.vp_2;
      ViewPagerFixed vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // rlMain is passed both as the root and as the rlMain field, so the two refer to the same
      // view.
      return new FfActivityProDetailBinding(rlMain, appBarLayout, bl, imgAnim, imgBack, imgFav,
          imgService, ll, llProperty, rlBig, rlButton, rlContent, rlMain, tvChat, tvPrice,
          tvProName, tvProp, vStatus, view, vp2);
    }
    // E.g. a layout without tv_price but with every view looked up before it ends here with id set
    // to R.id.tv_price, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
