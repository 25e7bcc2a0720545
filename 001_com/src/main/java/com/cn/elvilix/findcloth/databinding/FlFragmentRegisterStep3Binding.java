/*
 * Holds typed references to six named children of the fl_fragment_register_step_3 layout under its
 * RelativeLayout root: an ImageView, a LinearLayout, a RelativeLayout and three TextViews. inflate
 * creates the tree and passes it to bind. bind checks each id in turn and throws, naming the first
 * absent one; otherwise it returns a holder whose fields all point into that tree.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlFragmentRegisterStep3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemind;

  private FlFragmentRegisterStep3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llPhone, @NonNull RelativeLayout rl, @NonNull TextView tv,
      @NonNull TextView tvPhone, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.iv = iv;
    this.llPhone = llPhone;
    this.rl = rl;
    this.tv = tv;
    this.tvPhone = tvPhone;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlFragmentRegisterStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentRegisterStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated RelativeLayout itself and can be cast in
    // bind.
    View root = inflater.inflate(R.layout.fl_fragment_register_step_3, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFragmentRegisterStep3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids are checked in this order, so with iv and tv_phone both missing the message reports
      // iv.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. The rl field is a separate
      // descendant found by id, not the root.
      return new FlFragmentRegisterStep3Binding((RelativeLayout) rootView, iv, llPhone, rl, tv,
          tvPhone, tvRemind);
    }
    // After a break, id is the failed lookup's id; for example, it is R.id.tv_remind when only
    // that view is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
