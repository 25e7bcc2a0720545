/*
 * Binds a LinearLayout-rooted layout to two RadioButtons, two RelativeLayouts and a TextView. The
 * inflate overloads turn the layout into a view tree and defer to bind. Bind finds the five
 * children in declaration order and throws a NullPointerException naming the first absent one.
 * Only when all five are present does bind cast the root and construct the binding. Callers then
 * use the public final fields, and getRoot returns the root passed to bind.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlWindowChangeModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbBro;

  @NonNull
  public final RadioButton rbBuyer;

  @NonNull
  public final RelativeLayout rlBro;

  @NonNull
  public final RelativeLayout rlBuyer;

  @NonNull
  public final TextView tvCancel;

  /**
   * The constructor is private and takes two RadioButtons and two RelativeLayouts. bind must pass
   * the pairs in this order, since a swap within a pair would compile unnoticed.
   */
  private FlWindowChangeModeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbBro,
      @NonNull RadioButton rbBuyer, @NonNull RelativeLayout rlBro, @NonNull RelativeLayout rlBuyer,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rbBro = rbBro;
    this.rbBuyer = rbBuyer;
    this.rlBro = rlBro;
    this.rlBuyer = rlBuyer;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlWindowChangeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with a null parent and false returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlWindowChangeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the new root. When attachToParent is true,
    // parent is used and must be non-null.
    View root = inflater.inflate(R.layout.fl_window_change_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlWindowChangeModeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rb_bro;
      // This is the first of five lookups. Each sets id before searching so that a null result
      // leaves the right ID behind for the message.
      RadioButton rbBro = ViewBindings.findChildViewById(rootView, id);
      if (rbBro == null) {
        break missingId;
      }

      // If rb_bro was found but this lookup returns null, id now holds rb_buyer's ID and the later
      // three lookups never run.
      id = R.id.rb_buyer;
      RadioButton rbBuyer = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyer == null) {
        break missingId;
      }

      id = R.id.rl_bro;
      RelativeLayout rlBro = ViewBindings.findChildViewById(rootView, id);
      if (rlBro == null) {
        break missingId;
      }

      id = R.id.rl_buyer;
      RelativeLayout rlBuyer = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyer == null) {
        break missingId;
      }

      // A view with this ID that is not a TextView or a subclass of it throws ClassCastException
      // on this assignment.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new FlWindowChangeModeBinding((LinearLayout) rootView, rbBro, rbBuyer, rlBro, rlBuyer,
          tvCancel);
    }
    // id is the ID of the first lookup that returned null, turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
