/*
 * Gives typed access to the ten views of the activity_choose_login layout. inflate builds the
 * layout and then calls bind, while bind can also be called on a root that already exists. bind
 * looks up each id in turn and throws a NullPointerException naming the first one it cannot find.
 * It casts the root to RelativeLayout only after every lookup succeeds, and then passes all the
 * views to the private constructor. The resulting fields are final, so the binding keeps pointing
 * at the views of that one root.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;

/**
 * Each field is public and final and is filled once by the constructor, which only bind calls.
 */
public final class ActivityChooseLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDy;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tv;

  /**
   * Declared as an ImageView, so bind requires the view under tv_account_login to be an ImageView
   * or a subclass of it; a plain TextView there would throw ClassCastException.
   */
  @NonNull
  public final ImageView tvAccountLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvWxLogin;

  private ActivityChooseLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView iv, @NonNull ImageView ivDy, @NonNull ImageView ivWeibo,
      @NonNull LinearLayout llProtocol, @NonNull TextView tv, @NonNull ImageView tvAccountLogin,
      @NonNull TextView tvPhoneLogin, @NonNull TextView tvProtocol, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.cb = cb;
    this.iv = iv;
    this.ivDy = ivDy;
    this.ivWeibo = ivWeibo;
    this.llProtocol = llProtocol;
    this.tv = tv;
    this.tvAccountLogin = tvAccountLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvProtocol = tvProtocol;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent is used only for layout params, and
    // addView below does the attaching, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_choose_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run in declaration order, and each miss breaks out with id holding the failed
    // id. For example, if iv_dy and tv_wx_login are both absent, only iv_dy is reported.
    missingId: {
      id = R.id.cb;
      // Each typed assignment casts the view that was found, so a view of the wrong class fails
      // with ClassCastException instead of the missing-view exception.
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_dy;
      ImageView ivDy = ViewBindings.findChildViewById(rootView, id);
      if (ivDy == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      ImageView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // Runs only when no lookup missed; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityChooseLoginBinding((RelativeLayout) rootView, cb, iv, ivDy, ivWeibo,
          llProtocol, tv, tvAccountLogin, tvPhoneLogin, tvProtocol, tvWxLogin);
    }
    // The message carries the resource name rather than the raw integer, so it can be read without
    // looking the id up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
