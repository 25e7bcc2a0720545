/*
 * Binds the fl_activity_snatch_order layout to final fields: a RelativeLayout root holding an
 * ImageView, a toolbar and a PullToRefreshRecycleView. Callers inflate through either overload, or
 * call bind on a root they inflated themselves. bind throws an exception naming the first of the
 * three ids it cannot find.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Final and created only through bind, so every instance has all three views present.
 */
public final class FlActivitySnatchOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMyOrder;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final PullToRefreshRecycleView rv;

  private FlActivitySnatchOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMyOrder, @NonNull TncToolBar2 myToolbar,
      @NonNull PullToRefreshRecycleView rv) {
    this.rootView = rootView;
    this.ivMyOrder = ivMyOrder;
    this.myToolbar = myToolbar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivitySnatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivitySnatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens separately, so bind always
    // receives the new root.
    View root = inflater.inflate(R.layout.fl_activity_snatch_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivitySnatchOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_my_order, my_toolbar, rv, and the first null found decides which id the
    // exception reports.
    missingId: {
      id = R.id.iv_my_order;
      ImageView ivMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrder == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      PullToRefreshRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot's return type; a root of another class fails
      // here with ClassCastException.
      return new FlActivitySnatchOrderBinding((RelativeLayout) rootView, ivMyOrder, myToolbar, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
