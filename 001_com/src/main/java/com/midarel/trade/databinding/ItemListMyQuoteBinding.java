/*
 * Holds the seven required child views of the item_list_my_quote layout under a RelativeLayout
 * root. Both inflate overloads inflate without attaching, add the tree to the parent on request,
 * and hand the root to bind. bind looks the children up in a fixed order, deadline through tvRead,
 * and the first one that is absent ends the binding with a NullPointerException naming its
 * resource. Nothing here sets text or images; the fields only give direct, typed access.
 */
package com.midarel.trade.databinding;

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
import com.midarel.trade.R;

public final class ItemListMyQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final TextView maskFind;

  @NonNull
  public final ShapeableImageView productionImage;

  @NonNull
  public final TextView quotaTitle;

  /**
   * readTv and tvRead are separate fields bound to the distinct ids read_tv and tvRead; mixing
   * them up binds the wrong view.
   */
  @NonNull
  public final TextView readTv;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvRead;

  private ItemListMyQuoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView deadline,
      @NonNull TextView maskFind, @NonNull ShapeableImageView productionImage,
      @NonNull TextView quotaTitle, @NonNull TextView readTv, @NonNull TextView tvAudit,
      @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.deadline = deadline;
    this.maskFind = maskFind;
    this.productionImage = productionImage;
    this.quotaTitle = quotaTitle;
    this.readTv = readTv;
    this.tvAudit = tvAudit;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMyQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_my_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyQuoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, with mask_find and
      // tvAudit both missing, the message names mask_find, because it is checked second and the
      // block exits there.
      id = R.id.deadline;
      TextView deadline = ViewBindings.findChildViewById(rootView, id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.mask_find;
      TextView maskFind = ViewBindings.findChildViewById(rootView, id);
      if (maskFind == null) {
        break missingId;
      }

      id = R.id.production_image;
      ShapeableImageView productionImage = ViewBindings.findChildViewById(rootView, id);
      if (productionImage == null) {
        break missingId;
      }

      id = R.id.quota_title;
      TextView quotaTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotaTitle == null) {
        break missingId;
      }

      id = R.id.read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      // These ids are camel case (tvAudit, tvRead) while read_tv is snake case; each lookup uses
      // its id exactly as declared.
      id = R.id.tvAudit;
      TextView tvAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      return new ItemListMyQuoteBinding((RelativeLayout) rootView, deadline, maskFind,
          productionImage, quotaTitle, readTv, tvAudit, tvRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
