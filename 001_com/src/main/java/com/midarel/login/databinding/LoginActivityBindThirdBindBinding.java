/*
 * Binds the login_activity_bind_third_bind layout to twelve public fields under a LinearLayout
 * root. Eleven of these are found by id in bind, and llLoginMain is the root itself. Both inflate
 * overloads end in bind. bind walks the ids in a fixed order and throws at the first absent one,
 * so the instance is built only when the whole set is present.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.login.R;
import com.midarel.uilib.view.TncToolBar2;

public final class LoginActivityBindThirdBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etValidCode;

  @NonNull
  public final ImageView imgTvDel;

  /**
   * bind requires the view with id img_wx_logo to be a CircleImageView, otherwise the assignment
   * there throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgWxLogo;

  /**
   * Assigned from the root rather than found by id, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llLoginMain;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView tvGetValidCode;

  @NonNull
  public final TextView tvWxName;

  private LoginActivityBindThirdBindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogin, @NonNull CheckBox cb, @NonNull EditText etAccount,
      @NonNull EditText etValidCode, @NonNull ImageView imgTvDel, @NonNull CircleImageView imgWxLogo,
      @NonNull LinearLayout llLoginMain, @NonNull LinearLayout llProtocol,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView protocol, @NonNull TextView tvGetValidCode,
      @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cb = cb;
    this.etAccount = etAccount;
    this.etValidCode = etValidCode;
    this.imgTvDel = imgTvDel;
    this.imgWxLogo = imgWxLogo;
    this.llLoginMain = llLoginMain;
    this.llProtocol = llProtocol;
    this.myToolbar = myToolbar;
    this.protocol = protocol;
    this.tvGetValidCode = tvGetValidCode;
    this.tvWxName = tvWxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_bind_third_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindThirdBindBinding bind(@NonNull View rootView) {
    // Each step sets this before searching, so after a break it holds the first id that was not
    // found.
    int id;
    // A break skips the constructor and reaches the error path below; only a full run of lookups
    // reaches the return.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches under rootView and returns null when the id is absent; a view
      // of another type with this id fails the assignment with ClassCastException.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_valid_code;
      EditText etValidCode = ViewBindings.findChildViewById(rootView, id);
      if (etValidCode == null) {
        break missingId;
      }

      id = R.id.img_tv_del;
      ImageView imgTvDel = ViewBindings.findChildViewById(rootView, id);
      if (imgTvDel == null) {
        break missingId;
      }

      id = R.id.img_wx_logo;
      CircleImageView imgWxLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWxLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before the remaining lookups
      // run.
      LinearLayout llLoginMain = (LinearLayout) rootView;

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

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

      id = R.id.tv_get_valid_code;
      TextView tvGetValidCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetValidCode == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      // Both the first argument and llLoginMain are the root, so getRoot() and llLoginMain return
      // one object.
      return new LoginActivityBindThirdBindBinding((LinearLayout) rootView, btnLogin, cb, etAccount,
          etValidCode, imgTvDel, imgWxLogo, llLoginMain, llProtocol, myToolbar, protocol,
          tvGetValidCode, tvWxName);
    }
    // The resource name of the missing id, for example ending in id/tv_wx_name, is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
