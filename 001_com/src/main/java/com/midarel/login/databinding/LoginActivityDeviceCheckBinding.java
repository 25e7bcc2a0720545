/*
 * Binds the children of the login_activity_device_check layout to fields under a RelativeLayout
 * root. Callers inflate through either overload or bind an existing tree. bind looks up et_main,
 * my_toolbar, tv_get_valid_code, tv_phone and tv_sure in that order, and throws naming the first
 * one that is absent.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;
import com.midarel.uilib.view.TncToolBar2;

public final class LoginActivityDeviceCheckBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; it is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMain;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvGetValidCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final Button tvSure;

  private LoginActivityDeviceCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMain, @NonNull TncToolBar2 myToolbar,
      @NonNull TextView tvGetValidCode, @NonNull TextView tvPhone, @NonNull Button tvSure) {
    this.rootView = rootView;
    this.etMain = etMain;
    this.myToolbar = myToolbar;
    this.tvGetValidCode = tvGetValidCode;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_device_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityDeviceCheckBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.et_main;
      // Returns null when no view under rootView has this id, which sends control to the exception
      // below.
      EditText etMain = ViewBindings.findChildViewById(rootView, id);
      if (etMain == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      Button tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed; the cast requires a RelativeLayout root.
      return new LoginActivityDeviceCheckBinding((RelativeLayout) rootView, etMain, myToolbar,
          tvGetValidCode, tvPhone, tvSure);
    }
    // The resource name, for example ending in id/tv_phone, tells which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
