/*
 * Wraps the nim_activity_msg_qfc layout in an object with one typed, non-null reference per
 * required view, so callers avoid repeated lookups and casts. Both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called directly on a view already
 * inflated from this layout. bind resolves each id in a fixed order and then either builds the
 * instance or throws, naming the first id it could not find. The root LinearLayout is held twice,
 * as rootView behind getRoot and as messageFragmentContainer.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.midarel.nim.R;

public final class NimActivityMsgQfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgGoComp;

  @NonNull
  public final ImageView imgGoService;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final TextView tvWarn;

  private NimActivityMsgQfcBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgGoComp,
      @NonNull ImageView imgGoService, @NonNull LinearLayout llWarn,
      @NonNull LinearLayout messageFragmentContainer, @NonNull Toolbar myToolbar,
      @NonNull TextView toolbarMidTv, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgGoComp = imgGoComp;
    this.imgGoService = imgGoService;
    this.llWarn = llWarn;
    this.messageFragmentContainer = messageFragmentContainer;
    this.myToolbar = myToolbar;
    this.toolbarMidTv = toolbarMidTv;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityMsgQfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityMsgQfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent. The parent still supplies the root's layout
    // params, but attaching is done below, so bind always gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.nim_activity_msg_qfc, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityMsgQfcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in field-name order, and id is set before each search, so a break leaves it
    // holding the first absent view. For example, if only img_go_service is missing, the first two
    // lookups succeed, the third breaks, and id ends as R.id.img_go_service.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_go_comp;
      ImageView imgGoComp = ViewBindings.findChildViewById(rootView, id);
      if (imgGoComp == null) {
        break missingId;
      }

      id = R.id.img_go_service;
      ImageView imgGoService = ViewBindings.findChildViewById(rootView, id);
      if (imgGoService == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      LinearLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      // This one is not searched for: it is the root itself cast to LinearLayout. A root of
      // another type fails here with ClassCastException instead of the missing-view message.
      LinearLayout messageFragmentContainer = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      return new NimActivityMsgQfcBinding((LinearLayout) rootView, appBarLayout, imgGoComp,
          imgGoService, llWarn, messageFragmentContainer, myToolbar, toolbarMidTv, tvWarn);
    }
    // getResourceName turns the int into its full name, so a missing tv_warn gives a message
    // ending in "id/tv_warn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
