/*
 * Binds the layout fl_fragment_register_step4 to typed fields: two TextViews under a LinearLayout
 * root. inflate builds the view tree and passes it to bind. bind returns an instance only when
 * both ids are found under the root; otherwise it throws an exception naming the first absent one.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cn.elvilix.findcloth.R;

/**
 * Last step of the broker registration: the note and the pay action.
 */
public final class FlFragmentRegisterStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPay;

  /**
   * Private, so every instance comes from bind with both views already checked non-null.
   */
  private FlFragmentRegisterStep4Binding(@NonNull LinearLayout rootView, @NonNull TextView tv, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlFragmentRegisterStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller attaches the root, for example by
    // returning it from a fragment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentRegisterStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_fragment_register_step4, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFragmentRegisterStep4Binding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // Example: if the id tv is found but tv_pay is not, the block breaks with id equal to
      // R.id.tv_pay, so the message names tv_pay.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, because it
      // is not checked first.
      return new FlFragmentRegisterStep4Binding((LinearLayout) rootView, tv, tvPay);
    }
    // Runs only after a break. It turns the id that was left set into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
