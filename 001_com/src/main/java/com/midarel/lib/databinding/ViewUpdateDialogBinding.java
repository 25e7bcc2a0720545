/*
 * Binds the view_update_dialog layout: a LinearLayout root holding a NumberProgressBar, three
 * TextView buttons, a divider view, a bottom LinearLayout and four text fields. Either inflate
 * overload creates the tree and passes it to bind, which looks up each child by id in a fixed
 * order and builds the binding only when all are found. The root is stored both as rootView and as
 * lLayoutBg. A missing child stops the lookup with a NullPointerException naming the first id not
 * found.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.NumberProgressBar;

public final class ViewUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberProgressBar bar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView btnUpdateQz;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVersion;

  private ViewUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberProgressBar bar, @NonNull TextView btnCancel, @NonNull TextView btnUpdate,
      @NonNull TextView btnUpdateQz, @NonNull LinearLayout lLayoutBg, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull TextView txtMsg, @NonNull TextView txtSize,
      @NonNull TextView txtTitle, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.btnUpdateQz = btnUpdateQz;
    this.lLayoutBg = lLayoutBg;
    this.line = line;
    this.llBottom = llBottom;
    this.txtMsg = txtMsg;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_update_dialog, parent, false);
    // Inflation above never attaches, so the parent only supplies layout params, and adding here
    // needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id on the failed lookup; for
    // example, if bar is found but btn_cancel is not, the message names btn_cancel and no later
    // ids are checked.
    missingId: {
      id = R.id.bar;
      NumberProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_qz;
      TextView btnUpdateQz = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateQz == null) {
        break missingId;
      }

      // lLayoutBg is the root itself, so it is cast instead of searched, because findChildViewById
      // only looks inside the root's children and would not return the root.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout has already failed with ClassCastException at
      // the lLayoutBg cast before reaching this line.
      return new ViewUpdateDialogBinding((LinearLayout) rootView, bar, btnCancel, btnUpdate,
          btnUpdateQz, lLayoutBg, line, llBottom, txtMsg, txtSize, txtTitle, txtVersion);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
