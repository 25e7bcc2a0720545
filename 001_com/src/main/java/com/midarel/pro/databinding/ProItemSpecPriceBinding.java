/*
 * Binds the pro_item_spec_price layout: a RelativeLayout root with an arrow image, name and unit
 * labels and an editable value field. Inflating through either overload ends in bind, which
 * resolves the four children in a fixed order and never returns a partially filled holder.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemSpecPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unit;

  /**
   * The one editable field of the three text views; name and unit are plain TextViews.
   */
  @NonNull
  public final EditText value;

  private ProItemSpecPriceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView name, @NonNull TextView unit, @NonNull EditText value) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.name = name;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSpecPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSpecPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pro_item_spec_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSpecPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_arrow, name, unit, value; the first null breaks out with id set to that
    // view's ID, so the exception names exactly the view that was missing.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ProItemSpecPriceBinding((RelativeLayout) rootView, ivArrow, name, unit, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
