/*
 * Holds typed references to the views of the base_item_rv_comp_pro_v3 layout. Its LinearLayout
 * root holds three numbered slots, each with a RelativeLayout container, a ShapeableImageView
 * image and a price TextView. The inflate overloads create the tree and hand its root to bind.
 * bind resolves all nine children by ID before building the binding, so the three slots are always
 * all present together.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.module.base.R;

public final class BaseItemRvCompProV3Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; the layout root must be that class, because bind
   * casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgPro1;

  @NonNull
  public final ShapeableImageView imgPro2;

  @NonNull
  public final ShapeableImageView imgPro3;

  @NonNull
  public final RelativeLayout rlPro1;

  @NonNull
  public final RelativeLayout rlPro2;

  @NonNull
  public final RelativeLayout rlPro3;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  /**
   * Private so that construction goes through bind, where each of the nine views has been checked
   * for null.
   */
  private BaseItemRvCompProV3Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgPro1, @NonNull ShapeableImageView imgPro2,
      @NonNull ShapeableImageView imgPro3, @NonNull RelativeLayout rlPro1,
      @NonNull RelativeLayout rlPro2, @NonNull RelativeLayout rlPro3, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3) {
    this.rootView = rootView;
    this.imgPro1 = imgPro1;
    this.imgPro2 = imgPro2;
    this.imgPro3 = imgPro3;
    this.rlPro1 = rlPro1;
    this.rlPro2 = rlPro2;
    this.rlPro3 = rlPro3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemRvCompProV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied and the returned view is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemRvCompProV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params; attaching is left to the lines below so
    // that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.base_item_rv_comp_pro_v3, parent, false);
    // Requires a non-null parent when the flag is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemRvCompProV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    // Lookups go images first, then containers, then prices. A missing price text is reported only
    // if all images and containers were found. id holds the ID of whichever lookup broke out.
    missingId: {
      id = R.id.img_pro_1;
      ShapeableImageView imgPro1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro1 == null) {
        break missingId;
      }

      id = R.id.img_pro_2;
      ShapeableImageView imgPro2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro2 == null) {
        break missingId;
      }

      id = R.id.img_pro_3;
      ShapeableImageView imgPro3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro3 == null) {
        break missingId;
      }

      id = R.id.rl_pro_1;
      RelativeLayout rlPro1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPro1 == null) {
        break missingId;
      }

      id = R.id.rl_pro_2;
      RelativeLayout rlPro2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPro2 == null) {
        break missingId;
      }

      id = R.id.rl_pro_3;
      RelativeLayout rlPro3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPro3 == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a LinearLayout.
      return new BaseItemRvCompProV3Binding((LinearLayout) rootView, imgPro1, imgPro2, imgPro3,
          rlPro1, rlPro2, rlPro3, tvPrice1, tvPrice2, tvPrice3);
    }
    // Converts the int ID into its package:type/entry name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
