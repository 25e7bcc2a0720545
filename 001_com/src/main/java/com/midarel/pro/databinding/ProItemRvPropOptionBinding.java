/*
 * Wraps an inflated pro_item_rv_prop_option layout with a RelativeLayout root. It exposes seven
 * children: an EditText et_value, two image views img_arrow_down and img_arrow_down_unit, and four
 * text views tv_prop_title, tv_tick, tv_unit and tv_value. bind looks them up in that order and
 * builds the object only if all seven are present, and both inflate overloads hand their root to
 * bind.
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

public final class ProItemRvPropOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exists alongside the tvValue text view. Both are required by bind, so neither may be removed
   * from the layout without changing this class.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgArrowDownUnit;

  @NonNull
  public final TextView tvPropTitle;

  @NonNull
  public final TextView tvTick;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private ProItemRvPropOptionBinding(@NonNull RelativeLayout rootView, @NonNull EditText etValue,
      @NonNull ImageView imgArrowDown, @NonNull ImageView imgArrowDownUnit,
      @NonNull TextView tvPropTitle, @NonNull TextView tvTick, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.imgArrowDown = imgArrowDown;
    this.imgArrowDownUnit = imgArrowDownUnit;
    this.tvPropTitle = tvPropTitle;
    this.tvTick = tvTick;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemRvPropOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so the root has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemRvPropOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result of inflate is the layout root because attachToRoot is false, and that root is
    // what bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.pro_item_rv_prop_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemRvPropOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, then breaks out on null. For example, if et_value and both arrows
    // are found but tv_prop_title is missing, id equals R.id.tv_prop_title when the block is left,
    // and the later lookups never run.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_arrow_down_unit;
      ImageView imgArrowDownUnit = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDownUnit == null) {
        break missingId;
      }

      id = R.id.tv_prop_title;
      TextView tvPropTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPropTitle == null) {
        break missingId;
      }

      id = R.id.tv_tick;
      TextView tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null values. The unchecked cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      return new ProItemRvPropOptionBinding((RelativeLayout) rootView, etValue, imgArrowDown,
          imgArrowDownUnit, tvPropTitle, tvTick, tvUnit, tvValue);
    }
    // Builds the message from the id left by the last lookup that was attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
