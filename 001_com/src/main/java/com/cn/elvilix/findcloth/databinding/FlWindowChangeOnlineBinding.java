/*
 * Binds a LinearLayout-rooted layout to two TextViews, tvRev and tvSnath. Either inflate method
 * builds the tree and calls bind. Bind finds both children in order, casts the root and constructs
 * the binding. If a child is absent, it throws a NullPointerException naming that resource
 * instead.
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

public final class FlWindowChangeOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRev;

  @NonNull
  public final TextView tvSnath;

  /**
   * The constructor is private, so instances exist only after bind has found both TextViews. Their
   * argument order must match bind's call, since both have the same type.
   */
  private FlWindowChangeOnlineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRev,
      @NonNull TextView tvSnath) {
    this.rootView = rootView;
    this.tvRev = tvRev;
    this.tvSnath = tvSnath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlWindowChangeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlWindowChangeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the root for bind. The manual attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fl_window_change_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlWindowChangeOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookups run tv_rev then tv_snath. If tv_rev is missing, the break happens at once and
    // tv_snath is never searched.
    missingId: {
      id = R.id.tv_rev;
      TextView tvRev = ViewBindings.findChildViewById(rootView, id);
      if (tvRev == null) {
        break missingId;
      }

      id = R.id.tv_snath;
      TextView tvSnath = ViewBindings.findChildViewById(rootView, id);
      if (tvSnath == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new FlWindowChangeOnlineBinding((LinearLayout) rootView, tvRev, tvSnath);
    }
    // The message names the resource stored in id, which is the first of the two children that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
