/*
 * Builds a typed holder for the views of the pro_item_list_pro_main layout, whose root must be a
 * RelativeLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind; both paths end in bind. bind looks up eight descendant views
 * by id in a fixed order and throws on the first one absent. The holder keeps no state beyond the
 * view references it collects, and rlProMain is the root itself rather than a child.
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

/**
 * Instances come only from bind because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class ProItemListProMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgGoodFlag;

  @NonNull
  public final ImageView imgPro;

  /**
   * Same object as rootView and getRoot(); bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlProMain;

  @NonNull
  public final TextView tvCurrencyUnit;

  @NonNull
  public final TextView tvNoPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ProItemListProMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFav,
      @NonNull ImageView imgGoodFlag, @NonNull ImageView imgPro,
      @NonNull RelativeLayout rlProMain, @NonNull TextView tvCurrencyUnit,
      @NonNull TextView tvNoPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgFav = imgFav;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPro = imgPro;
    this.rlProMain = rlProMain;
    this.tvCurrencyUnit = tvCurrencyUnit;
    this.tvNoPrice = tvNoPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemListProMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemListProMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the item root
    // and not the parent; a non-null parent still supplies layout params for the root. When
    // attachToParent is true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.pro_item_list_pro_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemListProMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_good_flag;
      ImageView imgGoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodFlag == null) {
        break missingId;
      }

      id = R.id.img_pro;
      ImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast. A root that
      // is not a RelativeLayout throws ClassCastException here, before the remaining text views
      // are checked.
      RelativeLayout rlProMain = (RelativeLayout) rootView;

      id = R.id.tv_currency_unit;
      TextView tvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.tv_no_price;
      TextView tvNoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ProItemListProMainBinding((RelativeLayout) rootView, imgFav, imgGoodFlag, imgPro,
          rlProMain, tvCurrencyUnit, tvNoPrice, tvPrice, tvTitle, tvUnit);
    }
    // Example: if img_fav is found but img_good_flag is not, id still holds R.id.img_good_flag.
    // getResourceName turns it into a name of the form package:id/img_good_flag for the message,
    // and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
