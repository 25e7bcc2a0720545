/*
 * Binds the login_window_read_agreement layout, exposing four text views and a divider view under
 * a LinearLayout root. inflate produces the root and passes it to bind. bind resolves the five ids
 * in a fixed order and builds the object only when every one is found. The first missing id stops
 * the lookups and is reported by name.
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

public final class LoginWindowReadAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Typed as plain View, so the layout may use any view class for v_line_split without breaking
   * the lookup.
   */
  @NonNull
  public final View vLineSplit;

  private LoginWindowReadAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvAgreementTitle, @NonNull TextView tvDisagree,
      @NonNull TextView tvProtocol, @NonNull View vLineSplit) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvDisagree = tvDisagree;
    this.tvProtocol = tvProtocol;
    this.vLineSplit = vLineSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWindowReadAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWindowReadAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.login_window_read_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWindowReadAgreementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is tv_agree, tv_agreement_title, tv_disagree, tv_protocol, v_line_split. With
    // tv_disagree and v_line_split both absent, only tv_disagree appears in the error, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.v_line_split;
      // Accepts whatever view class carries this id, since no narrower type is requested.
      View vLineSplit = ViewBindings.findChildViewById(rootView, id);
      if (vLineSplit == null) {
        break missingId;
      }

      // Reached only after all five lookups pass. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LoginWindowReadAgreementBinding((LinearLayout) rootView, tvAgree, tvAgreementTitle,
          tvDisagree, tvProtocol, vLineSplit);
    }
    // Turns the failed id into its resource name. getResourceName throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
