/*
 * Wraps the 23 child views of the fl_fragment_bro_center layout, whose root is a LinearLayout: two
 * ImageViews, a TncToolBar2, a ShapeableImageView, a set of LinearLayouts and TextViews, and two
 * plain Views. The inflate overloads inflate the layout and pass its root to bind. bind looks each
 * child up in field order and calls the private constructor only when all 23 are found. bind is
 * the only caller of that constructor, so once a binding exists every public field is set and
 * non-null. The fields are final, so they keep pointing at the same views.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.uilib.view.TncToolBar2;

public final class FlFragmentBroCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBusinessCard;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llExp;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvBroCardStatus;

  @NonNull
  public final TextView tvBroServiceStatus;

  @NonNull
  public final TextView tvBroStatus;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View v;

  @NonNull
  public final View vStatus;

  /**
   * Private: only bind calls it, passing the views in the same order as the fields are declared.
   */
  private FlFragmentBroCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivCall, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llBusinessCard, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llData, @NonNull LinearLayout llEdit, @NonNull LinearLayout llExp,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llService,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTag, @NonNull TncToolBar2 myToolbar,
      @NonNull ShapeableImageView siv, @NonNull TextView tvBroCardStatus,
      @NonNull TextView tvBroServiceStatus, @NonNull TextView tvBroStatus, @NonNull TextView tvExp,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvStatus,
      @NonNull View v, @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivCall = ivCall;
    this.llAuth = llAuth;
    this.llBusinessCard = llBusinessCard;
    this.llContact = llContact;
    this.llData = llData;
    this.llEdit = llEdit;
    this.llExp = llExp;
    this.llPrice = llPrice;
    this.llService = llService;
    this.llStatus = llStatus;
    this.llTag = llTag;
    this.myToolbar = myToolbar;
    this.siv = siv;
    this.tvBroCardStatus = tvBroCardStatus;
    this.tvBroServiceStatus = tvBroServiceStatus;
    this.tvBroStatus = tvBroStatus;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.v = v;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlFragmentBroCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stands alone
    // without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentBroCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout parameters from it
    // without adding the root. The add happens just below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fl_fragment_bro_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFragmentBroCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label is the single exit for every failed lookup. break skips the constructor call, and
    // because id is overwritten before each lookup, the code after the block knows which one
    // failed.
    missingId: {
      id = R.id.iv_auth;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when the ID is absent.
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_business_card;
      LinearLayout llBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessCard == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_exp;
      LinearLayout llExp = ViewBindings.findChildViewById(rootView, id);
      if (llExp == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The view type comes from the assignment. A view that has this ID but is not a TncToolBar2
      // throws ClassCastException here instead of taking the missing-ID path.
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.siv;
      // The same holds here: the view under R.id.siv must be a ShapeableImageView or the
      // assignment throws.
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_bro_card_status;
      TextView tvBroCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBroCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_bro_service_status;
      TextView tvBroServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBroServiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_bro_status;
      TextView tvBroStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBroStatus == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_status;
      // Last of the 23 lookups; reaching the return below means each one matched.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException if handed a view
      // of another type, even when all children exist.
      return new FlFragmentBroCenterBinding((LinearLayout) rootView, ivAuth, ivCall, llAuth,
          llBusinessCard, llContact, llData, llEdit, llExp, llPrice, llService, llStatus, llTag,
          myToolbar, siv, tvBroCardStatus, tvBroServiceStatus, tvBroStatus, tvExp, tvName, tvPhone,
          tvStatus, v, vStatus);
    }
    // Example: if ll_tag is missing, the first eleven lookups succeed and the twelfth breaks out
    // with id equal to R.id.ll_tag. The message then ends in a name like package:id/ll_tag.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught inside bind; the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
