/*
 * Holds direct references to the image and four text views of the item_grid_pro_hyhg layout, so
 * callers reach them without repeated id lookups. Either inflate overload builds the layout and
 * passes its top view to bind. bind can also be called on a view that is already inflated. It
 * finds each child by id and fills the private constructor. Every reference is final and set once,
 * so a holder stays tied to the one view tree it was built from.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemGridProHyhgBinding implements ViewBinding {
  /**
   * The layout's top view. It must be a LinearLayout because bind casts to that type, and getRoot
   * returns it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPriceBuy;

  @NonNull
  public final TextView tvPriceDownload;

  private ItemGridProHyhgBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvDivider, @NonNull TextView tvNo, @NonNull TextView tvPriceBuy,
      @NonNull TextView tvPriceDownload) {
    this.rootView = rootView;
    this.img = img;
    this.tvDivider = tvDivider;
    this.tvNo = tvNo;
    this.tvPriceBuy = tvPriceBuy;
    this.tvPriceDownload = tvPriceDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so the root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ItemGridProHyhgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but is told not to attach. The returned View is then the layout's own
   * top view, with layout parameters taken from parent. When attachToParent is true the view is
   * added by hand, which needs a non-null parent.
   */
  @NonNull
  public static ItemGridProHyhgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_pro_hyhg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five views in field order and stops at the first id not found under rootView. For
   * example, if tv_no is absent, img and tv_divider are found, the message names the tv_no entry,
   * and the two price views are never looked up.
   */
  @NonNull
  public static ItemGridProHyhgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_price_buy;
      TextView tvPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_price_download;
      TextView tvPriceDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDownload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ItemGridProHyhgBinding((LinearLayout) rootView, img, tvDivider, tvNo, tvPriceBuy,
          tvPriceDownload);
    }
    // getResourceName turns the int id back into its full resource name, so the message shows a
    // readable entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
