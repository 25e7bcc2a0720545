/*
 * Binds the views of the fl_activity_bro_personal layout to typed final fields, so callers reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up all twenty child ids in a fixed order and builds the object only when every one is
 * found; otherwise it throws naming the first absent id. getRoot returns the top RelativeLayout,
 * for example for setContentView.
 */
package com.cn.elvilix.findcloth.databinding;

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

import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityBroPersonalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind requires the layout's top element
   * to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once and is never null, because bind builds an instance only after
   * every lookup succeeded. etCategory and etUseFor are TextView while etInfo and etName are
   * EditText; a type change in the layout must be matched here and in bind.
   */
  @NonNull
  public final TextView etCategory;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etUseFor;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivUseFor;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llRevAddress;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final ShapeableImageView sivUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRevAddress;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only way to get an instance; it stores the given references without
   * checks of its own.
   */
  private FlActivityBroPersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etCategory, @NonNull EditText etInfo, @NonNull EditText etName,
      @NonNull TextView etUseFor, @NonNull ImageView ivAddress, @NonNull ImageView ivCategory,
      @NonNull ImageView ivPrice, @NonNull ImageView ivUseFor, @NonNull ImageView ivUser,
      @NonNull ImageView ivYear, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llRevAddress, @NonNull LinearLayout llUse,
      @NonNull TncToolBar2 myToolbar, @NonNull ShapeableImageView sivUser,
      @NonNull TextView tvAddress, @NonNull TextView tvPrice, @NonNull TextView tvRevAddress,
      @NonNull TextView tvSure, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.etCategory = etCategory;
    this.etInfo = etInfo;
    this.etName = etName;
    this.etUseFor = etUseFor;
    this.ivAddress = ivAddress;
    this.ivCategory = ivCategory;
    this.ivPrice = ivPrice;
    this.ivUseFor = ivUseFor;
    this.ivUser = ivUser;
    this.ivYear = ivYear;
    this.llCategory = llCategory;
    this.llRevAddress = llRevAddress;
    this.llUse = llUse;
    this.myToolbar = myToolbar;
    this.sivUser = sivUser;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvRevAddress = tvRevAddress;
    this.tvSure = tvSure;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent until
   * it is added somewhere.
   */
  @NonNull
  public static FlActivityBroPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FlActivityBroPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false, even when attaching is asked for, makes inflate return the layout's own root
    // rather than the parent, which is what bind needs; parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fl_activity_bro_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityBroPersonalBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup sets id first and breaks on null; the return at the end is the only normal exit.
    // Example: if et_category and et_info are found but et_name is absent, the block exits with id
    // equal to R.id.et_name, and only et_name is named even if later views are missing too.
    missingId: {
      id = R.id.et_category;
      // findChildViewById searches the descendants of rootView, not rootView itself; a view with
      // this id but another class throws ClassCastException here instead of yielding null.
      TextView etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_use_for;
      TextView etUseFor = ViewBindings.findChildViewById(rootView, id);
      if (etUseFor == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_use_for;
      ImageView ivUseFor = ViewBindings.findChildViewById(rootView, id);
      if (ivUseFor == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_year;
      ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_rev_address;
      LinearLayout llRevAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRevAddress == null) {
        break missingId;
      }

      id = R.id.ll_use;
      LinearLayout llUse = ViewBindings.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.siv_user;
      ShapeableImageView sivUser = ViewBindings.findChildViewById(rootView, id);
      if (sivUser == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rev_address;
      TextView tvRevAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRevAddress == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root cast runs only after all twenty children were found, so a non-RelativeLayout root
      // fails here with ClassCastException.
      return new FlActivityBroPersonalBinding((RelativeLayout) rootView, etCategory, etInfo, etName,
          etUseFor, ivAddress, ivCategory, ivPrice, ivUseFor, ivUser, ivYear, llCategory,
          llRevAddress, llUse, myToolbar, sivUser, tvAddress, tvPrice, tvRevAddress, tvSure,
          tvYear);
    }
    // Reached only through a break. Turns the numeric id into its full resource name, such as
    // "com.cn.elvilix.findcloth:id/et_category", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch a bad layout must catch NullPointerException; the message is the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
