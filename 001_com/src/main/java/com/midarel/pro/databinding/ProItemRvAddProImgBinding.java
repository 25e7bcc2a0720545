/*
 * Wraps an inflated pro_item_rv_add_pro_img layout with a RelativeLayout root. It exposes two
 * image views (img_add and img_del), a text view (tv_main_flag), and rlAddImg1, which is the root
 * itself. bind finds the three children one by one, reports the first one that is missing by name,
 * and otherwise builds the object; inflate always goes through bind.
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

public final class ProItemRvAddProImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDel;

  /**
   * Holds the same object as rootView. bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout rlAddImg1;

  @NonNull
  public final TextView tvMainFlag;

  private ProItemRvAddProImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgDel, @NonNull RelativeLayout rlAddImg1,
      @NonNull TextView tvMainFlag) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgDel = imgDel;
    this.rlAddImg1 = rlAddImg1;
    this.tvMainFlag = tvMainFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemRvAddProImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemRvAddProImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_rv_add_pro_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemRvAddProImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      // The root is taken by cast rather than through findChildViewById, because that lookup
      // searches only the root's children. No null check is needed, since rootView is the argument
      // itself.
      RelativeLayout rlAddImg1 = (RelativeLayout) rootView;

      // id is overwritten before each lookup, so after a break it always names the lookup that
      // failed. Here, a missing tv_main_flag is reported only after both image views were found.
      id = R.id.tv_main_flag;
      TextView tvMainFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFlag == null) {
        break missingId;
      }

      return new ProItemRvAddProImgBinding((RelativeLayout) rootView, imgAdd, imgDel, rlAddImg1,
          tvMainFlag);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
