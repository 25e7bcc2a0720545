/*
 * Binds the push v2 layout, a RelativeLayout root with sixteen required children. These are two
 * ImageViews, a RelativeLayout tab bar, five ShapeableImageViews, five tab TextViews, two plain
 * Views and a ViewPager2. The inflate overloads create the view tree and pass it to bind, which
 * looks up each child in a fixed order and constructs the binding only after all sixteen are
 * found. The first absent child in that order stops the lookups and raises a NullPointerException
 * naming its resource.
 */
package com.cn.elvilix.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MainFragmentPushV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final ShapeableImageView sivHd;

  @NonNull
  public final ShapeableImageView sivImportant;

  @NonNull
  public final ShapeableImageView sivNotice;

  @NonNull
  public final ShapeableImageView sivQuote;

  @NonNull
  public final ShapeableImageView sivTrade;

  @NonNull
  public final TextView tvTabHd;

  @NonNull
  public final TextView tvTabImportant;

  @NonNull
  public final TextView tvTabNotice;

  @NonNull
  public final TextView tvTabQuote;

  @NonNull
  public final TextView tvTabTrade;

  /**
   * Declared as plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check.
   */
  private MainFragmentPushV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSet,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTab,
      @NonNull ShapeableImageView sivHd, @NonNull ShapeableImageView sivImportant,
      @NonNull ShapeableImageView sivNotice, @NonNull ShapeableImageView sivQuote,
      @NonNull ShapeableImageView sivTrade, @NonNull TextView tvTabHd,
      @NonNull TextView tvTabImportant, @NonNull TextView tvTabNotice,
      @NonNull TextView tvTabQuote, @NonNull TextView tvTabTrade, @NonNull View vStatus,
      @NonNull View vTop, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.imgSet = imgSet;
    this.ivBack = ivBack;
    this.rlTab = rlTab;
    this.sivHd = sivHd;
    this.sivImportant = sivImportant;
    this.sivNotice = sivNotice;
    this.sivQuote = sivQuote;
    this.sivTrade = sivTrade;
    this.tvTabHd = tvTabHd;
    this.tvTabImportant = tvTabImportant;
    this.tvTabNotice = tvTabNotice;
    this.tvTabQuote = tvTabQuote;
    this.tvTabTrade = tvTabTrade;
    this.vStatus = vStatus;
    this.vTop = vTop;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPushV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPushV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the RelativeLayout root, not the parent. If
    // attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.main_fragment_push_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPushV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field declaration order, so when several views are missing the message names
      // the earliest one, for example img_set ahead of vp2.
      id = R.id.img_set;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.siv_hd;
      // The generic lookup is cast to ShapeableImageView at this assignment, so a view of another
      // class carrying this id throws ClassCastException rather than breaking out.
      ShapeableImageView sivHd = ViewBindings.findChildViewById(rootView, id);
      if (sivHd == null) {
        break missingId;
      }

      id = R.id.siv_important;
      ShapeableImageView sivImportant = ViewBindings.findChildViewById(rootView, id);
      if (sivImportant == null) {
        break missingId;
      }

      id = R.id.siv_notice;
      ShapeableImageView sivNotice = ViewBindings.findChildViewById(rootView, id);
      if (sivNotice == null) {
        break missingId;
      }

      id = R.id.siv_quote;
      ShapeableImageView sivQuote = ViewBindings.findChildViewById(rootView, id);
      if (sivQuote == null) {
        break missingId;
      }

      id = R.id.siv_trade;
      ShapeableImageView sivTrade = ViewBindings.findChildViewById(rootView, id);
      if (sivTrade == null) {
        break missingId;
      }

      id = R.id.tv_tab_hd;
      TextView tvTabHd = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHd == null) {
        break missingId;
      }

      id = R.id.tv_tab_important;
      TextView tvTabImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvTabImportant == null) {
        break missingId;
      }

      id = R.id.tv_tab_notice;
      TextView tvTabNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNotice == null) {
        break missingId;
      }

      id = R.id.tv_tab_quote;
      TextView tvTabQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvTabQuote == null) {
        break missingId;
      }

      id = R.id.tv_tab_trade;
      TextView tvTabTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTrade == null) {
        break missingId;
      }

      id = R.id.v_status;
      // Typed as plain View, so any view class with this id is accepted and only its presence is
      // checked.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vp2;
      // Last of the sixteen lookups; reaching the return below means every required child was
      // found.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Runs only after all children are found, and throws ClassCastException if the top element
      // is not a RelativeLayout.
      return new MainFragmentPushV2Binding((RelativeLayout) rootView, imgSet, ivBack, rlTab, sivHd,
          sivImportant, sivNotice, sivQuote, sivTrade, tvTabHd, tvTabImportant, tvTabNotice,
          tvTabQuote, tvTabTrade, vStatus, vTop, vp2);
    }
    // id still holds the value set just before the failing lookup, for example R.id.v_top when
    // vStatus was found but vTop was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
