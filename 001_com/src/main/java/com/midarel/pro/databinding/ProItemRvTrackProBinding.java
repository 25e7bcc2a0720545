/*
 * Wraps an inflated pro_item_rv_track_pro layout with a RelativeLayout root. It exposes a Material
 * ShapeableImageView img, the text view tv_price, and rlPro, which is the root itself. bind looks
 * up the two children in order, takes rlPro straight from the root, and throws with the id's name
 * if a child is missing.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

public final class ProItemRvTrackProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  /**
   * The same object as rootView, typed and exposed for callers.
   */
  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final TextView tvPrice;

  private ProItemRvTrackProBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView img, @NonNull RelativeLayout rlPro, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.img = img;
    this.rlPro = rlPro;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemRvTrackProBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemRvTrackProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back instead of the parent. addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.pro_item_rv_track_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemRvTrackProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById looks only among the root's children and would not
      // return the root. No id is set here, so a later miss reports tv_price.
      RelativeLayout rlPro = (RelativeLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ProItemRvTrackProBinding((RelativeLayout) rootView, img, rlPro, tvPrice);
    }
    // id still holds the last id tried, so the message names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
