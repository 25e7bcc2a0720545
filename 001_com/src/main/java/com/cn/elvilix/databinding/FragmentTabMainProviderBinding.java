/*
 * Holds typed references to the views of the fragment_tab_main_provider layout, so callers can
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and hands its root to bind. bind can also be called on a tree inflated elsewhere. It looks up
 * each required child by id in a fixed order and passes all of them to the private constructor, so
 * any instance has every field filled. The first id that cannot be found stops the lookups and
 * becomes a NullPointerException naming that resource. The root must be a
 * VerticalSwipeRefreshLayout, and vsRefresh is that same root object rather than a child.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.widget.UPMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.widget.VerticalSwipeRefreshLayout;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.uilib.view.TncToolBar;

/**
 * Fields are final and set only through the private constructor, so once bind returns, every view
 * reference stays fixed for the life of the instance.
 */
public final class FragmentTabMainProviderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is the same object
   * as vsRefresh.
   */
  @NonNull
  private final VerticalSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerLayout bannerCarousel;

  @NonNull
  public final BannerLayout blAdv1;

  @NonNull
  public final FrameLayout flAdvComp;

  @NonNull
  public final FrameLayout flAdvComp2;

  /**
   * Declared as a plain ImageView, while imgAdv2 to imgAdv7 are ShapeableImageView. bind assigns
   * its lookup result to this type, so the view under img_adv_1 must be an ImageView or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView imgAdv1;

  @NonNull
  public final ShapeableImageView imgAdv2;

  @NonNull
  public final ShapeableImageView imgAdv3;

  @NonNull
  public final ShapeableImageView imgAdv4;

  @NonNull
  public final ShapeableImageView imgAdv5;

  @NonNull
  public final ShapeableImageView imgAdv6;

  @NonNull
  public final ShapeableImageView imgAdv7;

  @NonNull
  public final ShapeableImageView imgAdvComp;

  @NonNull
  public final ShapeableImageView imgAdvComp2;

  @NonNull
  public final ShapeableImageView imgJxch1;

  @NonNull
  public final ShapeableImageView imgJxch2;

  @NonNull
  public final ShapeableImageView imgJxch3;

  @NonNull
  public final ShapeableImageView imgJxch4;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final LinearLayout llHotWord;

  /**
   * Typed as LinearLayoutCompat, unlike llHotWord and llTool; the assignment in bind throws
   * ClassCastException if the ll_king_kong view is not that type or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat llKingKong;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final UPMarqueeView marqueeV;

  @NonNull
  public final RelativeLayout rlJxsc;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final TncToolBar ttb;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager vpPur;

  /**
   * Not a child view: bind sets it to the root itself, so it and getRoot() are the same refresh
   * layout.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout vsRefresh;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor only stores references and does no checks of its own.
   */
  private FragmentTabMainProviderBinding(@NonNull VerticalSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerLayout bannerCarousel,
      @NonNull BannerLayout blAdv1, @NonNull FrameLayout flAdvComp, @NonNull FrameLayout flAdvComp2,
      @NonNull ImageView imgAdv1, @NonNull ShapeableImageView imgAdv2,
      @NonNull ShapeableImageView imgAdv3, @NonNull ShapeableImageView imgAdv4,
      @NonNull ShapeableImageView imgAdv5, @NonNull ShapeableImageView imgAdv6,
      @NonNull ShapeableImageView imgAdv7, @NonNull ShapeableImageView imgAdvComp,
      @NonNull ShapeableImageView imgAdvComp2, @NonNull ShapeableImageView imgJxch1,
      @NonNull ShapeableImageView imgJxch2, @NonNull ShapeableImageView imgJxch3,
      @NonNull ShapeableImageView imgJxch4, @NonNull ImageView imgNotice,
      @NonNull LinearLayout llHotWord, @NonNull LinearLayoutCompat llKingKong,
      @NonNull LinearLayout llTool, @NonNull UPMarqueeView marqueeV,
      @NonNull RelativeLayout rlJxsc, @NonNull RelativeLayout rlNotice, @NonNull TncToolBar ttb,
      @NonNull View vStatus, @NonNull ViewPager vpPur,
      @NonNull VerticalSwipeRefreshLayout vsRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerCarousel = bannerCarousel;
    this.blAdv1 = blAdv1;
    this.flAdvComp = flAdvComp;
    this.flAdvComp2 = flAdvComp2;
    this.imgAdv1 = imgAdv1;
    this.imgAdv2 = imgAdv2;
    this.imgAdv3 = imgAdv3;
    this.imgAdv4 = imgAdv4;
    this.imgAdv5 = imgAdv5;
    this.imgAdv6 = imgAdv6;
    this.imgAdv7 = imgAdv7;
    this.imgAdvComp = imgAdvComp;
    this.imgAdvComp2 = imgAdvComp2;
    this.imgJxch1 = imgJxch1;
    this.imgJxch2 = imgJxch2;
    this.imgJxch3 = imgJxch3;
    this.imgJxch4 = imgJxch4;
    this.imgNotice = imgNotice;
    this.llHotWord = llHotWord;
    this.llKingKong = llKingKong;
    this.llTool = llTool;
    this.marqueeV = marqueeV;
    this.rlJxsc = rlJxsc;
    this.rlNotice = rlNotice;
    this.ttb = ttb;
    this.vStatus = vStatus;
    this.vpPur = vpPur;
    this.vsRefresh = vsRefresh;
  }

  @Override
  @NonNull
  public VerticalSwipeRefreshLayout getRoot() {
    // Returns the VerticalSwipeRefreshLayout type rather than View, so callers can use it as the
    // refresh layout without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentTabMainProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMainProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done by hand below. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab_main_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTabMainProviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, so the
    // code after the block knows which view was missing. A full pass returns from inside and never
    // reaches that code.
    missingId: {
      // Lookups go in a fixed order, so when several ids are absent only the first in this order
      // is reported. ViewBindings.findChildViewById searches the views below rootView, not
      // rootView itself.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_carousel;
      BannerLayout bannerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bannerCarousel == null) {
        break missingId;
      }

      id = R.id.bl_adv_1;
      BannerLayout blAdv1 = ViewBindings.findChildViewById(rootView, id);
      if (blAdv1 == null) {
        break missingId;
      }

      id = R.id.fl_adv_comp;
      FrameLayout flAdvComp = ViewBindings.findChildViewById(rootView, id);
      if (flAdvComp == null) {
        break missingId;
      }

      id = R.id.fl_adv_comp_2;
      FrameLayout flAdvComp2 = ViewBindings.findChildViewById(rootView, id);
      if (flAdvComp2 == null) {
        break missingId;
      }

      id = R.id.img_adv_1;
      ImageView imgAdv1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv1 == null) {
        break missingId;
      }

      id = R.id.img_adv_2;
      ShapeableImageView imgAdv2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv2 == null) {
        break missingId;
      }

      id = R.id.img_adv_3;
      ShapeableImageView imgAdv3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv3 == null) {
        break missingId;
      }

      id = R.id.img_adv_4;
      ShapeableImageView imgAdv4 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv4 == null) {
        break missingId;
      }

      id = R.id.img_adv_5;
      ShapeableImageView imgAdv5 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv5 == null) {
        break missingId;
      }

      id = R.id.img_adv_6;
      ShapeableImageView imgAdv6 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv6 == null) {
        break missingId;
      }

      id = R.id.img_adv_7;
      ShapeableImageView imgAdv7 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv7 == null) {
        break missingId;
      }

      id = R.id.img_adv_comp;
      ShapeableImageView imgAdvComp = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvComp == null) {
        break missingId;
      }

      id = R.id.img_adv_comp_2;
      ShapeableImageView imgAdvComp2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvComp2 == null) {
        break missingId;
      }

      id = R.id.img_jxch_1;
      ShapeableImageView imgJxch1 = ViewBindings.findChildViewById(rootView, id);
      if (imgJxch1 == null) {
        break missingId;
      }

      id = R.id.img_jxch_2;
      ShapeableImageView imgJxch2 = ViewBindings.findChildViewById(rootView, id);
      if (imgJxch2 == null) {
        break missingId;
      }

      id = R.id.img_jxch_3;
      ShapeableImageView imgJxch3 = ViewBindings.findChildViewById(rootView, id);
      if (imgJxch3 == null) {
        break missingId;
      }

      id = R.id.img_jxch_4;
      ShapeableImageView imgJxch4 = ViewBindings.findChildViewById(rootView, id);
      if (imgJxch4 == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.ll_hot_word;
      LinearLayout llHotWord = ViewBindings.findChildViewById(rootView, id);
      if (llHotWord == null) {
        break missingId;
      }

      id = R.id.ll_king_kong;
      LinearLayoutCompat llKingKong = ViewBindings.findChildViewById(rootView, id);
      if (llKingKong == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.marquee_v;
      UPMarqueeView marqueeV = ViewBindings.findChildViewById(rootView, id);
      if (marqueeV == null) {
        break missingId;
      }

      id = R.id.rl_jxsc;
      RelativeLayout rlJxsc = ViewBindings.findChildViewById(rootView, id);
      if (rlJxsc == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.ttb;
      TncToolBar ttb = ViewBindings.findChildViewById(rootView, id);
      if (ttb == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Last child lookup; reaching the next line means all 28 lookups above succeeded.
      id = R.id.vp_pur;
      ViewPager vpPur = ViewBindings.findChildViewById(rootView, id);
      if (vpPur == null) {
        break missingId;
      }

      // vsRefresh is not looked up: the root itself is cast. If the layout's root is not a
      // VerticalSwipeRefreshLayout, this throws ClassCastException rather than the missing-id
      // error.
      VerticalSwipeRefreshLayout vsRefresh = (VerticalSwipeRefreshLayout) rootView;

      // The root is cast again for the rootView parameter, so rootView and vsRefresh end up as the
      // same object.
      return new FragmentTabMainProviderBinding((VerticalSwipeRefreshLayout) rootView,
          appBarLayout, bannerCarousel, blAdv1, flAdvComp, flAdvComp2, imgAdv1, imgAdv2, imgAdv3,
          imgAdv4, imgAdv5, imgAdv6, imgAdv7, imgAdvComp, imgAdvComp2, imgJxch1, imgJxch2,
          imgJxch3, imgJxch4, imgNotice, llHotWord, llKingKong, llTool, marqueeV, rlJxsc, rlNotice,
          ttb, vStatus, vpPur, vsRefresh);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, for example one ending in id/app_bar_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this NullPointerException when a layout lacks a required view; nothing here
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
