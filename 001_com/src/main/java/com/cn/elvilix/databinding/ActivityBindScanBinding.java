/*
 * Binds the activity_bind_scan layout: two ImageViews, cross and light, and a plain View under
 * v_top, all under a RelativeLayout root. inflate builds the view tree and delegates to bind. bind
 * also accepts a root inflated elsewhere, as long as it is a RelativeLayout holding all three ids.
 * Lookups run in the order cross, light, v_top, and the first missing one ends the search with a
 * NullPointerException naming it.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ActivityBindScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView light;

  /**
   * Typed only as View, so any widget class under v_top satisfies the lookup.
   */
  @NonNull
  public final View vTop;

  private ActivityBindScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cross,
      @NonNull ImageView light, @NonNull View vTop) {
    this.rootView = rootView;
    this.cross = cross;
    this.light = light;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the parent only supplies layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_bind_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // All three lookups have succeeded here, so every field of the new binding is non-null.
      return new ActivityBindScanBinding((RelativeLayout) rootView, cross, light, vTop);
    }
    // id still holds the failed lookup's id; getResourceName turns it into the package:type/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
