/*
 * Gives typed access to the views of the comp_fragment_open_base_info layout, whose root is a
 * RelativeLayout. inflate builds the layout and hands its root to bind. bind finds each of the
 * thirty-three required child views by id and passes them to the private constructor, so only a
 * complete set ever becomes an instance. Most fields come in groups that share a suffix: an rl
 * RelativeLayout, an imgForward ImageView and a tv TextView, covering address, description,
 * company name, contact, fax, phone, province, shop name and tel. The owning screen reads and
 * fills these public final fields and uses getRoot as its view.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

public final class CompFragmentOpenBaseInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only Button in this binding. A layout without btn_ok fails in bind just as it would for
   * any other field.
   */
  @NonNull
  public final Button btnOk;

  /**
   * Each imgForward field shares its suffix with an rl field and, except for Icon, a tv field;
   * rlFax, imgForwardFax and tvFax are one example. imgForwardIcon has no rl or tv field with the
   * Icon suffix.
   */
  @NonNull
  public final ImageView imgForwardAddress;

  @NonNull
  public final ImageView imgForwardCompDes;

  @NonNull
  public final ImageView imgForwardCompName;

  @NonNull
  public final ImageView imgForwardContact;

  @NonNull
  public final ImageView imgForwardFax;

  @NonNull
  public final ImageView imgForwardIcon;

  @NonNull
  public final ImageView imgForwardPhone;

  @NonNull
  public final ImageView imgForwardProvince;

  @NonNull
  public final ImageView imgForwardShopName;

  @NonNull
  public final ImageView imgForwardTel;

  /**
   * Declared as CircleImageView, so the assignment in bind casts to that type. A plain ImageView
   * carrying img_logo would throw ClassCastException there instead of being reported as missing.
   */
  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final ImageView imgXx;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Row containers. rlLogo is the only rl field with no tv partner of the same suffix.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCompDes;

  @NonNull
  public final RelativeLayout rlCompName;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlFax;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlProvince;

  @NonNull
  public final RelativeLayout rlShopName;

  @NonNull
  public final RelativeLayout rlTel;

  /**
   * Text fields. There is one for each rl row except rlLogo, which gives nine in total.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompDes;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, and reached only from bind after all thirty-three views are found. Most arguments
   * share one of three types, so the order must match both the field list and the call in bind; a
   * swapped pair would compile and silently bind the wrong views.
   */
  private CompFragmentOpenBaseInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView imgForwardAddress, @NonNull ImageView imgForwardCompDes,
      @NonNull ImageView imgForwardCompName, @NonNull ImageView imgForwardContact,
      @NonNull ImageView imgForwardFax, @NonNull ImageView imgForwardIcon,
      @NonNull ImageView imgForwardPhone, @NonNull ImageView imgForwardProvince,
      @NonNull ImageView imgForwardShopName, @NonNull ImageView imgForwardTel,
      @NonNull CircleImageView imgLogo, @NonNull ImageView imgXx, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlCompDes,
      @NonNull RelativeLayout rlCompName, @NonNull RelativeLayout rlContact,
      @NonNull RelativeLayout rlFax, @NonNull RelativeLayout rlLogo,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlProvince,
      @NonNull RelativeLayout rlShopName, @NonNull RelativeLayout rlTel,
      @NonNull TextView tvAddress, @NonNull TextView tvCompDes, @NonNull TextView tvCompName,
      @NonNull TextView tvContact, @NonNull TextView tvFax, @NonNull TextView tvPhone,
      @NonNull TextView tvProvince, @NonNull TextView tvShopName, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgForwardAddress = imgForwardAddress;
    this.imgForwardCompDes = imgForwardCompDes;
    this.imgForwardCompName = imgForwardCompName;
    this.imgForwardContact = imgForwardContact;
    this.imgForwardFax = imgForwardFax;
    this.imgForwardIcon = imgForwardIcon;
    this.imgForwardPhone = imgForwardPhone;
    this.imgForwardProvince = imgForwardProvince;
    this.imgForwardShopName = imgForwardShopName;
    this.imgForwardTel = imgForwardTel;
    this.imgLogo = imgLogo;
    this.imgXx = imgXx;
    this.myToolbar = myToolbar;
    this.rlAddress = rlAddress;
    this.rlCompDes = rlCompDes;
    this.rlCompName = rlCompName;
    this.rlContact = rlContact;
    this.rlFax = rlFax;
    this.rlLogo = rlLogo;
    this.rlPhone = rlPhone;
    this.rlProvince = rlProvince;
    this.rlShopName = rlShopName;
    this.rlTel = rlTel;
    this.tvAddress = tvAddress;
    this.tvCompDes = tvCompDes;
    this.tvCompName = tvCompName;
    this.tvContact = tvContact;
    this.tvFax = tvFax;
    this.tvPhone = tvPhone;
    this.tvProvince = tvProvince;
    this.tvShopName = tvShopName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static CompFragmentOpenBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater. parent still lets the inflater
    // create matching LayoutParams for the root. With attachToParent true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.comp_fragment_open_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. Attaching does not change which children bind finds.
    return bind(root);
  }

  @NonNull
  public static CompFragmentOpenBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing view's id.
    // Lookups run in alphabetical order of the ids. For example, a layout lacking both tv_fax and
    // btn_ok reports btn_ok.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById searches only rootView's children and their subtrees, so an id on the
      // root itself counts as missing. If rootView is not a ViewGroup, this first lookup already
      // fails.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_forward_address;
      ImageView imgForwardAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardAddress == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_des;
      ImageView imgForwardCompDes = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompDes == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_name;
      ImageView imgForwardCompName = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompName == null) {
        break missingId;
      }

      id = R.id.img_forward_contact;
      ImageView imgForwardContact = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardContact == null) {
        break missingId;
      }

      id = R.id.img_forward_fax;
      ImageView imgForwardFax = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardFax == null) {
        break missingId;
      }

      id = R.id.img_forward_icon;
      ImageView imgForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardIcon == null) {
        break missingId;
      }

      id = R.id.img_forward_phone;
      ImageView imgForwardPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardPhone == null) {
        break missingId;
      }

      id = R.id.img_forward_province;
      ImageView imgForwardProvince = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardProvince == null) {
        break missingId;
      }

      id = R.id.img_forward_shop_name;
      ImageView imgForwardShopName = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardShopName == null) {
        break missingId;
      }

      id = R.id.img_forward_tel;
      ImageView imgForwardTel = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardTel == null) {
        break missingId;
      }

      // The declared type fixes the cast. A view with this id that is not a CircleImageView throws
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.img_logo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_xx;
      ImageView imgXx = ViewBindings.findChildViewById(rootView, id);
      if (imgXx == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_comp_des;
      RelativeLayout rlCompDes = ViewBindings.findChildViewById(rootView, id);
      if (rlCompDes == null) {
        break missingId;
      }

      id = R.id.rl_comp_name;
      RelativeLayout rlCompName = ViewBindings.findChildViewById(rootView, id);
      if (rlCompName == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_fax;
      RelativeLayout rlFax = ViewBindings.findChildViewById(rootView, id);
      if (rlFax == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_province;
      RelativeLayout rlProvince = ViewBindings.findChildViewById(rootView, id);
      if (rlProvince == null) {
        break missingId;
      }

      id = R.id.rl_shop_name;
      RelativeLayout rlShopName = ViewBindings.findChildViewById(rootView, id);
      if (rlShopName == null) {
        break missingId;
      }

      id = R.id.rl_tel;
      RelativeLayout rlTel = ViewBindings.findChildViewById(rootView, id);
      if (rlTel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comp_des;
      TextView tvCompDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCompDes == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_fax;
      TextView tvFax = ViewBindings.findChildViewById(rootView, id);
      if (tvFax == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, such as a root from another layout passed to bind
      // directly.
      return new CompFragmentOpenBaseInfoBinding((RelativeLayout) rootView, btnOk,
          imgForwardAddress, imgForwardCompDes, imgForwardCompName, imgForwardContact,
          imgForwardFax, imgForwardIcon, imgForwardPhone, imgForwardProvince, imgForwardShopName,
          imgForwardTel, imgLogo, imgXx, myToolbar, rlAddress, rlCompDes, rlCompName, rlContact,
          rlFax, rlLogo, rlPhone, rlProvince, rlShopName, rlTel, tvAddress, tvCompDes, tvCompName,
          tvContact, tvFax, tvPhone, tvProvince, tvShopName, tvTel);
    }
    // Converts the id to its full resource name, so the exception names the missing view. For
    // example, when only that row is absent, the message ends in id/rl_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
