/*
 * Binds R.layout.main_item_tnc_skeleton_tab_market and exposes fourteen of its children plus the
 * root. inflate builds the tree and calls bind, which looks up each child in a fixed order: five
 * typed only as View, then nine LinearLayouts. The constructor runs only after all fourteen are
 * found. The first absent id breaks out and is reported by resource name in a
 * NullPointerException.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class MainItemTncSkeletonTabMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies bind, which checks only
   * that it is present. The same holds for companyName and img1 to img3.
   */
  @NonNull
  public final View companyLogo;

  @NonNull
  public final View companyName;

  @NonNull
  public final View img1;

  @NonNull
  public final View img2;

  @NonNull
  public final View img3;

  /**
   * The nine rows are separate fields, not a collection. Adding or removing one means changing the
   * field, the constructor parameter, the lookup and the constructor call together, since the
   * constructor takes them by position.
   */
  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final LinearLayout llInfo3;

  @NonNull
  public final LinearLayout llInfo4;

  @NonNull
  public final LinearLayout llInfo5;

  @NonNull
  public final LinearLayout llInfo6;

  @NonNull
  public final LinearLayout llInfo7;

  @NonNull
  public final LinearLayout llInfo8;

  @NonNull
  public final LinearLayout llInfo9;

  private MainItemTncSkeletonTabMarketBinding(@NonNull LinearLayout rootView,
      @NonNull View companyLogo, @NonNull View companyName, @NonNull View img1, @NonNull View img2,
      @NonNull View img3, @NonNull LinearLayout llInfo1, @NonNull LinearLayout llInfo2,
      @NonNull LinearLayout llInfo3, @NonNull LinearLayout llInfo4, @NonNull LinearLayout llInfo5,
      @NonNull LinearLayout llInfo6, @NonNull LinearLayout llInfo7, @NonNull LinearLayout llInfo8,
      @NonNull LinearLayout llInfo9) {
    this.rootView = rootView;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llInfo3 = llInfo3;
    this.llInfo4 = llInfo4;
    this.llInfo5 = llInfo5;
    this.llInfo6 = llInfo6;
    this.llInfo7 = llInfo7;
    this.llInfo8 = llInfo8;
    this.llInfo9 = llInfo9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemTncSkeletonTabMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a container are not applied, and the
    // caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemTncSkeletonTabMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind then casts. An attach
    // requested through attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_tnc_skeleton_tab_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemTncSkeletonTabMarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.company_logo;
      // Plain View lookups can fail only by returning null. The LinearLayout lookups below also
      // throw ClassCastException if the view found has another class.
      View companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      View companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.img_1;
      View img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      View img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      View img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // The ll_info ids are checked from 1 to 9 in order. For example, if ll_info_4 is absent,
      // then ll_info_1 to ll_info_3 were found, ll_info_5 to ll_info_9 are never searched, and id
      // holds R.id.ll_info_4 at the break.
      id = R.id.ll_info_1;
      LinearLayout llInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_info_2;
      LinearLayout llInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.ll_info_3;
      LinearLayout llInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo3 == null) {
        break missingId;
      }

      id = R.id.ll_info_4;
      LinearLayout llInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo4 == null) {
        break missingId;
      }

      id = R.id.ll_info_5;
      LinearLayout llInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo5 == null) {
        break missingId;
      }

      id = R.id.ll_info_6;
      LinearLayout llInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo6 == null) {
        break missingId;
      }

      id = R.id.ll_info_7;
      LinearLayout llInfo7 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo7 == null) {
        break missingId;
      }

      id = R.id.ll_info_8;
      LinearLayout llInfo8 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo8 == null) {
        break missingId;
      }

      id = R.id.ll_info_9;
      LinearLayout llInfo9 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo9 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Swapping two llInfo arguments
      // still compiles, since they share a type, but binds the wrong rows.
      return new MainItemTncSkeletonTabMarketBinding((LinearLayout) rootView, companyLogo,
          companyName, img1, img2, img3, llInfo1, llInfo2, llInfo3, llInfo4, llInfo5, llInfo6,
          llInfo7, llInfo8, llInfo9);
    }
    // Reached only after a break, with id holding the first failed lookup; that id's resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
