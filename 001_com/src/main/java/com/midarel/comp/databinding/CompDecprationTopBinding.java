/*
 * Holds typed references to the views of the comp_decpration_top layout, whose root is a
 * RelativeLayout. Callers reach it through either inflate overload, which builds the view tree and
 * passes it to bind, or call bind directly on a tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order and stops at the first one absent, turning that id into
 * its resource name for the exception message. The instance cannot change once built: every field
 * is final and set once in the private constructor.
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

import com.midarel.comp.R;

public final class CompDecprationTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivGoodShop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llGoodShop;

  /**
   * Not a child: bind stores the root itself here, so rl and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Private so that instances only come from bind, which has already checked that each argument is
   * present.
   */
  private CompDecprationTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout certificationLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackGround, @NonNull ImageView ivCertification, @NonNull ImageView ivFav,
      @NonNull ImageView ivGoodShop, @NonNull ImageView ivMore, @NonNull LinearLayout llGoodShop,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlTop, @NonNull TextView tvCertification,
      @NonNull TextView tvCompanyName, @NonNull TextView tvFans,
      @NonNull LinearLayout yearLayout, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.certificationLayout = certificationLayout;
    this.ivBack = ivBack;
    this.ivBackGround = ivBackGround;
    this.ivCertification = ivCertification;
    this.ivFav = ivFav;
    this.ivGoodShop = ivGoodShop;
    this.ivMore = ivMore;
    this.llGoodShop = llGoodShop;
    this.rl = rl;
    this.rlTop = rlTop;
    this.tvCertification = tvCertification;
    this.tvCompanyName = tvCompanyName;
    this.tvFans = tvFans;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDecprationTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied and the caller must add the view where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecprationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflating with attach true would return the parent
    // instead of the new root, which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.comp_decpration_top, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecprationTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so when a break leaves the block, id still names the view
    // that was not found; views found before it are dropped.
    missingId: {
      id = R.id.certification_layout;
      LinearLayout certificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.ivCertification;
      ImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivGoodShop;
      ImageView ivGoodShop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodShop == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llGoodShop;
      LinearLayout llGoodShop = ViewBindings.findChildViewById(rootView, id);
      if (llGoodShop == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up among the children; a root of another type
      // throws ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvCertification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      return new CompDecprationTopBinding((RelativeLayout) rootView, certificationLayout, ivBack,
          ivBackGround, ivCertification, ivFav, ivGoodShop, ivMore, llGoodShop, rl, rlTop,
          tvCertification, tvCompanyName, tvFans, yearLayout, yearTv);
    }
    // Worked case: if every view but year_tv is present, the block is left at the last check with
    // id equal to R.id.year_tv, and the message ends with the resource name in package:id/year_tv
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
