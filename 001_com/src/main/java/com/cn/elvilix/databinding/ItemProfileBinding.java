/*
 * Binds the item_profile layout, whose root is a RelativeLayout, to typed fields for one image,
 * one text view and one button. Callers either inflate through the overloads, which end in bind,
 * or hand an already inflated view to bind directly. Either way all three children must be present
 * or no instance is made.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final Button settingUpdataNew;

  private ItemProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView itemName, @NonNull Button settingUpdataNew) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.itemName = itemName;
    this.settingUpdataNew = settingUpdataNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so when several children are missing only the first one
      // checked is reported, starting with imageView1.
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.setting_updata_new;
      Button settingUpdataNew = ViewBindings.findChildViewById(rootView, id);
      if (settingUpdataNew == null) {
        break missingId;
      }

      return new ItemProfileBinding((RelativeLayout) rootView, imageView1, itemName,
          settingUpdataNew);
    }
    // getResourceName yields the full "package:type/entry" form, so a missing setting_updata_new
    // gives a message ending in ":id/setting_updata_new".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
