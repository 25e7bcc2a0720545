/*
 * Gives typed access to the seven child views of an item_list_pro row, whose root is a
 * LinearLayout. The inflate overloads create the tree, and bind then fetches each child by id in a
 * fixed order. If a child is missing, bind stops at the first gap and throws a
 * NullPointerException that carries that view's resource name. A successful bind is the only path
 * to an instance, so each public field holds a non-null view from that tree.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

public final class ItemListProBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top element to be a LinearLayout; any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advTv;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productionDescription;

  /**
   * Must be a ShapeableImageView in the layout, since bind assigns the lookup result to that type
   * and a plain ImageView would fail the cast.
   */
  @NonNull
  public final ShapeableImageView productionImage;

  @NonNull
  public final TextView subDes1;

  /**
   * Private, so an instance only comes from bind after all seven lookups have succeeded.
   */
  private ItemListProBinding(@NonNull LinearLayout rootView, @NonNull TextView advTv,
      @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri, @NonNull TextView price,
      @NonNull TextView productionDescription, @NonNull ShapeableImageView productionImage,
      @NonNull TextView subDes1) {
    this.rootView = rootView;
    this.advTv = advTv;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.price = price;
    this.productionDescription = productionDescription;
    this.productionImage = productionImage;
    this.subDes1 = subDes1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given attachToParent as false, so parent only supplies layout params;
   * attachment, if requested, is a separate addView call that needs parent to be non-null.
   */
  @NonNull
  public static ItemListProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up below rootView by id rather than by position, so a reordered layout still
   * binds as long as every id is present.
   */
  @NonNull
  public static ItemListProBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Setting id first means that, if adv_tv is missing, the block exits with id = R.id.adv_tv
      // and none of the later six views are looked up.
      id = R.id.adv_tv;
      TextView advTv = ViewBindings.findChildViewById(rootView, id);
      if (advTv == null) {
        break missingId;
      }

      id = R.id.img_frame;
      FrameLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.production_description;
      TextView productionDescription = ViewBindings.findChildViewById(rootView, id);
      if (productionDescription == null) {
        break missingId;
      }

      id = R.id.production_image;
      ShapeableImageView productionImage = ViewBindings.findChildViewById(rootView, id);
      if (productionImage == null) {
        break missingId;
      }

      id = R.id.sub_des1;
      TextView subDes1 = ViewBindings.findChildViewById(rootView, id);
      if (subDes1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ItemListProBinding((LinearLayout) rootView, advTv, imgFrame, imgPri, price,
          productionDescription, productionImage, subDes1);
    }
    // getResourceName turns the int id into a package:type/entry string, so the exception text
    // names the missing view, for example id/sub_des1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
