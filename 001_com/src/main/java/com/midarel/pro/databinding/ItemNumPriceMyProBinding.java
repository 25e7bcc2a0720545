/*
 * Holds typed references to the item_num_price_my_pro layout's LinearLayout root and its three
 * TextViews. The root is not looked up by id but taken from the view handed to bind. Either
 * inflate overload inflates the layout and passes the result to bind. bind throws on the first
 * missing child, so every field of a returned instance is set.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemNumPriceMyProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView proNumTv;

  @NonNull
  public final TextView proPriceTv;

  @NonNull
  public final TextView proUnitTv;

  private ItemNumPriceMyProBinding(@NonNull LinearLayout rootView, @NonNull TextView proNumTv,
      @NonNull TextView proPriceTv, @NonNull TextView proUnitTv) {
    this.rootView = rootView;
    this.proNumTv = proNumTv;
    this.proPriceTv = proPriceTv;
    this.proUnitTv = proUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumPriceMyProBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumPriceMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item root, then attaches it by hand if
    // asked.
    View root = inflater.inflate(R.layout.item_num_price_my_pro, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumPriceMyProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The three TextViews are checked in order: pro_num_tv, pro_price_tv, pro_unit_tv. A missing
    // earlier one hides any later gaps.
    missingId: {
      id = R.id.pro_num_tv;
      TextView proNumTv = ViewBindings.findChildViewById(rootView, id);
      if (proNumTv == null) {
        break missingId;
      }

      id = R.id.pro_price_tv;
      TextView proPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (proPriceTv == null) {
        break missingId;
      }

      id = R.id.pro_unit_tv;
      TextView proUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (proUnitTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemNumPriceMyProBinding((LinearLayout) rootView, proNumTv, proPriceTv, proUnitTv);
    }
    // For example, if pro_num_tv and pro_price_tv are found but pro_unit_tv is not, the message
    // carries R.id.pro_unit_tv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
