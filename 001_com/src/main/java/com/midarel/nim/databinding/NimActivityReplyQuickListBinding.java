/*
 * Binds the nim_activity_reply_quick_list layout, a LinearLayout root holding a toolbar and a
 * RecyclerView, to typed fields. inflate hands the inflated root to bind, which finds the toolbar,
 * takes rlMain from the root by cast and then finds the list. It throws with the missing id's name
 * if either lookup fails.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.nim.R;
import com.midarel.uilib.view.TncToolBar2;

public final class NimActivityReplyQuickListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final RecyclerView rv;

  private NimActivityReplyQuickListBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull LinearLayout rlMain, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rlMain = rlMain;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityReplyQuickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityReplyQuickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; a given parent only
    // provides layout params, and attaching happens next.
    View root = inflater.inflate(R.layout.nim_activity_reply_quick_list, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityReplyQuickListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only my_toolbar and rv are searched, and in that order, so if both are missing the error
    // names my_toolbar.
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rlMain = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new NimActivityReplyQuickListBinding((LinearLayout) rootView, myToolbar, rlMain, rv);
    }
    // Turns the int id into its full resource name, so a missing list gives a message ending in
    // "id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
