/*
 * View binding for dialog_double_wheel_pick. inflate loads the layout and hands the root to bind,
 * and bind resolves five required children in a fixed order. The lookups go cancel, confirm and
 * title texts, then both wheels. A binding is returned only when every one exists, and otherwise a
 * NullPointerException names the first id not found.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midarel.uilib.R;
import com.midarel.uilib.view.wheel.WheelView;

/**
 * Binding for dialog_double_wheel_pick: cancel, title and confirm texts above two picker wheels
 * side by side, under a LinearLayout root.
 */
public final class DialogDoubleWheelPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wv1;

  @NonNull
  public final WheelView wv2;

  private DialogDoubleWheelPickBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull WheelView wv1, @NonNull WheelView wv2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wv1 = wv1;
    this.wv2 = wv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubleWheelPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleWheelPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so that it can build layout params; attaching is done
    // separately below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_double_wheel_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleWheelPickBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the loop with id set to the view that was not found. If wv2 alone
    // is missing, the four earlier lookups succeed, id ends as R.id.wv2, and the message names
    // wv2.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv1;
      WheelView wv1 = ViewBindings.findChildViewById(rootView, id);
      if (wv1 == null) {
        break missingId;
      }

      id = R.id.wv2;
      WheelView wv2 = ViewBindings.findChildViewById(rootView, id);
      if (wv2 == null) {
        break missingId;
      }

      // The constructor receives only non-null views. The cast needs the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new DialogDoubleWheelPickBinding((LinearLayout) rootView, tvCancel, tvSure, tvTitle, wv1, wv2);
    }
    // The resource lookup turns the numeric id into its package:id/name string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
