/*
 * Wraps one inflated list-item layout and exposes its child views as final fields, so callers
 * reach each view without repeated id lookups. Both inflate overloads create the view tree from
 * R.layout.main_item_rv_tab_tnc_market_comp and pass its root to bind. bind looks up every
 * required child by id and wraps the included header through BaseItemRvCompHeadV2Binding. It calls
 * the private constructor only when all children were found; the first missing id stops the
 * lookups and becomes a NullPointerException naming that resource.
 */
package com.cn.elvilix.databinding;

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

import com.cn.elvilix.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.module.base.databinding.BaseItemRvCompHeadV2Binding;

public final class MainItemRvTabTncMarketCompBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts whatever root it receives to
   * LinearLayout, so a layout with another root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * A binding object for the included header rather than a plain View; bind builds it from the
   * view found under R.id.i_comp, and that header's children are reached through it.
   */
  @NonNull
  public final BaseItemRvCompHeadV2Binding iComp;

  @NonNull
  public final ImageView imgAdv;

  @NonNull
  public final ImageView imgLocation;

  /**
   * These are three separate fields, not a list, and each must exist in the layout or bind fails.
   */
  @NonNull
  public final ShapeableImageView imgPro1;

  @NonNull
  public final ShapeableImageView imgPro2;

  @NonNull
  public final ShapeableImageView imgPro3;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final RelativeLayout rlAdv;

  @NonNull
  public final TextView tvFeedback;

  private MainItemRvTabTncMarketCompBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull BaseItemRvCompHeadV2Binding iComp,
      @NonNull ImageView imgAdv, @NonNull ImageView imgLocation,
      @NonNull ShapeableImageView imgPro1, @NonNull ShapeableImageView imgPro2,
      @NonNull ShapeableImageView imgPro3, @NonNull LinearLayout llPro,
      @NonNull TextView productCount, @NonNull RelativeLayout rlAdv, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.iComp = iComp;
    this.imgAdv = imgAdv;
    this.imgLocation = imgLocation;
    this.imgPro1 = imgPro1;
    this.imgPro2 = imgPro2;
    this.imgPro3 = imgPro3;
    this.llPro = llPro;
    this.productCount = productCount;
    this.rlAdv = rlAdv;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRvTabTncMarketCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout attributes that need a container are not applied, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRvTabTncMarketCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root,
    // which bind needs. The parent only supplies layout params here. When attachToParent is true
    // the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_item_rv_tab_tnc_market_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRvTabTncMarketCompBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_tv;
      // Each lookup sets id first, so after a break id still names the view that was not found.
      // For example, if address_tv is found but i_comp is not, id holds R.id.i_comp, the remaining
      // views are never searched, and the message names i_comp.
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.i_comp;
      View iComp = ViewBindings.findChildViewById(rootView, id);
      if (iComp == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups run.
      // Any exception from this call leaves bind without reaching them.
      BaseItemRvCompHeadV2Binding binding_iComp = BaseItemRvCompHeadV2Binding.bind(iComp);

      id = R.id.img_adv;
      ImageView imgAdv = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_pro_1;
      ShapeableImageView imgPro1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro1 == null) {
        break missingId;
      }

      id = R.id.img_pro_2;
      ShapeableImageView imgPro2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro2 == null) {
        break missingId;
      }

      id = R.id.img_pro_3;
      ShapeableImageView imgPro3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro3 == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.rl_adv;
      RelativeLayout rlAdv = ViewBindings.findChildViewById(rootView, id);
      if (rlAdv == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every @NonNull field gets a
      // real view.
      return new MainItemRvTabTncMarketCompBinding((LinearLayout) rootView, addressTv,
          binding_iComp, imgAdv, imgLocation, imgPro1, imgPro2, imgPro3, llPro, productCount, rlAdv,
          tvFeedback);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
