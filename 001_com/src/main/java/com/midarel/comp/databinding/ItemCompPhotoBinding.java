/*
 * Holds the views of one inflated item layout: a LinearLayout root and one ImageView child,
 * exposed as typed fields. The inflate overloads create the view and pass it to bind, which
 * resolves the child by ID; bind alone serves a view that already exists.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class ItemCompPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCompanyDetailPhoto;

  private ItemCompPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCompanyDetailPhoto) {
    this.rootView = rootView;
    this.itemCompanyDetailPhoto = itemCompanyDetailPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comp_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompPhotoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_company_detail_photo;
      ImageView itemCompanyDetailPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyDetailPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemCompPhotoBinding((LinearLayout) rootView, itemCompanyDetailPhoto);
    }
    // Turns the numeric ID into its full resource name so the error names the missing child rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
