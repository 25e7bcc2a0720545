/*
 * Holds typed, non-null references to the nine child views of the ff_dialog_add_cart layout and to
 * its LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up every child by id in a fixed order and either constructs the holder or throws, naming
 * the first id it could not find. Nothing can be reassigned after construction, and getRoot
 * returns the same root view that bind received.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.fastfashion.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FfDialogAddCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSkuAmount;

  @NonNull
  public final ImageView imgSkuAmountPlus;

  @NonNull
  public final ImageView imgSkuAmountSub;

  @NonNull
  public final ShapeableImageView imgThumb;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tvOrderTypeColor;

  @NonNull
  public final TextView tvOrderTypeMeter;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance; that is how every public field is
   * guaranteed non-null.
   */
  private FfDialogAddCartBinding(@NonNull LinearLayout rootView, @NonNull EditText etSkuAmount,
      @NonNull ImageView imgSkuAmountPlus, @NonNull ImageView imgSkuAmountSub,
      @NonNull ShapeableImageView imgThumb, @NonNull Button okBtn,
      @NonNull TextView tvOrderTypeColor, @NonNull TextView tvOrderTypeMeter,
      @NonNull TextView tvSum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSkuAmount = etSkuAmount;
    this.imgSkuAmountPlus = imgSkuAmountPlus;
    this.imgSkuAmountSub = imgSkuAmountSub;
    this.imgThumb = imgThumb;
    this.okBtn = okBtn;
    this.tvOrderTypeColor = tvOrderTypeColor;
    this.tvOrderTypeMeter = tvOrderTypeMeter;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfDialogAddCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfDialogAddCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always false here and is done by addView below, so a caller asking for
    // attachment must supply a non-null parent.
    View root = inflater.inflate(R.layout.ff_dialog_add_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated view goes through the same checks as a view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FfDialogAddCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup breaks out of this block id still
    // holds the view that was missing. Only a complete set of views reaches the return statement.
    missingId: {
      id = R.id.et_sku_amount;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing carries the id.
      EditText etSkuAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSkuAmount == null) {
        break missingId;
      }

      id = R.id.img_sku_amount_plus;
      ImageView imgSkuAmountPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgSkuAmountPlus == null) {
        break missingId;
      }

      id = R.id.img_sku_amount_sub;
      ImageView imgSkuAmountSub = ViewBindings.findChildViewById(rootView, id);
      if (imgSkuAmountSub == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ShapeableImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_order_type_color;
      TextView tvOrderTypeColor = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeColor == null) {
        break missingId;
      }

      id = R.id.tv_order_type_meter;
      TextView tvOrderTypeMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeMeter == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new FfDialogAddCartBinding((LinearLayout) rootView, etSkuAmount, imgSkuAmountPlus,
          imgSkuAmountSub, imgThumb, okBtn, tvOrderTypeColor, tvOrderTypeMeter, tvSum, tvTitle);
    }
    // Example: if the first three views exist but img_thumb does not, the break leaves id at
    // R.id.img_thumb, so the message ends with id/img_thumb and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
