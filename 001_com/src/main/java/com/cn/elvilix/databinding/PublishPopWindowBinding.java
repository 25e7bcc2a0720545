/*
 * Binds publish_pop_window, a RelativeLayout root holding two ImageViews and three LinearLayouts.
 * inflate builds the tree and passes it to bind. bind checks close, ll_find_fl, ll_find_pro,
 * ll_find_pur and publish_purchase in that order, and throws a NullPointerException naming the
 * first absent one. rl is the root itself, so rl, rootView and getRoot are the same
 * RelativeLayout.
 */
package com.cn.elvilix.databinding;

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

import com.cn.elvilix.R;

public final class PublishPopWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llFindFl;

  @NonNull
  public final LinearLayout llFindPro;

  @NonNull
  public final LinearLayout llFindPur;

  @NonNull
  public final ImageView publishPurchase;

  @NonNull
  public final RelativeLayout rl;

  private PublishPopWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout llFindFl, @NonNull LinearLayout llFindPro,
      @NonNull LinearLayout llFindPur, @NonNull ImageView publishPurchase,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.close = close;
    this.llFindFl = llFindFl;
    this.llFindPro = llFindPro;
    this.llFindPur = llFindPur;
    this.publishPurchase = publishPurchase;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container layout params, so the caller must
    // add getRoot to a view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.publish_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPopWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_find_fl;
      LinearLayout llFindFl = ViewBindings.findChildViewById(rootView, id);
      if (llFindFl == null) {
        break missingId;
      }

      id = R.id.ll_find_pro;
      LinearLayout llFindPro = ViewBindings.findChildViewById(rootView, id);
      if (llFindPro == null) {
        break missingId;
      }

      id = R.id.ll_find_pur;
      LinearLayout llFindPur = ViewBindings.findChildViewById(rootView, id);
      if (llFindPur == null) {
        break missingId;
      }

      id = R.id.publish_purchase;
      ImageView publishPurchase = ViewBindings.findChildViewById(rootView, id);
      if (publishPurchase == null) {
        break missingId;
      }

      // The root becomes rl by a cast, since findChildViewById searches only the root's children.
      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // passed.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new PublishPopWindowBinding((RelativeLayout) rootView, close, llFindFl, llFindPro,
          llFindPur, publishPurchase, rl);
    }
    // Example: with ll_find_pro and publish_purchase both missing, id is left at R.id.ll_find_pro,
    // and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
