/*
 * Binds the pro_activity_bind_register_activity_step_two layout to typed references for a button,
 * three text fields and an included toolbar. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves each child by ID in a fixed order and either builds the instance
 * or throws, naming the first missing ID. All references are final and set once.
 */
package com.midarel.pro.databinding;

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
import com.midarel.pro.R;

/**
 * Only bind and inflate can create an instance, because the constructor is private. Every public
 * field is therefore non-null once the instance is returned.
 */
public final class ProActivityBindRegisterActivityStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Declared as TextView, not EditText, so callers get only TextView methods on this field, even
   * though its ID begins with et.
   */
  @NonNull
  public final TextView etCompName;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etPhoneName;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ProActivityBindRegisterActivityStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull TextView etCompName, @NonNull EditText etContactName,
      @NonNull EditText etPhoneName, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCompName = etCompName;
    this.etContactName = etContactName;
    this.etPhoneName = etPhoneName;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindRegisterActivityStepTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching so the parent can supply layout parameters, and is
   * added by hand only on request. When attachToParent is true, parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static ProActivityBindRegisterActivityStepTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_activity_bind_register_activity_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindRegisterActivityStepTwoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // Lookup order is btn_ok, et_comp_name, et_contact_name, et_phone_name, my_toolbar. id always
    // holds the ID being searched, so if only et_phone_name is absent, the block breaks with id
    // set to R.id.et_phone_name and my_toolbar is never searched.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_comp_name;
      TextView etCompName = ViewBindings.findChildViewById(rootView, id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_phone_name;
      EditText etPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneName == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created only after its root view has been found, so it never
      // receives null.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException
      // before an instance exists.
      return new ProActivityBindRegisterActivityStepTwoBinding((LinearLayout) rootView, btnOk,
          etCompName, etContactName, etPhoneName, binding_myToolbar);
    }
    // Reached only through a break. getResourceName turns the last attempted ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
