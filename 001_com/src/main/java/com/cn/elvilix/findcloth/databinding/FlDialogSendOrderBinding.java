/*
 * Binds the fl_dialog_send_order layout: a LinearLayout root with four TextViews and one plain
 * View. bind resolves the five children in the order camera, cancel, input, photo, topLine and
 * builds the binding only when each is present. The inflate overloads just inflate the layout and
 * delegate to bind.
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

public final class FlDialogSendOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView input;

  @NonNull
  public final TextView photo;

  @NonNull
  public final View topLine;

  private FlDialogSendOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
      @NonNull TextView cancel, @NonNull TextView input, @NonNull TextView photo,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.input = input;
    this.photo = photo;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlDialogSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlDialogSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_dialog_send_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlDialogSendOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.input;
      TextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.topLine;
      // topLine is typed as View, so any view class with this ID passes. The TextView lookups
      // above instead throw ClassCastException at their assignment if the view under their ID is
      // not a TextView.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root must be a LinearLayout for
      // the cast to hold.
      return new FlDialogSendOrderBinding((LinearLayout) rootView, camera, cancel, input, photo,
          topLine);
    }
    // Example: if input is missing, camera and cancel are found, id is left at R.id.input, and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
