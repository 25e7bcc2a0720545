/*
 * Holds the views of the fl_fragment_bro_order layout: a FrameLayout root with a plain View,
 * vStatus, and a WebView, wb. bind looks up vStatus first and wb second and builds the binding
 * only when both exist. The inflate overloads inflate the layout and delegate to bind.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlFragmentBroOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vStatus;

  @NonNull
  public final WebView wb;

  private FlFragmentBroOrderBinding(@NonNull FrameLayout rootView, @NonNull View vStatus,
      @NonNull WebView wb) {
    this.rootView = rootView;
    this.vStatus = vStatus;
    this.wb = wb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlFragmentBroOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentBroOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_fragment_bro_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFragmentBroOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.v_status;
      // Typed as View, so any view class with this ID is accepted.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.wb;
      // Must be a WebView; a view of another class with this ID throws ClassCastException at this
      // assignment.
      WebView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      return new FlFragmentBroOrderBinding((FrameLayout) rootView, vStatus, wb);
    }
    // Example: if only wb is missing, vStatus is found, id holds R.id.wb, and its name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
