/*
 * Binds a LinearLayout-rooted layout to its two TextViews, tvFl and tvHint. The inflate overloads
 * create the view tree and pass it to bind. Bind finds both children in order, then casts the
 * root. Any absent child ends in a NullPointerException naming that child's resource.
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

public final class FlViewNoOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFl;

  @NonNull
  public final TextView tvHint;

  private FlViewNoOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFl,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvFl = tvFl;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlViewNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlViewNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root. The optional attach below
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fl_view_no_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlViewNoOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The block exits by break on the first null. For example, if tv_fl is found but tv_hint is
    // not, id equals tv_hint's ID at the throw below, and tv_fl's view is simply dropped.
    missingId: {
      id = R.id.tv_fl;
      TextView tvFl = ViewBindings.findChildViewById(rootView, id);
      if (tvFl == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when both children were found.
      return new FlViewNoOrderBinding((LinearLayout) rootView, tvFl, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
