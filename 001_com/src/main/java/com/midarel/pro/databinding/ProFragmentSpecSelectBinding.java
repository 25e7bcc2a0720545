/*
 * Binds the pro_fragment_spec_select layout, a FrameLayout root with six child views including a
 * GridView. Callers use inflate for a fresh view tree or bind for one that is already inflated.
 * Either way, an instance exists only if every required ID is found; otherwise a
 * NullPointerException names the missing one.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProFragmentSpecSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final TextView name;

  /**
   * The binding only holds the reference; the grid's contents depend on whatever adapter the
   * caller sets.
   */
  @NonNull
  public final GridView specGv;

  @NonNull
  public final TextView tvValue;

  private ProFragmentSpecSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView confirm, @NonNull LinearLayout llUnit, @NonNull TextView name,
      @NonNull GridView specGv, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.confirm = confirm;
    this.llUnit = llUnit;
    this.name = name;
    this.specGv = specGv;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ProFragmentSpecSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentSpecSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.pro_fragment_spec_select, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentSpecSelectBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path after the block knows which ID failed.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spec_gv;
      GridView specGv = ViewBindings.findChildViewById(rootView, id);
      if (specGv == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only with all six views found; throws ClassCastException if the root is not a
      // FrameLayout.
      return new ProFragmentSpecSelectBinding((FrameLayout) rootView, arrow, confirm, llUnit, name,
          specGv, tvValue);
    }
    // getResourceName maps the int ID back to its full name, so the message names the resource
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
