/*
 * Binds the stepper layout: the number EditText and the minus and plus image views are inflated
 * into the caller's parent and then resolved from it. The parent is the root that getRoot returns.
 * bind requires all three children and reports the first missing one by resource name.
 */
package com.midarel.uilib.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class LayoutStepperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final AppCompatImageView ivStepperMinus;

  @NonNull
  public final ImageView ivStepperPlus;

  private LayoutStepperBinding(@NonNull View rootView, @NonNull EditText etNum,
      @NonNull AppCompatImageView ivStepperMinus, @NonNull ImageView ivStepperPlus) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivStepperMinus = ivStepperMinus;
    this.ivStepperPlus = ivStepperPlus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast with a NullPointerException naming "parent", since there is no
    // separate root to return and nothing to attach the layout to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_stepper, parent);
    return bind(parent);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static LayoutStepperBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(view, id);
      if (etNum == null) {
        break missingId;
      }

      // The minus control is looked up as an AppCompatImageView while the plus control is a plain
      // ImageView, so the view declared with this ID must be an AppCompatImageView or a subclass
      // of it.
      id = R.id.iv_stepper_minus;
      AppCompatImageView ivStepperMinus = ViewBindings.findChildViewById(view, id);
      if (ivStepperMinus == null) {
        break missingId;
      }

      id = R.id.iv_stepper_plus;
      ImageView ivStepperPlus = ViewBindings.findChildViewById(view, id);
      if (ivStepperPlus == null) {
        break missingId;
      }

      return new LayoutStepperBinding(view, etNum, ivStepperMinus, ivStepperPlus);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
