/*
 * Holds typed references to twenty-one named children of the fl_fragment_register_step_1 layout
 * under its RelativeLayout root. They are three EditTexts, six ImageViews, three
 * ShapeableImageViews, two RadioButtons, a LinearLayout and six TextViews. inflate builds the tree
 * and calls bind, which resolves every child by id in a fixed order. bind constructs the holder
 * only if all children are present, so no instance carries a null view. The constructor is
 * private, so bind is the only way to obtain a holder.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FlFragmentRegisterStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNickName;

  /**
   * Declared as TextView, not EditText, although its id is et_use_for, so callers get only
   * TextView methods without a cast.
   */
  @NonNull
  public final TextView etUseFor;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBroth;

  @NonNull
  public final ImageView ivRevAddress;

  @NonNull
  public final ImageView ivUseFor;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  /**
   * ShapeableImageView is a Material Components subclass of ImageView, so sivFront, sivTail and
   * sivUser can be passed wherever an ImageView is expected.
   */
  @NonNull
  public final ShapeableImageView sivFront;

  @NonNull
  public final ShapeableImageView sivTail;

  @NonNull
  public final ShapeableImageView sivUser;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBroth;

  @NonNull
  public final TextView tvRevAddress;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters follow the same order in which bind resolves the views. bind is the only caller, so
   * each argument has already passed its null check.
   */
  private FlFragmentRegisterStep1Binding(@NonNull RelativeLayout rootView, @NonNull EditText etInfo,
      @NonNull EditText etName, @NonNull EditText etNickName, @NonNull TextView etUseFor,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBroth, @NonNull ImageView ivRevAddress,
      @NonNull ImageView ivUseFor, @NonNull ImageView ivUser, @NonNull ImageView ivYear,
      @NonNull LinearLayout llUse, @NonNull RadioButton rbBoy, @NonNull RadioButton rbGirl,
      @NonNull ShapeableImageView sivFront, @NonNull ShapeableImageView sivTail,
      @NonNull ShapeableImageView sivUser, @NonNull TextView tv, @NonNull TextView tvAddress,
      @NonNull TextView tvBroth, @NonNull TextView tvRevAddress, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.etName = etName;
    this.etNickName = etNickName;
    this.etUseFor = etUseFor;
    this.ivAddress = ivAddress;
    this.ivBroth = ivBroth;
    this.ivRevAddress = ivRevAddress;
    this.ivUseFor = ivUseFor;
    this.ivUser = ivUser;
    this.ivYear = ivYear;
    this.llUse = llUse;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.sivFront = sivFront;
    this.sivTail = sivTail;
    this.sivUser = sivUser;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvBroth = tvBroth;
    this.tvRevAddress = tvRevAddress;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlFragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root, not the parent, which
    // is what the cast in bind needs.
    View root = inflater.inflate(R.layout.fl_fragment_register_step_1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFragmentRegisterStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the first
      // in this sequence; for example, with et_info and et_name both absent it reports et_info.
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

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_use_for;
      // findChildViewById takes its type from the assigned variable. A view found under an id but
      // of another widget class therefore fails with ClassCastException, not the missing-view
      // exception.
      TextView etUseFor = ViewBindings.findChildViewById(rootView, id);
      if (etUseFor == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_broth;
      ImageView ivBroth = ViewBindings.findChildViewById(rootView, id);
      if (ivBroth == null) {
        break missingId;
      }

      id = R.id.iv_rev_address;
      ImageView ivRevAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivRevAddress == null) {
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

      id = R.id.ll_use;
      LinearLayout llUse = ViewBindings.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.rb_boy;
      RadioButton rbBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rb_girl;
      RadioButton rbGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.siv_front;
      ShapeableImageView sivFront = ViewBindings.findChildViewById(rootView, id);
      if (sivFront == null) {
        break missingId;
      }

      id = R.id.siv_tail;
      ShapeableImageView sivTail = ViewBindings.findChildViewById(rootView, id);
      if (sivTail == null) {
        break missingId;
      }

      id = R.id.siv_user;
      ShapeableImageView sivUser = ViewBindings.findChildViewById(rootView, id);
      if (sivUser == null) {
        break missingId;
      }

      // R.id.tv is a single id value shared with other layouts; the search covers only this root's
      // descendants, so views from those layouts are never matched.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_broth;
      TextView tvBroth = ViewBindings.findChildViewById(rootView, id);
      if (tvBroth == null) {
        break missingId;
      }

      id = R.id.tv_rev_address;
      TextView tvRevAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRevAddress == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Each reference passed here is non-null, because any failed lookup left the block earlier.
      // The cast needs the root to be a RelativeLayout.
      return new FlFragmentRegisterStep1Binding((RelativeLayout) rootView, etInfo, etName,
          etNickName, etUseFor, ivAddress, ivBroth, ivRevAddress, ivUseFor, ivUser, ivYear, llUse,
          rbBoy, rbGirl, sivFront, sivTail, sivUser, tv, tvAddress, tvBroth, tvRevAddress, tvYear);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
