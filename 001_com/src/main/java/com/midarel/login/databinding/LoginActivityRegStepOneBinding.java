/*
 * Binds the login_activity_reg_step_one layout, exposing input fields, a checkbox, icons, an
 * invite-code container, a toolbar and a next-step text as typed final fields. inflate creates the
 * views and passes the root to bind. bind looks up fourteen children by ID in a fixed order and
 * takes mainLinear from the root itself. Every one of the fourteen is required. The first one not
 * found ends bind with a NullPointerException naming it, and no binding is returned.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;
import com.midarel.uilib.view.TncToolBar;

public final class LoginActivityRegStepOneBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as mainLinear.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView botText;

  @NonNull
  public final EditText captcha;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TextView getVerificationCode;

  /**
   * Typed as AppCompatCheckBox, so the view at R.id.icon must be that class or a subclass for the
   * assignment from findChildViewById to succeed.
   */
  @NonNull
  public final AppCompatCheckBox icon;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView keyHidden;

  @NonNull
  public final LinearLayout llInviteCode;

  /**
   * The root itself, not a child lookup.
   */
  @NonNull
  public final LinearLayout mainLinear;

  /**
   * Typed directly as TncToolBar rather than wrapped in a nested binding, so its own children are
   * not bound here.
   */
  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView tvRole;

  private LoginActivityRegStepOneBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull TextView botText, @NonNull EditText captcha, @NonNull EditText etInviteCode,
      @NonNull TextView getVerificationCode, @NonNull AppCompatCheckBox icon,
      @NonNull ImageView ivCancel, @NonNull ImageView keyHidden,
      @NonNull LinearLayout llInviteCode, @NonNull LinearLayout mainLinear,
      @NonNull TncToolBar myToolbar, @NonNull AppCompatTextView nextStep,
      @NonNull EditText password, @NonNull TextView protocol, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.account = account;
    this.botText = botText;
    this.captcha = captcha;
    this.etInviteCode = etInviteCode;
    this.getVerificationCode = getVerificationCode;
    this.icon = icon;
    this.ivCancel = ivCancel;
    this.keyHidden = keyHidden;
    this.llInviteCode = llInviteCode;
    this.mainLinear = mainLinear;
    this.myToolbar = myToolbar;
    this.nextStep = nextStep;
    this.password = password;
    this.protocol = protocol;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRegStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRegStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned, then attaches manually if
    // asked. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.login_activity_reg_step_one, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRegStepOneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id already
    // set to the failing ID.
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bot_text;
      TextView botText = ViewBindings.findChildViewById(rootView, id);
      if (botText == null) {
        break missingId;
      }

      id = R.id.captcha;
      EditText captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.get_verification_code;
      TextView getVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatCheckBox icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.key_hidden;
      ImageView keyHidden = ViewBindings.findChildViewById(rootView, id);
      if (keyHidden == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      // Required like the rest, so a layout that leaves out the invite-code row cannot be bound by
      // this class.
      LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      // Runs after nine lookups. A root that is not a LinearLayout throws ClassCastException here,
      // before the remaining five lookups.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Fourteen lookups succeeded. rootView and mainLinear are the same object.
      return new LoginActivityRegStepOneBinding((LinearLayout) rootView, account, botText, captcha,
          etInviteCode, getVerificationCode, icon, ivCancel, keyHidden, llInviteCode, mainLinear,
          myToolbar, nextStep, password, protocol, tvRole);
    }
    // For example, if the first thirteen lookups succeed and tv_role is absent, id holds
    // R.id.tv_role, and the message ends in id/tv_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
