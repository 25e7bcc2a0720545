/*
 * Binds the pro_item_add_pro_img layout, a RelativeLayout root holding an ImageView, an EditText
 * and three TextViews. bind finds arrow, et_value, name, tv_tick and tv_value in that order. It
 * returns an instance only when all five are present; otherwise it throws a NullPointerException
 * with the first missing ID's resource name.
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

public final class ProItemAddProImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The only editable child; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvTick;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ProItemAddProImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull EditText etValue, @NonNull TextView name, @NonNull TextView tvTick,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.etValue = etValue;
    this.name = name;
    this.tvTick = tvTick;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemAddProImgBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created unattached, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemAddProImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.pro_item_add_pro_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemAddProImgBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the failing ID.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_tick;
      TextView tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ProItemAddProImgBinding((RelativeLayout) rootView, arrow, etValue, name, tvTick,
          tvValue);
    }
    // For a row missing both name and tv_tick, this reports name, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
