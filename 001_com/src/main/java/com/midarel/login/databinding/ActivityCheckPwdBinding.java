/*
 * Gives typed access to the views of the activity_check_pwd layout. A caller either calls inflate,
 * which builds the layout and then calls bind, or hands an already inflated root straight to bind.
 * bind looks up eight ids in a fixed order and stops at the first id that is not found, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it cast the root to
 * RelativeLayout and build the binding, whose fields are final and set exactly once.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Holds one public final reference per looked-up view; the private constructor means instances
 * come only from bind.
 */
public final class ActivityCheckPwdBinding implements ViewBinding {
  /**
   * The root given to bind, already cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCheckPsd;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageView imgCheckEye;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  private ActivityCheckPwdBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCheckPsd,
      @NonNull EditText etPsd, @NonNull ImageView imgCheckEye, @NonNull ImageView imgEye,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView tv, @NonNull TextView tvMsg,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCheckPsd = etCheckPsd;
    this.etPsd = etPsd;
    this.imgCheckEye = imgCheckEye;
    this.imgEye = imgEye;
    this.myToolbar = myToolbar;
    this.tv = tv;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching happens below instead, and with attachToParent true the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_check_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, and the
    // block otherwise ends in a return, so the code after it runs only on a miss. Because lookups
    // run in field order, if both et_psd and tv_sure are absent the message names et_psd.
    missingId: {
      id = R.id.et_check_psd;
      // Assigning the result to an EditText casts the found view, so a view of another class
      // throws ClassCastException rather than the missing-view exception.
      EditText etCheckPsd = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPsd == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.img_check_eye;
      ImageView imgCheckEye = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckEye == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCheckPwdBinding((RelativeLayout) rootView, etCheckPsd, etPsd, imgCheckEye,
          imgEye, myToolbar, tv, tvMsg, tvSure);
    }
    // Converts the numeric id left by the failed lookup into its resource name, which is used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
