/*
 * Binds the pop_deliver_express layout, whose RelativeLayout root also serves as the item field,
 * and requires only the child RecyclerView rv. inflate creates the view and delegates to bind,
 * which throws when rv is absent.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;

public final class PopDeliverExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final RecyclerView rv;

  private PopDeliverExpressBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.item = item;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeliverExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeliverExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent afterwards when asked; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_deliver_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeliverExpressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout item = (RelativeLayout) rootView;

    // item is the root itself, cast before any lookup, so item and getRoot return the same view.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new PopDeliverExpressBinding((RelativeLayout) rootView, item, rv);
    }
    // Only rv can be missing, so the message always names rv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
