/*
 * Gives typed access to the twelve views of the ff_activity_purchaser_certification_check layout:
 * images, text views, the toolbar and two plain Views. Both inflate overloads pass through bind.
 * bind checks the IDs in a fixed order and stops at the first one not found. If all are present,
 * it wraps them with the LinearLayout root in a new instance, whose root getRoot returns.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.fastfashion.R;
import com.midarel.uilib.view.TncToolBarFastFashion;

public final class FfActivityPurchaserCertificationCheckBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. It is kept private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final ImageView ivServerOnline;

  @NonNull
  public final TncToolBarFastFashion myToolbar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvServerOnline;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vStatus;

  private FfActivityPurchaserCertificationCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivServer, @NonNull ImageView ivServerOnline,
      @NonNull TncToolBarFastFashion myToolbar, @NonNull TextView tvMsg, @NonNull TextView tvMsg2,
      @NonNull TextView tvNext, @NonNull TextView tvServer, @NonNull TextView tvServerOnline,
      @NonNull TextView tvToast, @NonNull View vCenter, @NonNull View vStatus) {
    // Only bind calls this, after all twelve lookups have succeeded, so none of these fields is
    // ever null.
    this.rootView = rootView;
    this.iv = iv;
    this.ivServer = ivServer;
    this.ivServerOnline = ivServerOnline;
    this.myToolbar = myToolbar;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvNext = tvNext;
    this.tvServer = tvServer;
    this.tvServerOnline = tvServerOnline;
    this.tvToast = tvToast;
    this.vCenter = vCenter;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfActivityPurchaserCertificationCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfActivityPurchaserCertificationCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This way the root gets layout params from parent when one
    // is given, but is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.ff_activity_purchaser_certification_check, parent, false);
    if (attachToParent) {
      // This call assumes parent is non-null whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind validates the freshly inflated tree in the same way as any view passed to it directly.
    return bind(root);
  }

  @NonNull
  public static FfActivityPurchaserCertificationCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so when a lookup returns null and the block is left, id
    // names that view. For example, a missing tv_msg2 leaves id equal to R.id.tv_msg2, and tv_next
    // through v_status are skipped.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_server;
      ImageView ivServer = ViewBindings.findChildViewById(rootView, id);
      if (ivServer == null) {
        break missingId;
      }

      id = R.id.iv_server_online;
      ImageView ivServerOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivServerOnline == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBarFastFashion myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_server_online;
      TextView tvServerOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvServerOnline == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Runs only if no lookup broke out of the block. Nine of the arguments share the TextView or
      // View type, so their order must match the constructor's parameters.
      return new FfActivityPurchaserCertificationCheckBinding((LinearLayout) rootView, iv, ivServer,
          ivServerOnline, myToolbar, tvMsg, tvMsg2, tvNext, tvServer, tvServerOnline, tvToast,
          vCenter, vStatus);
    }
    // The name returned has the form package:id/entry. That way the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
