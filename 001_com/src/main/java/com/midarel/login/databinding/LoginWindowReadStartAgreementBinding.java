/*
 * Binds the login_window_read_start_agreement layout: a title, a confirm text view and a protocol
 * text view under a LinearLayout root. Unlike the read-agreement binding, it has no disagree view
 * and no divider. Each inflate overload ends in bind, which requires all three ids before the
 * private constructor runs.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;

public final class LoginWindowReadStartAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreementTitle;

  /**
   * Bound from tv_ok; this is the only action view the binding exposes.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProtocol;

  private LoginWindowReadStartAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreementTitle, @NonNull TextView tvOk, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvOk = tvOk;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWindowReadStartAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWindowReadStartAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_window_read_start_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWindowReadStartAgreementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is tv_agreement_title, tv_ok, tv_protocol. If tv_ok is missing, tv_protocol is
    // never checked, and the message names tv_ok.
    missingId: {
      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Built only when all three lookups succeed. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new LoginWindowReadStartAgreementBinding((LinearLayout) rootView, tvAgreementTitle,
          tvOk, tvProtocol);
    }
    // Reports the first absent id by resource name as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
