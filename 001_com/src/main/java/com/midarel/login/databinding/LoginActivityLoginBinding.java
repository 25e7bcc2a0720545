/*
 * Binds the login_activity_login layout to typed fields for the account and password inputs, the
 * login button, text links, two icons and a nested toolbar binding. inflate builds the views and
 * hands the root to bind. bind fills ten fields: nine come from ID lookups and the tenth,
 * llLoginMain, is the root itself. A missing child stops bind with a NullPointerException that
 * carries that ID's resource name, so a layout edit that drops or renames any of these IDs breaks
 * binding at runtime.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.login.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llLoginMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView findPassword;

  @NonNull
  public final ImageView imgNameArrow;

  @NonNull
  public final TextView immediatelyRegister;

  @NonNull
  public final ImageView keyHidden;

  /**
   * Not looked up: it is the root cast to LinearLayout, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout llLoginMain;

  @NonNull
  public final Button loginBtn;

  /**
   * Holds a binding for the toolbar subtree rather than a view, so the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView tip;

  private LoginActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull TextView findPassword, @NonNull ImageView imgNameArrow,
      @NonNull TextView immediatelyRegister, @NonNull ImageView keyHidden,
      @NonNull LinearLayout llLoginMain, @NonNull Button loginBtn,
      @NonNull ToolbarBinding myToolbar, @NonNull EditText password, @NonNull TextView tip) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.findPassword = findPassword;
    this.imgNameArrow = imgNameArrow;
    this.immediatelyRegister = immediatelyRegister;
    this.keyHidden = keyHidden;
    this.llLoginMain = llLoginMain;
    this.loginBtn = loginBtn;
    this.myToolbar = myToolbar;
    this.password = password;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root and not the parent.
    // The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so a break out of this block leaves id naming the
    // view that failed.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.find_password;
      TextView findPassword = ViewBindings.findChildViewById(rootView, id);
      if (findPassword == null) {
        break missingId;
      }

      id = R.id.img_name_arrow;
      ImageView imgNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNameArrow == null) {
        break missingId;
      }

      id = R.id.immediately_register;
      TextView immediatelyRegister = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyRegister == null) {
        break missingId;
      }

      id = R.id.key_hidden;
      ImageView keyHidden = ViewBindings.findChildViewById(rootView, id);
      if (keyHidden == null) {
        break missingId;
      }

      // This cast runs after five lookups and before the rest, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llLoginMain = (LinearLayout) rootView;

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Found as a plain View because ToolbarBinding.bind below is what turns it into the typed
      // nested binding.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so bind always receives a non-null view here.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // All nine lookups passed. The root is passed both as rootView and, through llLoginMain, as
      // a field.
      return new LoginActivityLoginBinding((LinearLayout) rootView, etAccount, findPassword,
          imgNameArrow, immediatelyRegister, keyHidden, llLoginMain, loginBtn, binding_myToolbar,
          password, tip);
    }
    // Example: with key_hidden missing, the block breaks with id still holding R.id.key_hidden,
    // and the exception message ends in id/key_hidden.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
