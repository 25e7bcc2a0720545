/*
 * Holds typed references to the item_property_my_pro layout's LinearLayout root, an AlignTextView
 * keyed prop_key and a TextView keyed prop_value. The inflate overloads inflate the layout and
 * hand the root to bind. bind resolves both children and throws at the first missing id, so a
 * returned instance has both fields set.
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

import com.midarel.lib.ui.widget.AlignTextView;
import com.midarel.pro.R;

public final class ItemPropertyMyProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlignTextView propKey;

  @NonNull
  public final TextView propValue;

  private ItemPropertyMyProBinding(@NonNull LinearLayout rootView, @NonNull AlignTextView propKey,
      @NonNull TextView propValue) {
    this.rootView = rootView;
    this.propKey = propKey;
    this.propValue = propValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyMyProBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item root. A parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_property_my_pro, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyMyProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.prop_key;
      // The view with id prop_key must be an AlignTextView. Any other type makes this assignment
      // throw ClassCastException rather than report a missing view.
      AlignTextView propKey = ViewBindings.findChildViewById(rootView, id);
      if (propKey == null) {
        break missingId;
      }

      id = R.id.prop_value;
      TextView propValue = ViewBindings.findChildViewById(rootView, id);
      if (propValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemPropertyMyProBinding((LinearLayout) rootView, propKey, propValue);
    }
    // For example, with prop_key present and prop_value absent, id holds R.id.prop_value, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
