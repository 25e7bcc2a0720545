/*
 * Ties the views of the login_activity_bind_login_account layout to typed fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated tree to bind. Both paths end in bind, which
 * finds every required child by id and hands them all to the private constructor. The instance
 * holds only final references to those views. If any required id is absent, bind throws instead of
 * returning a partly filled object.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;
import com.midarel.uilib.view.TncToolBar2;

public final class LoginActivityBindLoginAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final AppCompatCheckBox icon;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout ll;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llLoginMain;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvForgetPsd;

  private LoginActivityBindLoginAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLogin, @NonNull EditText etAccount, @NonNull EditText etPsd,
      @NonNull AppCompatCheckBox icon, @NonNull ImageView imgEye, @NonNull ImageView ivClear,
      @NonNull LinearLayout ll, @NonNull RelativeLayout llLoginMain, @NonNull TncToolBar2 myToolbar,
      @NonNull TextView protocol, @NonNull TextView tv, @NonNull TextView tvForgetPsd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPsd = etPsd;
    this.icon = icon;
    this.imgEye = imgEye;
    this.ivClear = ivClear;
    this.ll = ll;
    this.llLoginMain = llLoginMain;
    this.myToolbar = myToolbar;
    this.protocol = protocol;
    this.tv = tv;
    this.tvForgetPsd = tvForgetPsd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so inflation can build layout
    // parameters for it, and attaching happens in the step below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.login_activity_bind_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindLoginAccountBinding bind(@NonNull View rootView) {
    // Each step sets this before its search, so after a break it holds the id of the first
    // required view that was not found.
    int id;
    // A break leaves this labelled block and skips the constructor call, falling through to the
    // error path below; the return runs only when every lookup has succeeded.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent; the result type is inferred from the variable, so a view of another type with this
      // id fails the assignment with ClassCastException.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatCheckBox icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // before the remaining lookups run.
      RelativeLayout llLoginMain = (RelativeLayout) rootView;

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_forget_psd;
      TextView tvForgetPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      return new LoginActivityBindLoginAccountBinding((RelativeLayout) rootView, btnLogin, etAccount,
          etPsd, icon, imgEye, ivClear, ll, llLoginMain, myToolbar, protocol, tv, tvForgetPsd);
    }
    // Converts the numeric id to its resource name, in the form package:type/entry (for example
    // ending in id/et_psd when that view is absent), so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
