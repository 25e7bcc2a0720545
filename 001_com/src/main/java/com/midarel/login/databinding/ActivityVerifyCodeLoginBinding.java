/*
 * Gives typed access to the eight views of the activity_verify_code_login layout. inflate builds
 * the layout and passes its root to bind, or bind can be called directly on an already inflated
 * root. bind looks up every id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Only after all eight are found does it cast the root to RelativeLayout and
 * construct the binding. The fields are final and public, and getRoot returns the same root that
 * bind received.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;
import com.midarel.uilib.view.TncToolBar2;

/**
 * The private constructor means bind is the only way to obtain an instance, and each field is
 * assigned exactly once.
 */
public final class ActivityVerifyCodeLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSend;

  private ActivityVerifyCodeLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull EditText etPhoneNumber, @NonNull LinearLayout llProtocol,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView tv, @NonNull TextView tvMsg,
      @NonNull TextView tvProtocol, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.cb = cb;
    this.etPhoneNumber = etPhoneNumber;
    this.llProtocol = llProtocol;
    this.myToolbar = myToolbar;
    this.tv = tv;
    this.tvMsg = tvMsg;
    this.tvProtocol = tvProtocol;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a given parent only provides layout params, and
    // addView below throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_verify_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A miss breaks out of this block with id still set to the failed id. Because the order is
    // fixed, when et_phone_number and tv_send are both absent the message names et_phone_number.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // The assignment to EditText casts the result, so a view of another class under this id
      // throws ClassCastException instead.
      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityVerifyCodeLoginBinding((RelativeLayout) rootView, cb, etPhoneNumber,
          llProtocol, myToolbar, tv, tvMsg, tvProtocol, tvSend);
    }
    // Looks up the resource name of the failed id so the message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
