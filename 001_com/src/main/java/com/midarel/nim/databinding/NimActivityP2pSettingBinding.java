/*
 * Binds the nim_activity_p2p_setting layout to sixteen public view fields under a RelativeLayout
 * root, so callers get typed references to the switches, rows, image views, toolbar and name text
 * without calling findViewById. Either inflate overload inflates the layout and hands the root to
 * bind; bind may also be given a view already inflated from this layout. bind runs fifteen id
 * lookups and one cast of the root in a fixed order. Only when every lookup succeeds does it call
 * the private constructor, so every field of a returned instance is non-null. The first absent id
 * ends the process with an exception naming it.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.nim.R;
import com.midarel.uilib.view.TncToolBar2;

public final class NimActivityP2pSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ImageView imgGoShop;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llSet;

  /**
   * Typed as the library's TncToolBar2, so the my_toolbar element in the layout must be that
   * class; another view class under this id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlClearRecord;

  @NonNull
  public final RelativeLayout rlGoShop;

  /**
   * Same object as rootView; bind fills it from the root instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSetNotify;

  @NonNull
  public final RelativeLayout rlSetSticky;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final SwitchCompat swNotify;

  @NonNull
  public final SwitchCompat swSticky;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which calls it once every view has been found in
   * the same tree.
   */
  private NimActivityP2pSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgForward, @NonNull ImageView imgGoShop,
      @NonNull ShapeableImageView imgUser, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llSet, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlClearRecord, @NonNull RelativeLayout rlGoShop,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlSetNotify,
      @NonNull RelativeLayout rlSetSticky, @NonNull RelativeLayout rlUser,
      @NonNull RelativeLayout rlUserInfo, @NonNull SwitchCompat swNotify,
      @NonNull SwitchCompat swSticky, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgForward = imgForward;
    this.imgGoShop = imgGoShop;
    this.imgUser = imgUser;
    this.llClear = llClear;
    this.llSet = llSet;
    this.myToolbar = myToolbar;
    this.rlClearRecord = rlClearRecord;
    this.rlGoShop = rlGoShop;
    this.rlMain = rlMain;
    this.rlSetNotify = rlSetNotify;
    this.rlSetSticky = rlSetSticky;
    this.rlUser = rlUser;
    this.rlUserInfo = rlUserInfo;
    this.swNotify = swNotify;
    this.swSticky = swSticky;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityP2pSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout params for the root, so layout_ sizes on
    // the root tag are dropped until whatever later adds the view assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityP2pSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching: a non-null parent still supplies the root's layout params, and
    // attaching is done separately so bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.nim_activity_p2p_setting, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityP2pSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical field order, not layout order, and id is set before each search.
    // A break therefore reports the first missing id in that order: if ll_clear and sw_notify are
    // both absent, id stops at R.id.ll_clear and sw_notify is never searched.
    missingId: {
      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_go_shop;
      ImageView imgGoShop = ViewBindings.findChildViewById(rootView, id);
      if (imgGoShop == null) {
        break missingId;
      }

      id = R.id.img_user;
      ShapeableImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_clear_record;
      RelativeLayout rlClearRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlClearRecord == null) {
        break missingId;
      }

      id = R.id.rl_go_shop;
      RelativeLayout rlGoShop = ViewBindings.findChildViewById(rootView, id);
      if (rlGoShop == null) {
        break missingId;
      }

      // Taken from the root by cast, with no search, so it sits between the lookups of rl_go_shop
      // and rl_set_notify without changing which id an error reports. A non-RelativeLayout root
      // throws ClassCastException here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_set_notify;
      RelativeLayout rlSetNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlSetNotify == null) {
        break missingId;
      }

      id = R.id.rl_set_sticky;
      RelativeLayout rlSetSticky = ViewBindings.findChildViewById(rootView, id);
      if (rlSetSticky == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.sw_notify;
      SwitchCompat swNotify = ViewBindings.findChildViewById(rootView, id);
      if (swNotify == null) {
        break missingId;
      }

      id = R.id.sw_sticky;
      SwitchCompat swSticky = ViewBindings.findChildViewById(rootView, id);
      if (swSticky == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NimActivityP2pSettingBinding((RelativeLayout) rootView, imgForward, imgGoShop,
          imgUser, llClear, llSet, myToolbar, rlClearRecord, rlGoShop, rlMain, rlSetNotify,
          rlSetSticky, rlUser, rlUserInfo, swNotify, swSticky, tvName);
    }
    // Converts the int id into its full resource name for the message; for example, a missing
    // tv_name produces text ending in "id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
