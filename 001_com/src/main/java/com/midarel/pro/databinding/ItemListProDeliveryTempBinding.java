/*
 * Binds an item_list_pro_delivery_temp row, which has a tick image and a name text under a
 * RelativeLayout root. bind looks up imgTick and tvName by id and throws a NullPointerException
 * naming the first one absent. It uses the root view itself as layout1, so layout1 and getRoot()
 * are the same object.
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

public final class ItemListProDeliveryTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTick;

  /**
   * Never looked up; bind assigns the root to it, so it cannot cause a missing-view error.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView tvName;

  private ItemListProDeliveryTempBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTick, @NonNull RelativeLayout layout1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.layout1 = layout1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProDeliveryTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemListProDeliveryTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_pro_delivery_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProDeliveryTempBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // With no lookup here, id still holds R.id.img_tick until tv_name is tried, so a missing
      // name reports tv_name.
      RelativeLayout layout1 = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast twice, once for rootView and
      // once above for layout1.
      return new ItemListProDeliveryTempBinding((RelativeLayout) rootView, imgTick, layout1,
          tvName);
    }
    // The failing id is turned into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
