/*
 * Binds the pur_item_rv_add_pro_img layout, whose RelativeLayout root is exposed twice, as getRoot
 * and as rlAddImg1, alongside three children found by ID. inflate builds the tree and calls bind.
 * bind returns an instance only when fl_add, img_del and img_display all exist, and otherwise
 * throws a NullPointerException naming the first one absent.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.work.space.R;

public final class PurItemRvAddProImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgDisplay;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlAddImg1;

  private PurItemRvAddProImgBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull ImageView imgDel, @NonNull ImageView imgDisplay, @NonNull RelativeLayout rlAddImg1) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.imgDel = imgDel;
    this.imgDisplay = imgDisplay;
    this.rlAddImg1 = rlAddImg1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurItemRvAddProImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurItemRvAddProImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added below, so root stays the layout's own RelativeLayout
    // for bind.
    View root = inflater.inflate(R.layout.pur_item_rv_add_pro_img, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurItemRvAddProImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id on the ID just tried; for example, fl_add present but
    // img_del absent reports img_del.
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_display;
      ImageView imgDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgDisplay == null) {
        break missingId;
      }

      // The root is not among its own descendants, so it is cast rather than looked up; a root of
      // another type throws ClassCastException.
      RelativeLayout rlAddImg1 = (RelativeLayout) rootView;

      return new PurItemRvAddProImgBinding((RelativeLayout) rootView, flAdd, imgDel, imgDisplay,
          rlAddImg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
