/*
 * Binds main_window_image_view, a FrameLayout root with two ImageViews, img and imgClose, below
 * it. inflate produces the tree, and bind checks img and then img_close. If either is absent, bind
 * throws a NullPointerException with that id's name; otherwise it returns the binding.
 * renderLayout is the root itself, so renderLayout, rootView and getRoot all refer to one
 * FrameLayout.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class MainWindowImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout renderLayout;

  private MainWindowImageViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgClose, @NonNull FrameLayout renderLayout) {
    this.rootView = rootView;
    this.img = img;
    this.imgClose = imgClose;
    this.renderLayout = renderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWindowImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWindowImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. With attachToParent true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.main_window_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWindowImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id, since findChildViewById looks only inside
      // the root's children. A root of another type throws ClassCastException here.
      FrameLayout renderLayout = (FrameLayout) rootView;

      return new MainWindowImageViewBinding((FrameLayout) rootView, img, imgClose, renderLayout);
    }
    // Reached only through a break; id then holds R.id.img or R.id.img_close, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
