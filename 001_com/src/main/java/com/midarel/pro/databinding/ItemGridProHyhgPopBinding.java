/*
 * Gives typed access to the image and four text views of the item_grid_pro_hyhg_pop layout. The
 * inflate overloads create that layout and forward its top view to bind. bind resolves each child
 * by id, then calls the private constructor, which stores the references in final fields. A view
 * inflated elsewhere can be passed to bind directly, provided its top view is a LinearLayout
 * holding all five ids.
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

public final class ItemGridProHyhgPopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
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

  private ItemGridProHyhgPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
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
   * Delegates with a null parent and no attachment, so the root's layout parameters stay unset
   * until something adds it to a container.
   */
  @NonNull
  public static ItemGridProHyhgPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView rather than the inflater, so root is always the inflated layout
   * itself and never the parent. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ItemGridProHyhgPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_pro_hyhg_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it runs. On a break, id therefore holds the one that failed.
   * Success returns from inside the labeled block, so the throw below runs only after a break.
   */
  @NonNull
  public static ItemGridProHyhgPopBinding bind(@NonNull View rootView) {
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

      // Only reached when all five lookups returned non-null. The LinearLayout cast still fails if
      // the layout's top view is another type.
      return new ItemGridProHyhgPopBinding((LinearLayout) rootView, img, tvDivider, tvNo,
          tvPriceBuy, tvPriceDownload);
    }
    // The message names the first missing view only. Views after it in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
