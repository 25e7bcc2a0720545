/*
 * Binds the login_activity_bind_wx_notification layout: one Button, the LinearLayout root, and a
 * nested ToolbarBinding for the view with id my_toolbar. The inflate overloads build the tree and
 * call bind. bind finds btn and my_toolbar, then hands the latter to ToolbarBinding.bind, so the
 * toolbar's own children are reached through that nested object rather than through fields here.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.login.R;

public final class LoginActivityBindWxNotificationBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; mainLinear refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Not found by id; bind assigns the root itself.
   */
  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final ToolbarBinding myToolbar;

  private LoginActivityBindWxNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btn, @NonNull LinearLayout mainLinear, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.btn = btn;
    this.mainLinear = mainLinear;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindWxNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindWxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.login_activity_bind_wx_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindWxNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      // Looked up as a plain View, because it is wrapped in a binding instead of being stored
      // directly.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Any further checks on the toolbar's children belong to ToolbarBinding.bind.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new LoginActivityBindWxNotificationBinding((LinearLayout) rootView, btn, mainLinear,
          binding_myToolbar);
    }
    // id still holds the value that failed, btn or my_toolbar, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
