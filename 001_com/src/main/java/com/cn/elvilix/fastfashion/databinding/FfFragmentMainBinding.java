/*
 * Binds the views of layout ff_fragment_main: two BannerLayouts, a TanHorizontalScrollView, eight
 * ImageViews, four LinearLayouts, an inner RelativeLayout and a plain View, all under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind looks up the
 * seventeen children one at a time, in the same order as the fields are declared. Only when every
 * one is present does it call the private constructor, so no holder is ever created with a view
 * missing.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.fastfashion.R;
import com.cn.elvilix.fastfashion.TanHorizontalScrollView;
import com.midarel.lib.ui.widget.banner.BannerLayout;

public final class FfFragmentMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every public field below is a view found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout bl;

  @NonNull
  public final BannerLayout blAdv1;

  @NonNull
  public final TanHorizontalScrollView hvTrend;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivTopAll;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTrend;

  @NonNull
  public final LinearLayout llTrendZone;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Declared as plain View, so nothing beyond View methods is reachable through this field without
   * a cast.
   */
  @NonNull
  public final View vStatus;

  /**
   * Private, so instances come only from bind once all seventeen lookups have returned non-null;
   * each argument goes unchanged into its field.
   */
  private FfFragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout bl,
      @NonNull BannerLayout blAdv1, @NonNull TanHorizontalScrollView hvTrend,
      @NonNull ImageView icBack, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView ivBig,
      @NonNull ImageView ivHelp, @NonNull ImageView ivTopAll, @NonNull LinearLayout llHot,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llTrend,
      @NonNull LinearLayout llTrendZone, @NonNull RelativeLayout rlTop, @NonNull View vStatus) {
    this.rootView = rootView;
    this.bl = bl;
    this.blAdv1 = blAdv1;
    this.hvTrend = hvTrend;
    this.icBack = icBack;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.ivBig = ivBig;
    this.ivHelp = ivHelp;
    this.ivTopAll = ivTopAll;
    this.llHot = llHot;
    this.llRight = llRight;
    this.llTrend = llTrend;
    this.llTrendZone = llTrendZone;
    this.rlTop = rlTop;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it generate layout params for the root without
    // adding it. The addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ff_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfFragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss, so when several ids are absent the error names only the
      // earliest. For example, with both bl_adv_1 and ll_hot gone, bind reports bl_adv_1, because
      // bl was found and bl_adv_1 is checked second.
      id = R.id.bl;
      BannerLayout bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.bl_adv_1;
      BannerLayout blAdv1 = ViewBindings.findChildViewById(rootView, id);
      if (blAdv1 == null) {
        break missingId;
      }

      id = R.id.hv_trend;
      // findChildViewById returns whatever type the variable declares. A view of another class
      // under hv_trend therefore throws ClassCastException at this assignment rather than
      // returning null.
      TanHorizontalScrollView hvTrend = ViewBindings.findChildViewById(rootView, id);
      if (hvTrend == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_top_all;
      ImageView ivTopAll = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAll == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_trend;
      LinearLayout llTrend = ViewBindings.findChildViewById(rootView, id);
      if (llTrend == null) {
        break missingId;
      }

      id = R.id.ll_trend_zone;
      LinearLayout llTrendZone = ViewBindings.findChildViewById(rootView, id);
      if (llTrendZone == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.v_status;
      // Because the variable is typed View, any kind of view carrying v_status is accepted here.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Runs only after all seventeen checks have passed. The cast requires the root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new FfFragmentMainBinding((RelativeLayout) rootView, bl, blAdv1, hvTrend, icBack, img1,
          img2, img3, img4, ivBig, ivHelp, ivTopAll, llHot, llRight, llTrend, llTrendZone, rlTop,
          vStatus);
    }
    // Receives the id of the first lookup that failed, since each break happens right after that
    // id was stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
