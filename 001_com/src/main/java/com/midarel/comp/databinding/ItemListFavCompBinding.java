/*
 * Wraps the item_list_fav_comp layout, whose root is a LinearLayout, in a holder with one typed
 * field per child view. inflate creates the layout and can add it to a parent, while bind accepts
 * a tree that already exists. Both routes end in bind, which looks up every child by id before
 * calling the private constructor. A holder is built only when all eight lookups succeed, so its
 * public fields are never null, and getRoot returns the very view that was inflated or passed in.
 */
package com.midarel.comp.databinding;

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

import com.cn.elvilix.module.base.widget.CompTagView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;

public final class ItemListFavCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ShapeableImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final View marginTopLine;

  @NonNull
  public final CompTagView tagCert;

  @NonNull
  public final CompTagView tagQual;

  @NonNull
  public final CompTagView tagShopYear;

  private ItemListFavCompBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull ShapeableImageView companyLogo, @NonNull TextView companyName,
      @NonNull ImageView ivFollow, @NonNull View marginTopLine, @NonNull CompTagView tagCert,
      @NonNull CompTagView tagQual, @NonNull CompTagView tagShopYear) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.ivFollow = ivFollow;
    this.marginTopLine = marginTopLine;
    this.tagCert = tagCert;
    this.tagQual = tagQual;
    this.tagShopYear = tagShopYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params; use
   * the three-argument form when a container is known.
   */
  @NonNull
  public static ItemListFavCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand. This lets the inflater still use
   * parent for layout params while bind gets the layout root instead of the parent. If
   * attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ItemListFavCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_fav_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFavCompBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first absent view ends the block. If address_tv exists
    // but company_logo does not, id still holds R.id.company_logo here, so the message names it
    // and no later view is searched.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ShapeableImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.margin_top_line;
      View marginTopLine = ViewBindings.findChildViewById(rootView, id);
      if (marginTopLine == null) {
        break missingId;
      }

      id = R.id.tag_cert;
      CompTagView tagCert = ViewBindings.findChildViewById(rootView, id);
      if (tagCert == null) {
        break missingId;
      }

      id = R.id.tag_qual;
      CompTagView tagQual = ViewBindings.findChildViewById(rootView, id);
      if (tagQual == null) {
        break missingId;
      }

      id = R.id.tag_shop_year;
      CompTagView tagShopYear = ViewBindings.findChildViewById(rootView, id);
      if (tagShopYear == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout fails with ClassCastException
      // instead of the missing-view message.
      return new ItemListFavCompBinding((LinearLayout) rootView, addressTv, companyLogo,
          companyName, ivFollow, marginTopLine, tagCert, tagQual, tagShopYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
