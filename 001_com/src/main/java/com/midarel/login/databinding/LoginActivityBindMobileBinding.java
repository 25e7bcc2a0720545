/*
 * Binds the required children of the login_activity_bind_mobile layout to fields under a
 * LinearLayout root. Both inflate overloads end by calling bind. bind searches for btn_ok,
 * et_mobile, et_old_psd, et_valid_code, my_toolbar and tv_get_valid_code in that order and throws
 * at the first one that is absent.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;
import com.midarel.uilib.view.TncToolBar2;

public final class LoginActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etOldPsd;

  @NonNull
  public final EditText etValidCode;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvGetValidCode;

  private LoginActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etMobile, @NonNull EditText etOldPsd, @NonNull EditText etValidCode,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView tvGetValidCode) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etMobile = etMobile;
    this.etOldPsd = etOldPsd;
    this.etValidCode = etValidCode;
    this.myToolbar = myToolbar;
    this.tvGetValidCode = tvGetValidCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindMobileBinding bind(@NonNull View rootView) {
    // Each lookup sets this first, so on a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // Returns null when no view under rootView has this id, which sends control to the error
      // path; a view of another type with this id fails the assignment with ClassCastException.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_old_psd;
      EditText etOldPsd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPsd == null) {
        break missingId;
      }

      id = R.id.et_valid_code;
      EditText etValidCode = ViewBindings.findChildViewById(rootView, id);
      if (etValidCode == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_get_valid_code;
      TextView tvGetValidCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetValidCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new LoginActivityBindMobileBinding((LinearLayout) rootView, btnOk, etMobile, etOldPsd,
          etValidCode, myToolbar, tvGetValidCode);
    }
    // Builds the message from the resource name of the first missing id, such as one ending in
    // id/et_valid_code when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
