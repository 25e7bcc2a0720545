/*
 * Wraps the SKU price and stock editing dialog layout in typed references: two input fields, four
 * image views, three nested RelativeLayouts and four text views. Callers get an instance in one of
 * two ways: through either inflate overload, which always ends in bind, or by passing an already
 * inflated view straight to bind. bind finds every view under the root before it builds the
 * object, so a binding either holds all of its references or is never created. The fields are
 * final and are set once, in the private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

public final class ProViewDialogSkuPriceEditBinding implements ViewBinding {
  /**
   * The root of the layout, reachable only through getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ShapeableImageView imgColor;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final RelativeLayout rlSku;

  @NonNull
  public final RelativeLayout rlSkuPrice;

  @NonNull
  public final RelativeLayout rlSkuStock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which calls this after every lookup has returned a view;
   * that is what lets each field carry NonNull.
   */
  private ProViewDialogSkuPriceEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPrice, @NonNull EditText etStock, @NonNull ImageView imgCancel,
      @NonNull ShapeableImageView imgColor, @NonNull ImageView imgNext, @NonNull ImageView imgPre,
      @NonNull RelativeLayout rlSku, @NonNull RelativeLayout rlSkuPrice,
      @NonNull RelativeLayout rlSkuStock, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvSkuName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etStock = etStock;
    this.imgCancel = imgCancel;
    this.imgColor = imgColor;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.rlSku = rlSku;
    this.rlSkuPrice = rlSkuPrice;
    this.rlSkuStock = rlSkuStock;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSkuName = tvSkuName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller has to place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ProViewDialogSkuPriceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params during
   * inflation, and addView does the attaching. A true attachToParent with a null parent fails with
   * a NullPointerException at addView.
   */
  @NonNull
  public static ProViewDialogSkuPriceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_view_dialog_sku_price_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and that order decides which missing view gets reported.
   */
  @NonNull
  public static ProViewDialogSkuPriceEditBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if et_price, et_stock and img_cancel are found but img_color is absent, id holds
      // R.id.img_color at the break, img_next and the views after it are never searched, and the
      // exception names img_color.
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_color;
      ShapeableImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pre;
      ImageView imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.rl_sku;
      RelativeLayout rlSku = ViewBindings.findChildViewById(rootView, id);
      if (rlSku == null) {
        break missingId;
      }

      id = R.id.rl_sku_price;
      RelativeLayout rlSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlSkuPrice == null) {
        break missingId;
      }

      id = R.id.rl_sku_stock;
      RelativeLayout rlSkuStock = ViewBindings.findChildViewById(rootView, id);
      if (rlSkuStock == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's type is tested only here, after all thirteen child lookups have succeeded.
      return new ProViewDialogSkuPriceEditBinding((RelativeLayout) rootView, etPrice, etStock,
          imgCancel, imgColor, imgNext, imgPre, rlSku, rlSkuPrice, rlSkuStock, tvCancel, tvConfirm,
          tvSkuName, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
