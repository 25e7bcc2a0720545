/*
 * Holds typed references to the views of the comp_activity_open_company_accept layout, whose root
 * is a LinearLayout. inflate builds the layout from XML and hands its root to bind. bind looks up
 * each required child view by id and passes them all to the private constructor, so an instance
 * exists only when every view was found. A layout missing any of the sixteen child ids makes bind
 * throw instead of returning a partial binding.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

public final class CompActivityOpenCompanyAcceptBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and points at a view inside rootView's tree.
   */
  @NonNull
  public final BannerLayout bl;

  @NonNull
  public final CircleImageView imgCompLogo;

  @NonNull
  public final ImageView imgForwardCompValid;

  @NonNull
  public final ImageView imgForwardPersonValid;

  @NonNull
  public final ImageView ivLogoEdit;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlCompValid;

  @NonNull
  public final RelativeLayout rlPersonValid;

  @NonNull
  public final TextView tvBusinessState;

  @NonNull
  public final TextView tvCategoryState;

  @NonNull
  public final TextView tvCompValidState;

  @NonNull
  public final TextView tvMainProState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNatureState;

  @NonNull
  public final TextView tvPersonValidState;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many arguments share a type, so their order must match the call in bind; a swap would still
   * compile.
   */
  private CompActivityOpenCompanyAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bl, @NonNull CircleImageView imgCompLogo,
      @NonNull ImageView imgForwardCompValid, @NonNull ImageView imgForwardPersonValid,
      @NonNull ImageView ivLogoEdit, @NonNull ImageView ivNameEdit,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlCompValid,
      @NonNull RelativeLayout rlPersonValid, @NonNull TextView tvBusinessState,
      @NonNull TextView tvCategoryState, @NonNull TextView tvCompValidState,
      @NonNull TextView tvMainProState, @NonNull TextView tvName, @NonNull TextView tvNatureState,
      @NonNull TextView tvPersonValidState) {
    this.rootView = rootView;
    this.bl = bl;
    this.imgCompLogo = imgCompLogo;
    this.imgForwardCompValid = imgForwardCompValid;
    this.imgForwardPersonValid = imgForwardPersonValid;
    this.ivLogoEdit = ivLogoEdit;
    this.ivNameEdit = ivNameEdit;
    this.myToolbar = myToolbar;
    this.rlCompValid = rlCompValid;
    this.rlPersonValid = rlPersonValid;
    this.tvBusinessState = tvBusinessState;
    this.tvCategoryState = tvCategoryState;
    this.tvCompValidState = tvCompValidState;
    this.tvMainProState = tvMainProState;
    this.tvName = tvName;
    this.tvNatureState = tvNatureState;
    this.tvPersonValidState = tvPersonValidState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityOpenCompanyAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityOpenCompanyAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater. parent still lets the inflater
    // build matching LayoutParams for the root. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.comp_activity_open_company_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityOpenCompanyAcceptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the first missing
    // view. Lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.bl;
      // findChildViewById searches only rootView's children and their subtrees, so an id on the
      // root itself counts as missing. If rootView is not a ViewGroup, this first lookup already
      // fails.
      BannerLayout bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.img_comp_logo;
      CircleImageView imgCompLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompLogo == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_valid;
      ImageView imgForwardCompValid = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompValid == null) {
        break missingId;
      }

      id = R.id.img_forward_person_valid;
      ImageView imgForwardPersonValid = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardPersonValid == null) {
        break missingId;
      }

      id = R.id.iv_logo_edit;
      ImageView ivLogoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoEdit == null) {
        break missingId;
      }

      id = R.id.iv_name_edit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_comp_valid;
      RelativeLayout rlCompValid = ViewBindings.findChildViewById(rootView, id);
      if (rlCompValid == null) {
        break missingId;
      }

      id = R.id.rl_person_valid;
      RelativeLayout rlPersonValid = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonValid == null) {
        break missingId;
      }

      id = R.id.tv_business_state;
      TextView tvBusinessState = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessState == null) {
        break missingId;
      }

      id = R.id.tv_category_state;
      TextView tvCategoryState = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryState == null) {
        break missingId;
      }

      id = R.id.tv_comp_valid_state;
      TextView tvCompValidState = ViewBindings.findChildViewById(rootView, id);
      if (tvCompValidState == null) {
        break missingId;
      }

      id = R.id.tv_main_pro_state;
      TextView tvMainProState = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nature_state;
      TextView tvNatureState = ViewBindings.findChildViewById(rootView, id);
      if (tvNatureState == null) {
        break missingId;
      }

      id = R.id.tv_person_valid_state;
      TextView tvPersonValidState = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonValidState == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast throws ClassCastException if bind is given
      // a root that is not a LinearLayout.
      return new CompActivityOpenCompanyAcceptBinding((LinearLayout) rootView, bl, imgCompLogo,
          imgForwardCompValid, imgForwardPersonValid, ivLogoEdit, ivNameEdit, myToolbar,
          rlCompValid, rlPersonValid, tvBusinessState, tvCategoryState, tvCompValidState,
          tvMainProState, tvName, tvNatureState, tvPersonValidState);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if only
    // tv_name is absent, the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
