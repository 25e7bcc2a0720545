/*
 * Gives typed access to the pur_item_grid_pro layout: a LinearLayout root and fourteen child
 * views, among them a Material ShapeableImageView and a GifImageView from pl.droidsonroids.gif.
 * The inflate overloads create the tree and pass it to bind, and bind can also take a tree
 * inflated elsewhere. bind searches for the fourteen IDs in a fixed order and builds an instance
 * only when all are present. Otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.work.space.R;

import pl.droidsonroids.gif.GifImageView;

public final class PurItemGridProBinding implements ViewBinding {
  /**
   * Private; reached through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeableImageView, so the layout must declare that class or a subclass for img; a
   * plain ImageView there makes bind fail with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final RelativeLayout imgFrame;

  @NonNull
  public final ImageView imgGoodFlag;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivSupportSample;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSku;

  /**
   * Needs the layout entry v_gif to be a GifImageView or a subclass, for the same reason as img.
   */
  @NonNull
  public final GifImageView vGif;

  /**
   * Private so every instance comes from bind, after each child has passed its null check.
   */
  private PurItemGridProBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView img,
      @NonNull RelativeLayout imgFrame, @NonNull ImageView imgGoodFlag, @NonNull ImageView imgPri,
      @NonNull ImageView ivAdv, @NonNull ImageView ivSupportSample, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llPrice, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView tvCompanyName, @NonNull TextView tvNum, @NonNull TextView tvSku,
      @NonNull GifImageView vGif) {
    this.rootView = rootView;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPri = imgPri;
    this.ivAdv = ivAdv;
    this.ivSupportSample = ivSupportSample;
    this.llLive = llLive;
    this.llPrice = llPrice;
    this.name = name;
    this.price = price;
    this.tvCompanyName = tvCompanyName;
    this.tvNum = tvNum;
    this.tvSku = tvSku;
    this.vGif = vGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, leaving placement and layout params to the caller.
   */
  @NonNull
  public static PurItemGridProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater give the root layout params suited to that container, even
   * when it is not attached.
   */
  @NonNull
  public static PurItemGridProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment happens below, so root is this layout's top
    // view and not the parent, as bind expects.
    View root = inflater.inflate(R.layout.pur_item_grid_pro, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not a lookup target: it is only cast to LinearLayout in the return, so rootView
   * must be one.
   */
  @NonNull
  public static PurItemGridProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block before the return, leaving id set to that view's ID.
    missingId: {
      // The fourteen lookups run in this order, so the error names the earliest missing ID in it,
      // not every missing one.
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame;
      RelativeLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_good_flag;
      ImageView imgGoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodFlag == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_support_sample;
      ImageView ivSupportSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportSample == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.v_gif;
      // Last lookup; passing it means all fourteen children were found.
      GifImageView vGif = ViewBindings.findChildViewById(rootView, id);
      if (vGif == null) {
        break missingId;
      }

      return new PurItemGridProBinding((LinearLayout) rootView, img, imgFrame, imgGoodFlag, imgPri,
          ivAdv, ivSupportSample, llLive, llPrice, name, price, tvCompanyName, tvNum, tvSku, vGif);
    }
    // Example: if img through iv_support_sample are found but ll_live is not, the break leaves id
    // at R.id.ll_live, and the message ends with a name of the form package:id/ll_live.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
