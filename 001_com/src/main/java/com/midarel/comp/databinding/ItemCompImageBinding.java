/*
 * Holds the views of one inflated item layout: a RelativeLayout root and the ShapeableImageView
 * inside it, exposed as typed fields. Both inflate overloads feed the new view into bind, which
 * finds the image child by ID and builds the holder; bind can also be called on an
 * already-inflated view.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;

public final class ItemCompImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView proImg;

  private ItemCompImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView proImg) {
    this.rootView = rootView;
    this.proImg = proImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but passes the parent so the root still gets its layout params;
    // attaching is done by hand next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comp_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompImageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.pro_img;
      ShapeableImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast.
      return new ItemCompImageBinding((RelativeLayout) rootView, proImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
