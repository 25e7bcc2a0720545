/*
 * Binds dialog_place_order_walan, a LinearLayout root with nine required children: a Button, a
 * platform GridView, a ShapeableImageView and six TextViews. inflate creates the view tree and
 * calls bind, which looks up the children in a fixed order. bind returns a binding only when all
 * nine are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

public final class DialogPlaceOrderWalanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * A platform GridView, unlike the ScrollGridView lists in the other place-order binding, so the
   * layout must declare GridView or a subclass at gd_sku.
   */
  @NonNull
  public final GridView gdSku;

  @NonNull
  public final ShapeableImageView thumbImage;

  @NonNull
  public final TextView tvHh;

  @NonNull
  public final TextView tvHintHh;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProp;

  @NonNull
  public final TextView tvTitleSelectSku;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already been checked for null. Six parameters share the type TextView, so their order is what
   * ties each field to its view.
   */
  private DialogPlaceOrderWalanBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull GridView gdSku, @NonNull ShapeableImageView thumbImage, @NonNull TextView tvHh,
      @NonNull TextView tvHintHh, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvProp, @NonNull TextView tvTitleSelectSku) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.gdSku = gdSku;
    this.thumbImage = thumbImage;
    this.tvHh = tvHh;
    this.tvHintHh = tvHintHh;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProp = tvProp;
    this.tvTitleSelectSku = tvTitleSelectSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaceOrderWalanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaceOrderWalanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree; when attachToParent is true, the explicit addView
    // does, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_place_order_walan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaceOrderWalanBinding bind(@NonNull View rootView) {
    int id;
    // btn_ok and thumb_image are IDs that other bindings here also use. bind searches only below
    // rootView, so matching views in other layouts do not affect this lookup. id is updated before
    // each search so that a break leaves it on the failed ID.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.gd_sku;
      GridView gdSku = ViewBindings.findChildViewById(rootView, id);
      if (gdSku == null) {
        break missingId;
      }

      // The view at thumb_image must be a ShapeableImageView; a plain ImageView would throw
      // ClassCastException here rather than being reported as missing.
      id = R.id.thumb_image;
      ShapeableImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.tv_hh;
      TextView tvHh = ViewBindings.findChildViewById(rootView, id);
      if (tvHh == null) {
        break missingId;
      }

      id = R.id.tv_hint_hh;
      TextView tvHintHh = ViewBindings.findChildViewById(rootView, id);
      if (tvHintHh == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_prop;
      TextView tvProp = ViewBindings.findChildViewById(rootView, id);
      if (tvProp == null) {
        break missingId;
      }

      id = R.id.tv_title_select_sku;
      TextView tvTitleSelectSku = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectSku == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root cast then throws ClassCastException if
      // the top-level view is not a LinearLayout.
      return new DialogPlaceOrderWalanBinding((LinearLayout) rootView, btnOk, gdSku, thumbImage,
          tvHh, tvHintHh, tvPrice, tvPriceUnit, tvProp, tvTitleSelectSku);
    }
    // For example, if every child except tv_title_select_sku is found, id is
    // R.id.tv_title_select_sku here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
