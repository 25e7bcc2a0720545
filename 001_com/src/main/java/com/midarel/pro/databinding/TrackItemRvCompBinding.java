/*
 * Binds a track list row: a LinearLayout root holding three shaped product images and a
 * RelativeLayout. bind, reached directly or through either inflate overload, finds the four
 * children by id, then builds the binding. llComp needs no lookup because it is the root view. A
 * missing child ends bind with an exception naming its resource.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

public final class TrackItemRvCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgPro1;

  @NonNull
  public final ShapeableImageView imgPro2;

  @NonNull
  public final ShapeableImageView imgPro3;

  @NonNull
  public final RelativeLayout inPro;

  /**
   * Refers to the same object as rootView, set from the cast root in bind, so changes made through
   * either reference act on one view.
   */
  @NonNull
  public final LinearLayout llComp;

  private TrackItemRvCompBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgPro1, @NonNull ShapeableImageView imgPro2,
      @NonNull ShapeableImageView imgPro3, @NonNull RelativeLayout inPro,
      @NonNull LinearLayout llComp) {
    this.rootView = rootView;
    this.imgPro1 = imgPro1;
    this.imgPro2 = imgPro2;
    this.imgPro3 = imgPro3;
    this.inPro = inPro;
    this.llComp = llComp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackItemRvCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static TrackItemRvCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.track_item_rv_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackItemRvCompBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The three images are checked in order 1, 2, 3; if img_pro_2 and img_pro_3 are both absent,
      // the message names img_pro_2.
      id = R.id.img_pro_1;
      ShapeableImageView imgPro1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro1 == null) {
        break missingId;
      }

      id = R.id.img_pro_2;
      ShapeableImageView imgPro2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro2 == null) {
        break missingId;
      }

      id = R.id.img_pro_3;
      ShapeableImageView imgPro3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro3 == null) {
        break missingId;
      }

      id = R.id.in_pro;
      RelativeLayout inPro = ViewBindings.findChildViewById(rootView, id);
      if (inPro == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root's own id could never be
      // found that way; casting the root covers it, and no failure branch is needed.
      LinearLayout llComp = (LinearLayout) rootView;

      return new TrackItemRvCompBinding((LinearLayout) rootView, imgPro1, imgPro2, imgPro3, inPro,
          llComp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
