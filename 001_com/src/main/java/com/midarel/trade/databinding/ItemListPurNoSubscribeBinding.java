/*
 * Binds item_list_pur_no_subscribe, a LinearLayout root with one required TextView, tvGoSub.
 * inflate builds the tree unattached and passes it to bind. bind returns the binding when
 * tv_go_sub is found and otherwise throws with that id's resource name.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;

public final class ItemListPurNoSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoSub;

  private ItemListPurNoSubscribeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoSub) {
    this.rootView = rootView;
    this.tvGoSub = tvGoSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPurNoSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPurNoSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens through addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_pur_no_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPurNoSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_go_sub;
      TextView tvGoSub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSub == null) {
        break missingId;
      }

      // Reaching this line means tv_go_sub was found; the root cast fails if the layout's root
      // element is not a LinearLayout.
      return new ItemListPurNoSubscribeBinding((LinearLayout) rootView, tvGoSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
