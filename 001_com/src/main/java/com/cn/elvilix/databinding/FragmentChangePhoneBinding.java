/*
 * Keeps typed references to six child views of the fragment_change_phone layout and to its
 * LinearLayout root. Either inflate overload inflates the layout and passes the root to bind. bind
 * checks each id in order and builds the binding only when all six are found; otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FragmentChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Typed TextView here, so the view under ok_btn in this layout only has to be a TextView; the
   * password layout binds the same id as Button.
   */
  @NonNull
  public final TextView okBtn;

  @NonNull
  public final EditText oldPsdTv;

  @NonNull
  public final EditText replaceIdentifyingcodeEdt;

  @NonNull
  public final EditText replacePhoneEditText;

  /**
   * Private, so bind, which has already null-checked every argument, is the only caller.
   */
  private FragmentChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getVerificationCode, @NonNull TncToolBar2 myToolbar,
      @NonNull TextView okBtn, @NonNull EditText oldPsdTv,
      @NonNull EditText replaceIdentifyingcodeEdt, @NonNull EditText replacePhoneEditText) {
    this.rootView = rootView;
    this.getVerificationCode = getVerificationCode;
    this.myToolbar = myToolbar;
    this.okBtn = okBtn;
    this.oldPsdTv = oldPsdTv;
    this.replaceIdentifyingcodeEdt = replaceIdentifyingcodeEdt;
    this.replacePhoneEditText = replacePhoneEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the returned view is this layout's own LinearLayout, then
   * adds it to parent by hand only when attachToParent is true.
   */
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Six lookups run in declaration order. Example: if get_verification_code and my_toolbar are
    // found but ok_btn is not, id equals R.id.ok_btn when the block exits.
    missingId: {
      id = R.id.get_verification_code;
      TextView getVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.old_psd_tv;
      EditText oldPsdTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPsdTv == null) {
        break missingId;
      }

      id = R.id.replace_identifyingcode_edt;
      EditText replaceIdentifyingcodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (replaceIdentifyingcodeEdt == null) {
        break missingId;
      }

      id = R.id.replace_phone_editText;
      EditText replacePhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (replacePhoneEditText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when the layout root is another type.
      return new FragmentChangePhoneBinding((LinearLayout) rootView, getVerificationCode, myToolbar,
          okBtn, oldPsdTv, replaceIdentifyingcodeEdt, replacePhoneEditText);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
