/*
 * Holds typed references to the item_rv_pro_detail_img layout's LinearLayout root and twelve
 * id-tagged children: six ImageViews, one LinearLayout (ll_main) and five RelativeLayouts. The
 * ImageViews other than img pair by name with the RelativeLayouts: add_img, add_tv, del, down and
 * up. Both inflate overloads inflate the layout and pass its root to bind, which may also be
 * called on a view inflated elsewhere from this layout. bind checks all twelve ids in a fixed
 * order and throws with the first missing one's resource name, so a returned instance has every
 * field non-null.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemRvProDetailImgBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAddImg;

  @NonNull
  public final ImageView imgAddTv;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlAddImg;

  @NonNull
  public final RelativeLayout rlAddTv;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlUp;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ItemRvProDetailImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgAddImg, @NonNull ImageView imgAddTv, @NonNull ImageView imgDel,
      @NonNull ImageView imgDown, @NonNull ImageView imgUp, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlAddImg, @NonNull RelativeLayout rlAddTv,
      @NonNull RelativeLayout rlDel, @NonNull RelativeLayout rlDown, @NonNull RelativeLayout rlUp) {
    this.rootView = rootView;
    this.img = img;
    this.imgAddImg = imgAddImg;
    this.imgAddTv = imgAddTv;
    this.imgDel = imgDel;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.llMain = llMain;
    this.rlAddImg = rlAddImg;
    this.rlAddTv = rlAddTv;
    this.rlDel = rlDel;
    this.rlDown = rlDown;
    this.rlUp = rlUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view, and the one bind receives, is the item root. The
    // parent only lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.item_rv_pro_detail_img, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProDetailImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ImageViews are checked first (img, img_add_img, img_add_tv, img_del, img_down, img_up),
    // then ll_main, then the RelativeLayouts (rl_add_img, rl_add_tv, rl_del, rl_down, rl_up). This
    // order decides which id is reported when several are absent.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_add_img;
      ImageView imgAddImg = ViewBindings.findChildViewById(rootView, id);
      if (imgAddImg == null) {
        break missingId;
      }

      id = R.id.img_add_tv;
      ImageView imgAddTv = ViewBindings.findChildViewById(rootView, id);
      if (imgAddTv == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_up;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      // ll_main is a child LinearLayout looked up by id, separate from the root LinearLayout.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_add_img;
      RelativeLayout rlAddImg = ViewBindings.findChildViewById(rootView, id);
      if (rlAddImg == null) {
        break missingId;
      }

      id = R.id.rl_add_tv;
      RelativeLayout rlAddTv = ViewBindings.findChildViewById(rootView, id);
      if (rlAddTv == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rl_down;
      RelativeLayout rlDown = ViewBindings.findChildViewById(rootView, id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout, or the cast throws ClassCastException. Argument
      // order follows the constructor, which pairs each value with its field.
      return new ItemRvProDetailImgBinding((LinearLayout) rootView, img, imgAddImg, imgAddTv,
          imgDel, imgDown, imgUp, llMain, rlAddImg, rlAddTv, rlDel, rlDown, rlUp);
    }
    // For example, if the eleven views up to rl_down are found and rl_up is not, id holds
    // R.id.rl_up here. If rl_del and rl_up were both absent, only rl_del would be named, since its
    // check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
