/*
 * Wraps the fl_item_invoice_detail_order layout and exposes five of its views as final fields
 * beside the LinearLayout root. inflate builds the tree and calls bind, which resolves siv,
 * tv_count, tv_price, tv_time and tv_title in that order. Unlike the two invoice order rows, the
 * amount here comes from id tv_count, not tv_num, so code filling these rows cannot reuse an
 * id-based lookup across them.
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
 * One order of an invoice detail: picture, time, content, amount and price.
 */
public final class FlItemInvoiceDetailOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; called only from bind once all five views are known to be present.
   */
  private FlItemInvoiceDetailOrderBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView siv, @NonNull TextView tvCount, @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.siv = siv;
    this.tvCount = tvCount;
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
  public static FlItemInvoiceDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemInvoiceDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the inflater is told not to attach.
    View root = inflater.inflate(R.layout.fl_item_invoice_detail_order, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemInvoiceDetailOrderBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      // Second lookup: a layout that used tv_num here instead of tv_count would fail with a
      // message naming tv_count.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // Built only when every lookup succeeded.
      return new FlItemInvoiceDetailOrderBinding((LinearLayout) rootView, siv, tvCount, tvPrice, tvTime, tvTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
