/*
 * Binds the login_activity_register_step_two layout, exposing address and company inputs, a
 * contact and product field, a register button, a TagFlowLayout and a nested toolbar binding.
 * inflate produces the root and passes it to bind. bind resolves eight children by ID, wraps the
 * toolbar view in ToolbarBinding, and uses the root as mainLinear. Any missing child stops bind
 * with a NullPointerException naming that ID.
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

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.flowlayout.TagFlowLayout;
import com.midarel.login.R;

public final class LoginActivityRegisterStepTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as mainLinear.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText contact;

  @NonNull
  public final LinearLayout mainLinear;

  /**
   * A binding for the toolbar subtree, built from the view found at R.id.my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final EditText product;

  @NonNull
  public final Button register;

  @NonNull
  public final TagFlowLayout tflRegi;

  private LoginActivityRegisterStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull EditText addressDetail, @NonNull EditText companyName,
      @NonNull EditText contact, @NonNull LinearLayout mainLinear,
      @NonNull ToolbarBinding myToolbar, @NonNull EditText product, @NonNull Button register,
      @NonNull TagFlowLayout tflRegi) {
    this.rootView = rootView;
    this.address = address;
    this.addressDetail = addressDetail;
    this.companyName = companyName;
    this.contact = contact;
    this.mainLinear = mainLinear;
    this.myToolbar = myToolbar;
    this.product = product;
    this.register = register;
    this.tflRegi = tflRegi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, goes to bind. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.login_activity_register_step_two, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRegisterStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break here leaves id naming the child that was not found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_detail;
      EditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.company_name;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      // The root cast directly, after four lookups. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      // Kept as a plain View so that ToolbarBinding.bind, not this method, types its contents.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.product;
      EditText product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.tfl_regi;
      TagFlowLayout tflRegi = ViewBindings.findChildViewById(rootView, id);
      if (tflRegi == null) {
        break missingId;
      }

      // Reached after all eight lookups. mainLinear and rootView are the same object.
      return new LoginActivityRegisterStepTwoBinding((LinearLayout) rootView, address, addressDetail,
          companyName, contact, mainLinear, binding_myToolbar, product, register, tflRegi);
    }
    // For example, if tfl_regi is missing, id holds R.id.tfl_regi, and the message ends in
    // id/tfl_regi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
