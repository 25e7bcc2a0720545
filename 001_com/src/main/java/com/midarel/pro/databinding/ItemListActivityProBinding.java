/*
 * Binds the item_list_activity_pro layout, a RelativeLayout row with two image views and five text
 * views, into one holder of final references. Both inflate overloads end in bind, and bind can
 * also take a view inflated elsewhere. bind resolves the seven ids one by one. If any is absent it
 * throws a NullPointerException naming that id; otherwise it passes all seven views with the cast
 * root to the private constructor. The instance keeps no other state.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemListActivityProBinding implements ViewBinding {
  /**
   * The top view. Kept private and handed out by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemListActivityProBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPro,
      @NonNull ImageView imgTick, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvQuit, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPro = imgPro;
    this.imgTick = imgTick;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvQuit = tvQuit;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving layout parameters unset for whoever adds
   * the root later.
   */
  @NonNull
  public static ItemListActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so root stays the inflated layout and bind receives the right view.
   * Attaching is then done through addView, which throws if attachToParent is true but parent is
   * null.
   */
  @NonNull
  public static ItemListActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_activity_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups in field order: img_pro, img_tick, tv_price, tv_price_unit, tv_quit, tv_state,
   * tv_title. The first null ends the search. For example, a layout lacking tv_quit yields an
   * exception naming tv_quit after four successful lookups, and tv_state and tv_title are skipped.
   */
  @NonNull
  public static ItemListActivityProBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_pro;
      ImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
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

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast requires the top view to be a
      // RelativeLayout.
      return new ItemListActivityProBinding((RelativeLayout) rootView, imgPro, imgTick, tvPrice,
          tvPriceUnit, tvQuit, tvState, tvTitle);
    }
    // The id left in the variable is the one that failed. Its resource name makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
