/*
 * Wraps an inflated pro_item_sku_color layout with a LinearLayout root. It exposes the root again
 * as item, plus an image view iv_color and a text view spec_name. bind takes item from the root by
 * cast, then looks up the two children in order and throws with the missing id's name if either is
 * absent.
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

public final class ProItemSkuColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final TextView specName;

  private ProItemSkuColorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull ImageView ivColor, @NonNull TextView specName) {
    this.rootView = rootView;
    this.item = item;
    this.ivColor = ivColor;
    this.specName = specName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSkuColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSkuColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here returns the layout root itself, and addView attaches it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pro_item_sku_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSkuColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast directly because findChildViewById searches only the root's children. A
      // failed cast throws ClassCastException before id is ever assigned, so this case never
      // reaches the missing-view message.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // If iv_color was found but spec_name is not, id is left at R.id.spec_name, and the message
      // names spec_name.
      id = R.id.spec_name;
      TextView specName = ViewBindings.findChildViewById(rootView, id);
      if (specName == null) {
        break missingId;
      }

      return new ProItemSkuColorBinding((LinearLayout) rootView, item, ivColor, specName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
