/*
 * Holds the views of one inflated company item layout under a LinearLayout root, including an
 * included sub-layout that is exposed as its own binding object rather than a raw view. The
 * inflate overloads create the view and send it to bind, which resolves each child by ID in a
 * fixed order, binds the included sub-layout as soon as it is found, and builds the holder only
 * when every lookup succeeds.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;
import com.midarel.module.base.databinding.BaseItemRvCompHeadV2Binding;

public final class ItemListCompQfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * Unlike the other fields this is a binding, not a view; its root and children are reached
   * through that object.
   */
  @NonNull
  public final BaseItemRvCompHeadV2Binding iComp;

  @NonNull
  public final ImageView imgAdv;

  @NonNull
  public final ImageView imgLocation;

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

  /**
   * Stores the arguments unchecked; bind, the only caller in this class, has already confirmed
   * each one is present.
   */
  private ItemListCompQfcBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull BaseItemRvCompHeadV2Binding iComp, @NonNull ImageView imgAdv,
      @NonNull ImageView imgLocation, @NonNull ShapeableImageView imgPro1,
      @NonNull ShapeableImageView imgPro2, @NonNull ShapeableImageView imgPro3,
      @NonNull LinearLayout llPro, @NonNull TextView productCount, @NonNull RelativeLayout rlAdv,
      @NonNull TextView tvFeedback) {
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
  public static ItemListCompQfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCompQfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; attachToParent true then
    // needs a non-null parent for the addView.
    View root = inflater.inflate(R.layout.item_list_comp_qfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCompQfcBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.i_comp;
      // Looked up as a plain View; the typed children inside it are resolved by the nested
      // binding's bind on the next line.
      View iComp = ViewBindings.findChildViewById(rootView, id);
      if (iComp == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces ahead
      // of a missing img_adv or later child.
      BaseItemRvCompHeadV2Binding iCompBinding = BaseItemRvCompHeadV2Binding.bind(iComp);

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

      // The three product images are checked in order 1, 2, 3; if only img_pro_2 is absent the
      // error names img_pro_2, and img_pro_3 is never searched.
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

      // Passes the nested binding, not the found view, as the iComp argument; the root must be a
      // LinearLayout or the cast throws.
      return new ItemListCompQfcBinding((LinearLayout) rootView, addressTv, iCompBinding, imgAdv,
          imgLocation, imgPro1, imgPro2, imgPro3, llPro, productCount, rlAdv, tvFeedback);
    }
    // id still holds the last ID tried, so the message names the first missing child, for example
    // the address_tv name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
