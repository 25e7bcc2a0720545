/*
 * Binds the ws_comp_item_category_comp layout, whose root is a RelativeLayout, to two TextView
 * fields. inflate passes the new root to bind, which resolves each child by id and throws, naming
 * the first id not found. Only when both resolve does the private constructor build the binding.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.work.space.R;

public final class WsCompItemCategoryCompBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView tv;

  private WsCompItemCategoryCompBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsCompItemCategoryCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsCompItemCategoryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than the parent depends on attach being false here; attaching
    // happens below, and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.ws_comp_item_category_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsCompItemCategoryCompBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: a missing view breaks to the throw below, and a full set returns from
    // inside.
    missingId: {
      // If delete_tv is found but tv is not, id holds R.id.tv at the break, so the message names
      // tv.
      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Cast is to RelativeLayout, the type getRoot returns; any other root type fails here.
      return new WsCompItemCategoryCompBinding((RelativeLayout) rootView, deleteTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
