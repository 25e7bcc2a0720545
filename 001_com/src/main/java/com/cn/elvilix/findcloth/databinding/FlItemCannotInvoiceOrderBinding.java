/*
 * Wraps the fl_item_cannot_invoice_order layout and exposes six of its views as final fields
 * beside the LinearLayout root. inflate builds the tree and passes it to bind. bind resolves siv,
 * tv_num, tv_price, tv_reason, tv_time and tv_title in that order before calling the private
 * constructor. The fields match FlItemInvoiceOrderBinding except that tvReason stands where that
 * class has its rbSelect CheckBox. The two classes share no supertype beyond ViewBinding, so code
 * that fills both must handle each type separately.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * An order that cannot be invoiced, with the reason; it has no select box.
 */
public final class FlItemCannotInvoiceOrderBinding implements ViewBinding {
  /**
   * Stored as the view bind received, after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private FlItemCannotInvoiceOrderBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView siv, @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvReason, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.siv = siv;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlItemCannotInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemCannotInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this row's root and not the parent.
    View root = inflater.inflate(R.layout.fl_item_cannot_invoice_order, parent, false);
    // attachToParent set to true needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemCannotInvoiceOrderBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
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

      // tv_reason is the fourth lookup. A layout missing both tv_reason and tv_title is reported
      // as missing tv_reason.
      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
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

      // Built only after all six lookups succeed.
      return new FlItemCannotInvoiceOrderBinding((LinearLayout) rootView, siv, tvNum, tvPrice, tvReason, tvTime, tvTitle);
    }
    // Converts the failing id, still held in id, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
