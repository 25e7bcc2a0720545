/*
 * Binds the activity_complete_psd layout: three EditTexts, a Button and an included toolbar under
 * a LinearLayout root. bind finds confirm_psd_et, my_toolbar, new_psd_et, ok_btn and old_psd_et in
 * that order. The toolbar's view is wrapped at once by ToolbarBinding.bind, so callers reach its
 * inner views through a nested binding. Either inflate overload routes through bind. A missing id
 * aborts with a NullPointerException carrying that id's name, so no partial binding is ever
 * returned.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class ActivityCompletePsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPsdEt;

  /**
   * Holds the nested binding of the included toolbar, not the included view itself.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final EditText newPsdEt;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText oldPsdEt;

  /**
   * Reachable only from bind, after all five lookups have succeeded.
   */
  private ActivityCompletePsdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmPsdEt, @NonNull ToolbarBinding myToolbar,
      @NonNull EditText newPsdEt, @NonNull Button okBtn, @NonNull EditText oldPsdEt) {
    this.rootView = rootView;
    this.confirmPsdEt = confirmPsdEt;
    this.myToolbar = myToolbar;
    this.newPsdEt = newPsdEt;
    this.okBtn = okBtn;
    this.oldPsdEt = oldPsdEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletePsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the layout root is returned. A true attachToParent then adds it by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complete_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletePsdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm_psd_et;
      EditText confirmPsdEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPsdEt == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Kept as a plain View because only ToolbarBinding.bind uses it. That nested bind runs
      // before the remaining three lookups, so it happens even if a later id turns out to be
      // missing.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.new_psd_et;
      EditText newPsdEt = ViewBindings.findChildViewById(rootView, id);
      if (newPsdEt == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.old_psd_et;
      EditText oldPsdEt = ViewBindings.findChildViewById(rootView, id);
      if (oldPsdEt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityCompletePsdBinding((LinearLayout) rootView, confirmPsdEt,
          binding_myToolbar, newPsdEt, okBtn, oldPsdEt);
    }
    // Example: with new_psd_et absent, the toolbar has already been bound, ok_btn and old_psd_et
    // are skipped, and the message names new_psd_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
