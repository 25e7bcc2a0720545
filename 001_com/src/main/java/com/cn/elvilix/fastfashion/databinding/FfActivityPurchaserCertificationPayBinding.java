/*
 * Gives typed access to the five views of the ff_activity_purchaser_certification_pay layout.
 * inflate passes the new root to bind. bind returns an instance only when the toolbar, three text
 * views and the v_status View are all found, and throws otherwise.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.fastfashion.R;
import com.midarel.uilib.view.TncToolBarFastFashion;

public final class FfActivityPurchaserCertificationPayBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so that is the only root type this class accepts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBarFastFashion myToolbar;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View vStatus;

  private FfActivityPurchaserCertificationPayBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBarFastFashion myToolbar, @NonNull TextView tvNew, @NonNull TextView tvOld,
      @NonNull TextView tvPay, @NonNull View vStatus) {
    // Called only by bind once all five lookups have succeeded.
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
    this.tvPay = tvPay;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfActivityPurchaserCertificationPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfActivityPurchaserCertificationPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only provides layout params here.
    View root = inflater.inflate(R.layout.ff_activity_purchaser_certification_pay, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfActivityPurchaserCertificationPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left on the first failed lookup, with id set to that view's ID. For example, a
    // missing tv_old stops the search before tv_pay and v_status.
    missingId: {
      id = R.id.my_toolbar;
      TncToolBarFastFashion myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_old;
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only after all five views were found.
      return new FfActivityPurchaserCertificationPayBinding((LinearLayout) rootView, myToolbar,
          tvNew, tvOld, tvPay, vStatus);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
