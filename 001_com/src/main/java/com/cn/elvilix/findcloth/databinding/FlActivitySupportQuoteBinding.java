/*
 * Wraps the fl_activity_support_quote layout in a typed holder of its views. Either inflate builds
 * the tree from that layout and passes the root to bind, or the caller hands bind a root it
 * already has. bind looks up each required child by ID and builds one instance. Instances share no
 * state; each refers only to the views of the tree it was bound to.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.view.ImagePickerV2;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivitySupportQuoteBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills it by casting the view it receives, so
   * a root that is not a RelativeLayout fails with a ClassCastException, and only after every
   * child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is set once in the constructor and is non-null in any instance, since
   * bind builds one only after all ten lookups succeed.
   */
  @NonNull
  public final EditText etCompAddress;

  @NonNull
  public final EditText etCompName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImagePickerV2 ip;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from inflate or bind.
   */
  private FlActivitySupportQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCompAddress, @NonNull EditText etCompName, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etRemark, @NonNull ImagePickerV2 ip,
      @NonNull LinearLayout llBottom, @NonNull TncToolBar2 myToolbar, @NonNull TextView tvUpdate,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etCompAddress = etCompAddress;
    this.etCompName = etCompName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.ip = ip;
    this.llBottom = llBottom;
    this.myToolbar = myToolbar;
    this.tvUpdate = tvUpdate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivitySupportQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivitySupportQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters and attaching is done separately below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fl_activity_support_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivitySupportQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first absent view leaves this block with id still set to
    // its ID. For example, if etCompAddress and etCompName are found but etName is not, the
    // constructor is skipped and the exception names etName.
    missingId: {
      id = R.id.etCompAddress;
      EditText etCompAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompAddress == null) {
        break missingId;
      }

      id = R.id.etCompName;
      EditText etCompName = ViewBindings.findChildViewById(rootView, id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ip;
      ImagePickerV2 ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The layout ID is my_toolbar while the field is myToolbar, so a failure here is reported
      // under my_toolbar.
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new FlActivitySupportQuoteBinding((RelativeLayout) rootView, etCompAddress, etCompName,
          etName, etPhone, etRemark, ip, llBottom, myToolbar, tvUpdate, vLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
