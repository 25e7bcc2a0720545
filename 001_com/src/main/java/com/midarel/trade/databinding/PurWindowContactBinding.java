/*
 * Binds the pur_window_contact layout, a LinearLayout root with three TextViews for title, ok and
 * cancel. inflate builds the view tree and passes it to bind. bind resolves the three children by
 * id in order and either returns the binding or throws, naming the first missing id.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;

/** @noinspection ALL*/
public final class PurWindowContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactTxtCancel;

  @NonNull
  public final TextView contactTxtOk;

  @NonNull
  public final TextView contactTxtTitle;

  /**
   * Private: instances come only from bind, after each view has been checked for null.
   */
  private PurWindowContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactTxtCancel, @NonNull TextView contactTxtOk,
      @NonNull TextView contactTxtTitle) {
    this.rootView = rootView;
    this.contactTxtCancel = contactTxtCancel;
    this.contactTxtOk = contactTxtOk;
    this.contactTxtTitle = contactTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurWindowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurWindowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pur_window_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurWindowContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cancel, ok, title; if both ok and title are absent, only contact_txt_ok is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.contact_txt_cancel;
      TextView contactTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (contactTxtCancel == null) {
        break missingId;
      }

      id = R.id.contact_txt_ok;
      TextView contactTxtOk = ViewBindings.findChildViewById(rootView, id);
      if (contactTxtOk == null) {
        break missingId;
      }

      id = R.id.contact_txt_title;
      TextView contactTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTxtTitle == null) {
        break missingId;
      }

      return new PurWindowContactBinding((LinearLayout) rootView, contactTxtCancel, contactTxtOk,
          contactTxtTitle);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
