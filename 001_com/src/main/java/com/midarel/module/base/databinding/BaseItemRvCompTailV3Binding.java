/*
 * Holds typed references to the views of the base_item_rv_comp_tail_v3 layout: a LinearLayout root
 * with an address text and a tv_main_pro text. The inflate overloads build the tree and pass it to
 * bind, which finds both texts by ID. bind either returns a fully filled binding or throws, naming
 * the missing ID.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class BaseItemRvCompTailV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMainPro;

  private BaseItemRvCompTailV3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvMainPro) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvMainPro = tvMainPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemRvCompTailV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemRvCompTailV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done separately so that bind gets the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.base_item_rv_comp_tail_v3, parent, false);
    // parent must not be null when the flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemRvCompTailV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    // Of the two IDs, the address is checked first. id holds whichever one was being looked up
    // when the block was left.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_main_pro;
      TextView tvMainPro = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPro == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new BaseItemRvCompTailV3Binding((LinearLayout) rootView, tvAddress, tvMainPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
