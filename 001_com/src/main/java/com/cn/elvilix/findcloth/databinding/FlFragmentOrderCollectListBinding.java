/*
 * Holds typed references to the views of the fl_fragment_order_collect_list layout: a LinearLayout
 * root, a PullToRefreshRecycleView, a TextView and a plain View. Either inflate overload creates
 * the view tree and passes it to bind. bind can also be called directly on a tree inflated
 * elsewhere; it looks up each required child by id and builds the holder. All fields are final, so
 * a returned holder keeps pointing at the same views.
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
import com.midarel.uilib.common.PullToRefreshRecycleView;

public final class FlFragmentOrderCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecycleView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View viewEmpty;

  private FlFragmentOrderCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecycleView rv, @NonNull TextView tv, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.rv = rv;
    this.tv = tv;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlFragmentOrderCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentOrderCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. Attaching happens
    // separately below, so root stays the inflated layout root rather than becoming the parent.
    View root = inflater.inflate(R.layout.fl_fragment_order_collect_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFragmentOrderCollectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv;
      PullToRefreshRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new FlFragmentOrderCollectListBinding((LinearLayout) rootView, rv, tv, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
