/*
 * Wraps the login_activity_bind_login_mobile layout, whose root FrameLayout is the only view it
 * exposes. Both inflate overloads build the tree and pass it to bind, which makes no child lookups
 * and so never fails over a missing id.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.login.R;

public final class LoginActivityBindLoginMobileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMainLoginMobile;

  private LoginActivityBindLoginMobileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMainLoginMobile) {
    this.rootView = rootView;
    this.flMainLoginMobile = flMainLoginMobile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_bind_login_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindLoginMobileBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name, instead of being stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout flMainLoginMobile = (FrameLayout) rootView;

    return new LoginActivityBindLoginMobileBinding((FrameLayout) rootView, flMainLoginMobile);
  }
}
