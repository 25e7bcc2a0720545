/*
 * Wraps the views of the pur_activity_subscribe_pur_list_my layout, whose root is a
 * RelativeLayout, in typed final fields. Either inflate method creates the layout and passes its
 * root to bind, or a caller passes an already inflated root to bind directly. bind looks up four
 * descendant views by id in a fixed order and builds the instance only when all of them exist. If
 * one is absent, the lookup stops there and a NullPointerException names that id.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;
import com.midarel.uilib.view.TncToolBar2;

public final class PurActivitySubscribePurListMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView imgGoSub;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final View vStatus;

  private PurActivitySubscribePurListMyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull ImageView imgGoSub, @NonNull RelativeLayout main,
      @NonNull TncToolBar2 myToolbar, @NonNull View vStatus) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.imgGoSub = imgGoSub;
    this.main = main;
    this.myToolbar = myToolbar;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurActivitySubscribePurListMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivitySubscribePurListMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // parent, and the check below decides whether to attach. If attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.pur_activity_subscribe_pur_list_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurActivitySubscribePurListMyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.img_go_sub;
      ImageView imgGoSub = ViewBindings.findChildViewById(rootView, id);
      if (imgGoSub == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-view NullPointerException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new PurActivitySubscribePurListMyBinding((RelativeLayout) rootView, flFragment,
          imgGoSub, main, myToolbar, vStatus);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, if fl_fragment and img_go_sub are found but my_toolbar is not, the message names
    // my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
