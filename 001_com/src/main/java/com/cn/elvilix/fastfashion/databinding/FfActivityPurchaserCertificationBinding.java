/*
 * Gives typed access to the seven views of the ff_activity_purchaser_certification layout, one of
 * them a TagLayout. inflate leads to bind, which resolves the IDs one after another. Only when all
 * seven are found does bind build an instance around the LinearLayout root that getRoot returns.
 */
package com.cn.elvilix.fastfashion.databinding;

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

import com.cn.elvilix.fastfashion.R;
import com.midarel.lib.ui.widget.TagLayout;
import com.midarel.uilib.view.TncToolBarFastFashion;

public final class FfActivityPurchaserCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TncToolBarFastFashion myToolbar;

  @NonNull
  public final TagLayout tl;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vStatus;

  private FfActivityPurchaserCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etCompName, @NonNull EditText etPhoneNumber,
      @NonNull TncToolBarFastFashion myToolbar, @NonNull TagLayout tl, @NonNull TextView tvNext,
      @NonNull View vStatus) {
    // Reached only through bind, once every view lookup has come back non-null.
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCompName = etCompName;
    this.etPhoneNumber = etPhoneNumber;
    this.myToolbar = myToolbar;
    this.tl = tl;
    this.tvNext = tvNext;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfActivityPurchaserCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the root nor gives it parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfActivityPurchaserCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is asked for. The parent only supplies layout params,
    // and the attach is done by hand on the next lines.
    View root = inflater.inflate(R.layout.ff_activity_purchaser_certification, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfActivityPurchaserCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that failed. For
    // example, if et_phone_number is absent, et_address and et_comp_name were found and none of
    // the later views are searched.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_comp_name;
      EditText etCompName = ViewBindings.findChildViewById(rootView, id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBarFastFashion myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tl;
      TagLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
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

      // Only reached when all seven views were found.
      return new FfActivityPurchaserCertificationBinding((LinearLayout) rootView, etAddress,
          etCompName, etPhoneNumber, myToolbar, tl, tvNext, vStatus);
    }
    // The numeric ID is turned into its resource name so the exception names the missing view, not
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
