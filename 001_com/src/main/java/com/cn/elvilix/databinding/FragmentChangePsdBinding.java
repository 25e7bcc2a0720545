/*
 * Keeps typed references to five child views of the fragment_change_psd layout and to its
 * LinearLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each id, constructs the binding only when every lookup returns a view, and otherwise
 * throws a NullPointerException naming the first id it could not find.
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
import com.midarel.uilib.view.TncToolBar2;

public final class FragmentChangePsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPsdEt;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final EditText newPsdEt;

  /**
   * Typed Button here, so the view under ok_btn in this layout must be a Button, unlike the phone
   * layout, where the same id is bound as TextView.
   */
  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText oldPsdEt;

  private FragmentChangePsdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmPsdEt, @NonNull TncToolBar2 myToolbar, @NonNull EditText newPsdEt,
      @NonNull Button okBtn, @NonNull EditText oldPsdEt) {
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
  public static FragmentChangePsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, so the returned view is this layout's root;
    // attaching happens afterwards and only when asked.
    View root = inflater.inflate(R.layout.fragment_change_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePsdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if confirm_psd_et, my_toolbar and new_psd_et are found but ok_btn is not,
    // old_psd_et is never looked up and the error names ok_btn.
    missingId: {
      id = R.id.confirm_psd_et;
      EditText confirmPsdEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPsdEt == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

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

      // Every argument has passed its null check by this point; the cast assumes the layout root
      // is a LinearLayout.
      return new FragmentChangePsdBinding((LinearLayout) rootView, confirmPsdEt, myToolbar, newPsdEt,
          okBtn, oldPsdEt);
    }
    // Builds the message from the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
