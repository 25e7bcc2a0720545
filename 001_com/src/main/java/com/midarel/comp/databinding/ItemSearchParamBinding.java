/*
 * Wraps the item_search_param layout, a LinearLayout root around one TextView, in a holder whose
 * label field is the root itself. bind searches only for the TextView, then builds the holder from
 * the root and that view.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class ItemSearchParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item;

  @NonNull
  public final LinearLayout label;

  private ItemSearchParamBinding(@NonNull LinearLayout rootView, @NonNull TextView item,
      @NonNull LinearLayout label) {
    this.rootView = rootView;
    this.item = item;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent only after detached inflation, so bind sees the layout root. A null
   * parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ItemSearchParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchParamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The root is reused rather than looked up, because findChildViewById does not match the
      // view it starts from. label and getRoot therefore return the same object, and the exception
      // below can only name item.
      LinearLayout label = (LinearLayout) rootView;

      return new ItemSearchParamBinding((LinearLayout) rootView, item, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
