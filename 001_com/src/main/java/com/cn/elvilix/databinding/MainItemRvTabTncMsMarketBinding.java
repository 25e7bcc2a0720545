/*
 * Binds R.layout.main_item_rv_tab_tnc_ms_market, whose root holds one required image view under
 * R.id.market_image. inflate builds the tree and calls bind. bind returns the wrapper only when
 * that image is found, and otherwise throws a NullPointerException naming the id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class MainItemRvTabTncMsMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id name as in the market-info binding, but it is resolved only under this binding's own
   * root, so the two lookups don't interfere.
   */
  @NonNull
  public final ImageView marketImage;

  private MainItemRvTabTncMsMarketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView marketImage) {
    this.rootView = rootView;
    this.marketImage = marketImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRvTabTncMsMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRvTabTncMsMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_rv_tab_tnc_ms_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRvTabTncMsMarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.market_image;
      ImageView marketImage = ViewBindings.findChildViewById(rootView, id);
      if (marketImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MainItemRvTabTncMsMarketBinding((LinearLayout) rootView, marketImage);
    }
    // With a single lookup, id here is always R.id.market_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
