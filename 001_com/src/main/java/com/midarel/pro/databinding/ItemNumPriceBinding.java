/*
 * Holds typed references to the item_num_price layout's RelativeLayout root and its four id-tagged
 * children: one LinearLayout and three TextViews. Both inflate overloads end in bind, and bind can
 * also be called on a view already inflated from that layout. It looks the children up in a fixed
 * order and throws on the first one absent, so any instance it returns has every field filled.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemNumPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvProNum;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvProUnit;

  private ItemNumPriceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvProNum, @NonNull TextView tvProPrice, @NonNull TextView tvProUnit) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvProNum = tvProNum;
    this.tvProPrice = tvProPrice;
    this.tvProUnit = tvProUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Inflating
    // with attach set to false keeps the returned view the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_num_price, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_pro_num;
      TextView tvProNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProNum == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_unit;
      TextView tvProUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProUnit == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemNumPriceBinding((RelativeLayout) rootView, ll, tvProNum, tvProPrice, tvProUnit
      );
    }
    // For example, if ll is found but tv_pro_num is not, id still holds R.id.tv_pro_num here, and
    // the message carries that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
