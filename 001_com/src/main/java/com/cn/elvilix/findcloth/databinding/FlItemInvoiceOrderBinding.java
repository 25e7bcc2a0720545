/*
 * Wraps the fl_item_invoice_order layout, exposing its LinearLayout root and six views as final
 * fields. inflate builds the tree and hands it to bind. bind looks up rbSelect first and then siv,
 * tv_num, tv_price, tv_time and tv_title, and builds the object only if every one is found. Apart
 * from the CheckBox, these fields match the ones in FlItemCannotInvoiceOrderBinding, which has
 * tvReason in its place.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * An order that can be invoiced, with its select box (id rbSelect, which FlInvoiceOrderAdapter looks for).
 */
public final class FlItemInvoiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed CheckBox, so the view under R.id.rbSelect must be a CheckBox or subclass. That id is
   * spelled in camel case, so the field has the same spelling as the id.
   */
  @NonNull
  public final CheckBox rbSelect;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; it stores the views that bind has already checked and does no lookups.
   */
  private FlItemInvoiceOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rbSelect, @NonNull ShapeableImageView siv, @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbSelect = rbSelect;
    this.siv = siv;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this row's root and bind can cast it.
    View root = inflater.inflate(R.layout.fl_item_invoice_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemInvoiceOrderBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // Checked first: a layout without rbSelect is reported as missing rbSelect, whatever else is
      // also absent.
      id = R.id.rbSelect;
      CheckBox rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for the cast.
      return new FlItemInvoiceOrderBinding((LinearLayout) rootView, rbSelect, siv, tvNum, tvPrice, tvTime, tvTitle);
    }
    // id still names the lookup that failed, so the message points at that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
