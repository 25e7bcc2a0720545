/*
 * Binds a RelativeLayout-rooted layout to ten typed children plus the root. The children include a
 * BannerLayout, a UPMarqueeView, two RollingTextViews, a RecyclerView and plain layouts. Both
 * inflate methods produce the root and hand it to bind. Bind walks the children in a fixed order,
 * aborting at the first null with a NullPointerException that names it, and then calls the private
 * constructor. rlBanner is the root itself, so it and getRoot return the same object.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.module.base.widget.UPMarqueeView;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.uilib.view.rollingtextview.RollingTextView;

public final class FlViewSendMainTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout blAdv;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llToBro;

  @NonNull
  public final UPMarqueeView marqueeV;

  /**
   * This is the root view, not a child, so changing rlBanner changes the whole layout root.
   */
  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * This is typed LinearLayout, so bind requires the view with this ID to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlNotice;

  @NonNull
  public final RollingTextView rtvAll;

  @NonNull
  public final RollingTextView rtvDay;

  @NonNull
  public final RecyclerView rvMar;

  /**
   * This is declared as a plain View, so any view type with this ID satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View vTrans;

  /**
   * The constructor is private, and bind passes the arguments in this order. BannerLayout,
   * RollingTextView and LinearLayout appear more than once, so reordering them still compiles
   * while mixing up fields.
   */
  private FlViewSendMainTopBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout blAdv,
      @NonNull ImageView imgNotice, @NonNull LinearLayout llData, @NonNull LinearLayout llToBro,
      @NonNull UPMarqueeView marqueeV, @NonNull RelativeLayout rlBanner,
      @NonNull LinearLayout rlNotice, @NonNull RollingTextView rtvAll,
      @NonNull RollingTextView rtvDay, @NonNull RecyclerView rvMar, @NonNull View vTrans) {
    this.rootView = rootView;
    this.blAdv = blAdv;
    this.imgNotice = imgNotice;
    this.llData = llData;
    this.llToBro = llToBro;
    this.marqueeV = marqueeV;
    this.rlBanner = rlBanner;
    this.rlNotice = rlNotice;
    this.rtvAll = rtvAll;
    this.rtvDay = rtvDay;
    this.rvMar = rvMar;
    this.vTrans = vTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlViewSendMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlViewSendMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root that bind expects. Attaching is
    // done afterwards only on request.
    View root = inflater.inflate(R.layout.fl_view_send_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlViewSendMainTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bl_adv;
      // Each assignment casts the generic result to the variable's type. A view with this ID but
      // of another class throws ClassCastException rather than the missing-view error.
      BannerLayout blAdv = ViewBindings.findChildViewById(rootView, id);
      if (blAdv == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_to_bro;
      LinearLayout llToBro = ViewBindings.findChildViewById(rootView, id);
      if (llToBro == null) {
        break missingId;
      }

      id = R.id.marquee_v;
      UPMarqueeView marqueeV = ViewBindings.findChildViewById(rootView, id);
      if (marqueeV == null) {
        break missingId;
      }

      // The root is cast here, between the marquee lookup and the rl_notice lookup. A root that is
      // not a RelativeLayout therefore throws only after the first five children were found, and
      // before rl_notice is checked.
      RelativeLayout rlBanner = (RelativeLayout) rootView;

      id = R.id.rl_notice;
      LinearLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rtv_all;
      RollingTextView rtvAll = ViewBindings.findChildViewById(rootView, id);
      if (rtvAll == null) {
        break missingId;
      }

      id = R.id.rtv_day;
      RollingTextView rtvDay = ViewBindings.findChildViewById(rootView, id);
      if (rtvDay == null) {
        break missingId;
      }

      id = R.id.rv_mar;
      RecyclerView rvMar = ViewBindings.findChildViewById(rootView, id);
      if (rvMar == null) {
        break missingId;
      }

      // This is the last lookup. If it alone is missing, the message names v_trans after all nine
      // earlier children were found.
      id = R.id.v_trans;
      View vTrans = ViewBindings.findChildViewById(rootView, id);
      if (vTrans == null) {
        break missingId;
      }

      return new FlViewSendMainTopBinding((RelativeLayout) rootView, blAdv, imgNotice, llData,
          llToBro, marqueeV, rlBanner, rlNotice, rtvAll, rtvDay, rvMar, vTrans);
    }
    // id holds the ID of the first lookup that returned null. For example, if bl_adv is found but
    // img_notice is not, img_notice is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
