/*
 * Caches five child views of the pro_item_list_pro_im layout under a RelativeLayout root: two
 * ImageViews and three TextViews. Both inflate overloads build the tree and end in bind. bind
 * looks up each child by id in a fixed order and constructs the binding through the private
 * constructor once all five are found. The first missing child stops the lookups and raises an
 * exception naming that child, so a built instance never has a null field.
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

public final class ProItemListProImBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvUnit;

  private ProItemListProImBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPro,
      @NonNull ImageView imgTick, @NonNull TextView tvPrice, @NonNull TextView tvProName,
      @NonNull TextView tvUnit) {
    // Only bind calls this constructor, after all five lookups succeed, so each assignment
    // receives a non-null view.
    this.rootView = rootView;
    this.imgPro = imgPro;
    this.imgTick = imgTick;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemListProImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemListProImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView attaches the root when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_item_list_pro_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemListProImBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run img_pro, img_tick, tv_price, tv_pro_name, tv_unit. For example, if img_tick and
    // tv_unit are both missing, the break happens at img_tick, and only that name is reported.
    missingId: {
      id = R.id.img_pro;
      // findChildViewById searches the views below rootView, so img_pro must be a descendant of
      // the root, not the root itself.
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

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup passes, so a wrong root type
      // surfaces only when no child is missing.
      return new ProItemListProImBinding((RelativeLayout) rootView, imgPro, imgTick, tvPrice,
          tvProName, tvUnit);
    }
    // Converts the id of the first absent child into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
