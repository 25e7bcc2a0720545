/*
 * Binds R.layout.main_item_rv_tab_tnc_market_info, holding its root plus an image view and a name
 * view. Both inflate overloads go through bind, which looks the two children up in order and only
 * then builds the object. The first child not found ends the lookups and is reported by resource
 * name in a NullPointerException.
 */
package com.cn.elvilix.databinding;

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

import com.cn.elvilix.R;

public final class MainItemRvTabTncMarketInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before marketName, so if both are absent the error names market_image.
   */
  @NonNull
  public final ImageView marketImage;

  @NonNull
  public final TextView marketName;

  private MainItemRvTabTncMarketInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView marketImage, @NonNull TextView marketName) {
    this.rootView = rootView;
    this.marketImage = marketImage;
    this.marketName = marketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRvTabTncMarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRvTabTncMarketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent. Attaching
    // then happens only on request, and only with a non-null parent.
    View root = inflater.inflate(R.layout.main_item_rv_tab_tnc_market_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRvTabTncMarketInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.market_image;
      ImageView marketImage = ViewBindings.findChildViewById(rootView, id);
      if (marketImage == null) {
        break missingId;
      }

      id = R.id.market_name;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; this happens
      // only after both lookups succeed.
      return new MainItemRvTabTncMarketInfoBinding((LinearLayout) rootView, marketImage, marketName
      );
    }
    // id holds either R.id.market_image or R.id.market_name, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
