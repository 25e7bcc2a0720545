/*
 * Gives typed access to the thirteen child views of the ff_activity_purchase_optional layout, so
 * callers do not repeat findViewById calls. Both inflate overloads end in bind. bind looks up each
 * view ID in a fixed order and calls the private constructor only after every lookup has found a
 * view, so any instance that exists holds non-null views. The LinearLayout root is kept private
 * and returned through getRoot.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.fastfashion.R;
import com.midarel.uilib.view.TncToolBarFastFashion;

public final class FfActivityPurchaseOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompName;

  @NonNull
  public final EditText etFr;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView icEnvDelete;

  @NonNull
  public final ImageView icIdDelete;

  @NonNull
  public final ImageView icWorkDelete;

  @NonNull
  public final ImageView ivBusinessImg;

  @NonNull
  public final ImageView ivEnvir;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final TncToolBarFastFashion myToolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vStatus;

  private FfActivityPurchaseOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompName, @NonNull EditText etFr, @NonNull EditText etNum,
      @NonNull ImageView icEnvDelete, @NonNull ImageView icIdDelete, @NonNull ImageView icWorkDelete,
      @NonNull ImageView ivBusinessImg, @NonNull ImageView ivEnvir, @NonNull ImageView ivId,
      @NonNull ImageView ivWork, @NonNull TncToolBarFastFashion myToolbar,
      @NonNull TextView tvNext, @NonNull View vStatus) {
    // Only bind calls this constructor, and only after every lookup returned a view. That is why
    // the @NonNull marks on these fields hold.
    this.rootView = rootView;
    this.etCompName = etCompName;
    this.etFr = etFr;
    this.etNum = etNum;
    this.icEnvDelete = icEnvDelete;
    this.icIdDelete = icIdDelete;
    this.icWorkDelete = icWorkDelete;
    this.ivBusinessImg = ivBusinessImg;
    this.ivEnvir = ivEnvir;
    this.ivId = ivId;
    this.ivWork = ivWork;
    this.myToolbar = myToolbar;
    this.tvNext = tvNext;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfActivityPurchaseOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfActivityPurchaseOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The parent only shapes
    // the root's layout params, and the attach is done by the next step.
    View root = inflater.inflate(R.layout.ff_activity_purchase_optional, parent, false);
    if (attachToParent) {
      // parent is used here without a check, so attachToParent set to true needs a non-null parent
      // or addView throws NullPointerException.
      parent.addView(root);
    }
    // The root goes through the same lookups as a view inflated elsewhere, so both entry points
    // fail the same way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static FfActivityPurchaseOptionalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching. A break therefore leaves id holding the
    // first ID that was not found, and the views after it are never searched.
    missingId: {
      id = R.id.et_comp_name;
      EditText etCompName = ViewBindings.findChildViewById(rootView, id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.et_fr;
      EditText etFr = ViewBindings.findChildViewById(rootView, id);
      if (etFr == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ic_env_delete;
      ImageView icEnvDelete = ViewBindings.findChildViewById(rootView, id);
      if (icEnvDelete == null) {
        break missingId;
      }

      id = R.id.ic_id_delete;
      ImageView icIdDelete = ViewBindings.findChildViewById(rootView, id);
      if (icIdDelete == null) {
        break missingId;
      }

      id = R.id.ic_work_delete;
      ImageView icWorkDelete = ViewBindings.findChildViewById(rootView, id);
      if (icWorkDelete == null) {
        break missingId;
      }

      id = R.id.iv_business_img;
      ImageView ivBusinessImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessImg == null) {
        break missingId;
      }

      id = R.id.iv_envir;
      ImageView ivEnvir = ViewBindings.findChildViewById(rootView, id);
      if (ivEnvir == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = ViewBindings.findChildViewById(rootView, id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBarFastFashion myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The argument order must match the
      // constructor's parameter order, because several arguments share a type.
      return new FfActivityPurchaseOptionalBinding((LinearLayout) rootView, etCompName, etFr, etNum,
          icEnvDelete, icIdDelete, icWorkDelete, ivBusinessImg, ivEnvir, ivId, ivWork, myToolbar,
          tvNext, vStatus);
    }
    // getResourceName turns the numeric ID into a readable name. For example, if et_fr is missing,
    // the message ends in ":id/et_fr" after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
