/*
 * Binds the login_item_wx_login layout, whose LinearLayout root doubles as the llLoginMain field,
 * plus one required text view. With a single child to find, bind checks tv_other_login directly
 * and needs no labeled block.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;

public final class LoginItemWxLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root view once and stores it under both names.
   */
  @NonNull
  public final LinearLayout llLoginMain;

  @NonNull
  public final TextView tvOtherLogin;

  private LoginItemWxLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoginMain, @NonNull TextView tvOtherLogin) {
    this.rootView = rootView;
    this.llLoginMain = llLoginMain;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. attachToParent true with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.login_item_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemWxLoginBinding bind(@NonNull View rootView) {
    // No lookup is done for llLoginMain; the root view itself is used. This cast throws
    // ClassCastException when the root is not a LinearLayout.
    LinearLayout llLoginMain = (LinearLayout) rootView;

    int id = R.id.tv_other_login;
    TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
    // This is the only failure path for a missing child. The message carries the resource name of
    // tv_other_login.
    if (tvOtherLogin == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoginItemWxLoginBinding((LinearLayout) rootView, llLoginMain, tvOtherLogin);
  }
}
