/*
 * Gives typed access to the four views of the activity_get_verify_code layout. inflate builds the
 * layout and then calls bind, or bind is given an existing root. bind checks the ids in order,
 * throws a NullPointerException naming the first one it cannot find, and otherwise casts the root
 * to RelativeLayout and returns a binding with final fields.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityGetVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGetVerifyCode;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMsg;

  private ActivityGetVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGetVerifyCode, @NonNull TncToolBar2 myToolbar, @NonNull TextView tv,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.myToolbar = myToolbar;
    this.tv = tv;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; addView below
    // attaches when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_get_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups stop at the first miss, so only that id is reported. If both tv and tv_msg are
    // absent, the message names tv.
    missingId: {
      id = R.id.btn_get_verify_code;
      TextView btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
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

      // Only reached when all four lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityGetVerifyCodeBinding((RelativeLayout) rootView, btnGetVerifyCode, myToolbar,
          tv, tvMsg);
    }
    // Converts the id left by the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
