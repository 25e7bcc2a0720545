/*
 * Holds typed references to the views of the item_rv_pro_detail_text layout: a LinearLayout root
 * containing an EditText, a TextView, an inner LinearLayout, five ImageViews and five
 * RelativeLayouts. Callers either call inflate, which builds the layout and hands the new root to
 * bind, or call bind on a root that has already been inflated. bind looks up each of the thirteen
 * children by ID and builds an instance only when all of them are found, so every public field is
 * non-null once an instance exists. getRoot then gives the caller the root view to place on
 * screen.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemRvProDetailTextBinding implements ViewBinding {
  /**
   * The top view of the layout, private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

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

  @NonNull
  public final TextView tv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemRvProDetailTextBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView imgAddImg, @NonNull ImageView imgAddTv, @NonNull ImageView imgDel,
      @NonNull ImageView imgDown, @NonNull ImageView imgUp, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlAddImg, @NonNull RelativeLayout rlAddTv,
      @NonNull RelativeLayout rlDel, @NonNull RelativeLayout rlDown, @NonNull RelativeLayout rlUp,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.et = et;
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
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but the
    // inflater is told not to attach, because attaching is done separately below.
    View root = inflater.inflate(R.layout.item_rv_pro_detail_text, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProDetailTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed; for
    // example, if et and img_add_img are found but img_add_tv is not, id holds R.id.img_add_tv
    // when control reaches the throw.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new ItemRvProDetailTextBinding((LinearLayout) rootView, et, imgAddImg, imgAddTv,
          imgDel, imgDown, imgUp, llMain, rlAddImg, rlAddTv, rlDel, rlDown, rlUp, tv);
    }
    // Converts the numeric ID back to its resource name, so the message names the missing view
    // rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
