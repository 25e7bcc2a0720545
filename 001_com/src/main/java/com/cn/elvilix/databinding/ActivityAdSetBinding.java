/*
 * Holds typed references to the views of the activity_ad_set layout: a TncToolBar2, a
 * RelativeLayout and a SwitchCompat under a RelativeLayout root. Both inflate overloads end in
 * bind, and bind can also be called on a root that was inflated elsewhere. bind resolves the three
 * ids in a fixed order. It either returns a binding with every field set or throws, so callers
 * never need to null-check the fields.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityAdSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlRec;

  @NonNull
  public final SwitchCompat swRec;

  /**
   * Private, so instances only come from bind, which has already checked each view for null.
   */
  private ActivityAdSetBinding(@NonNull RelativeLayout rootView, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlRec, @NonNull SwitchCompat swRec) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rlRec = rlRec;
    this.swRec = swRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params while still returning the layout root itself. Attaching is done by hand below, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ad_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_rec;
      RelativeLayout rlRec = ViewBindings.findChildViewById(rootView, id);
      if (rlRec == null) {
        break missingId;
      }

      id = R.id.sw_rec;
      SwitchCompat swRec = ViewBindings.findChildViewById(rootView, id);
      if (swRec == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdSetBinding((RelativeLayout) rootView, myToolbar, rlRec, swRec);
    }
    // Reached only by a break, with id holding the first id not found. For example, if rl_rec is
    // absent, id is R.id.rl_rec and sw_rec is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
