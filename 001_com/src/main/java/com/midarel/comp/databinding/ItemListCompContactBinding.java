/*
 * Holds the eighteen named child views of one inflated contact item layout under a LinearLayout
 * root: two images, five container layouts and eleven text views. The inflate overloads create the
 * view and route it to bind, which looks up every child by ID in a fixed order and builds the
 * holder only if all are present. The holder keeps no other state; callers read the public fields.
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

public final class ItemListCompContactBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, while every child is public and
   * final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMobileCall;

  @NonNull
  public final ImageView imgPhoneCall;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final LinearLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final LinearLayout rlQq;

  @NonNull
  public final LinearLayout rlWx;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitleMobile;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitleQq;

  @NonNull
  public final TextView tvTitleWx;

  @NonNull
  public final TextView tvWx;

  /**
   * Each argument is stored as given with no checks; the non-null guarantee comes from bind, the
   * only caller in this class.
   */
  private ItemListCompContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMobileCall, @NonNull ImageView imgPhoneCall,
      @NonNull RelativeLayout rlMobile, @NonNull LinearLayout rlName, @NonNull RelativeLayout rlPhone,
      @NonNull LinearLayout rlQq, @NonNull LinearLayout rlWx, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvQq,
      @NonNull TextView tvSee, @NonNull TextView tvTitleMobile, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitlePhone, @NonNull TextView tvTitleQq, @NonNull TextView tvTitleWx,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.imgMobileCall = imgMobileCall;
    this.imgPhoneCall = imgPhoneCall;
    this.rlMobile = rlMobile;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlQq = rlQq;
    this.rlWx = rlWx;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvSee = tvSee;
    this.tvTitleMobile = tvTitleMobile;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleQq = tvTitleQq;
    this.tvTitleWx = tvTitleWx;
    this.tvWx = tvWx;
  }

  /**
   * Returns the exact view passed to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCompContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCompContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached with the parent as a source of layout params, then attaches by hand when
    // asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_comp_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCompContactBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Lookups run from img_mobile_call down to tv_wx and stop at the first absent child, so if
    // tv_name and tv_wx are both missing the error names tv_name only.
    missingId: {
      id = R.id.img_mobile_call;
      ImageView imgMobileCall = ViewBindings.findChildViewById(rootView, id);
      if (imgMobileCall == null) {
        break missingId;
      }

      id = R.id.img_phone_call;
      ImageView imgPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneCall == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_name;
      // rl_name, rl_qq and rl_wx are read as LinearLayout while rl_mobile and rl_phone are
      // RelativeLayout; the result is cast to the declared type, so changing an element's type in
      // the layout without changing it here makes this assignment throw ClassCastException.
      LinearLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      LinearLayout rlQq = ViewBindings.findChildViewById(rootView, id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      LinearLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_title_mobile;
      TextView tvTitleMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMobile == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tv_title_qq;
      TextView tvTitleQq = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQq == null) {
        break missingId;
      }

      id = R.id.tv_title_wx;
      TextView tvTitleWx = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWx == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the type TextView,
      // so a swap would still compile and put the wrong view in a field.
      return new ItemListCompContactBinding((LinearLayout) rootView, imgMobileCall, imgPhoneCall,
          rlMobile, rlName, rlPhone, rlQq, rlWx, tvMobile, tvName, tvPhone, tvQq, tvSee,
          tvTitleMobile, tvTitleName, tvTitlePhone, tvTitleQq, tvTitleWx, tvWx);
    }
    // id still holds the ID that failed, since each step sets it before the lookup;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
