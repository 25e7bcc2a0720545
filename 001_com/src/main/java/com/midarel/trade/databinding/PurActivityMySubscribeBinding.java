/*
 * Binds the pur_activity_my_subscribe layout, a LinearLayout root holding a FrameLayout and a
 * TncToolBar2, to typed fields. inflate builds the view tree, attaches it only on request, and
 * passes the root to bind. bind looks up both children by id, and the first one missing aborts
 * with an exception that names it.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;
import com.midarel.uilib.view.TncToolBar2;

public final class PurActivityMySubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is null.
   */
  private PurActivityMySubscribeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout main,
      @NonNull TncToolBar2 myToolbar) {
    this.rootView = rootView;
    this.main = main;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurActivityMySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivityMySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pur_activity_my_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurActivityMySubscribeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // main is looked up first. If both views are absent, the error names main and never reaches
    // my_toolbar.
    missingId: {
      id = R.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, though both children
      // were found.
      return new PurActivityMySubscribeBinding((LinearLayout) rootView, main, myToolbar);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
