/*
 * Gives typed, non-null access to the views of the comp_fragment_open layout: a RelativeLayout
 * root plus 27 descendants held in public final fields. Either inflate overload builds the view
 * tree and passes it to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind finds each descendant by ID in a fixed order. It then either calls the private constructor
 * with all of them or throws, naming the first ID it could not find. Instances share no state, and
 * a binding never changes after construction.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class CompFragmentOpenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same object bind received, after
   * the RelativeLayout cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null by construction, because bind creates a
   * binding only after every lookup succeeded.
   */
  @NonNull
  public final BannerLayout bl;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final CircleImageView imgCompLogo;

  @NonNull
  public final ImageView imgForwardBaseInfo;

  @NonNull
  public final ImageView imgForwardCompBusiness;

  @NonNull
  public final ImageView imgForwardCompCategory;

  @NonNull
  public final ImageView imgForwardCompMainPro;

  @NonNull
  public final ImageView imgForwardCompValid;

  @NonNull
  public final ImageView imgForwardNature;

  @NonNull
  public final ImageView imgForwardPersonValid;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlCompBaseInfo;

  @NonNull
  public final RelativeLayout rlCompBusiness;

  @NonNull
  public final RelativeLayout rlCompCategory;

  @NonNull
  public final RelativeLayout rlCompMainPro;

  @NonNull
  public final RelativeLayout rlCompNature;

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
  public final TextView tvInfoState;

  @NonNull
  public final TextView tvMainProState;

  @NonNull
  public final TextView tvNatureState;

  @NonNull
  public final TextView tvPersonValidState;

  @NonNull
  public final TextView tvRefuseReason;

  /**
   * Private, so bind is the only way to get an instance. Seven RelativeLayout, seven ImageView and
   * eight TextView parameters share types, so two swapped arguments would still compile while
   * binding fields to the wrong views; bind passes them in field order.
   */
  private CompFragmentOpenBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout bl,
      @NonNull Button btnFinish, @NonNull CircleImageView imgCompLogo,
      @NonNull ImageView imgForwardBaseInfo, @NonNull ImageView imgForwardCompBusiness,
      @NonNull ImageView imgForwardCompCategory, @NonNull ImageView imgForwardCompMainPro,
      @NonNull ImageView imgForwardCompValid, @NonNull ImageView imgForwardNature,
      @NonNull ImageView imgForwardPersonValid, @NonNull LinearLayout ll,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlCompBaseInfo,
      @NonNull RelativeLayout rlCompBusiness, @NonNull RelativeLayout rlCompCategory,
      @NonNull RelativeLayout rlCompMainPro, @NonNull RelativeLayout rlCompNature,
      @NonNull RelativeLayout rlCompValid, @NonNull RelativeLayout rlPersonValid,
      @NonNull TextView tvBusinessState, @NonNull TextView tvCategoryState,
      @NonNull TextView tvCompValidState, @NonNull TextView tvInfoState,
      @NonNull TextView tvMainProState, @NonNull TextView tvNatureState,
      @NonNull TextView tvPersonValidState, @NonNull TextView tvRefuseReason) {
    this.rootView = rootView;
    this.bl = bl;
    this.btnFinish = btnFinish;
    this.imgCompLogo = imgCompLogo;
    this.imgForwardBaseInfo = imgForwardBaseInfo;
    this.imgForwardCompBusiness = imgForwardCompBusiness;
    this.imgForwardCompCategory = imgForwardCompCategory;
    this.imgForwardCompMainPro = imgForwardCompMainPro;
    this.imgForwardCompValid = imgForwardCompValid;
    this.imgForwardNature = imgForwardNature;
    this.imgForwardPersonValid = imgForwardPersonValid;
    this.ll = ll;
    this.myToolbar = myToolbar;
    this.rlCompBaseInfo = rlCompBaseInfo;
    this.rlCompBusiness = rlCompBusiness;
    this.rlCompCategory = rlCompCategory;
    this.rlCompMainPro = rlCompMainPro;
    this.rlCompNature = rlCompNature;
    this.rlCompValid = rlCompValid;
    this.rlPersonValid = rlPersonValid;
    this.tvBusinessState = tvBusinessState;
    this.tvCategoryState = tvCategoryState;
    this.tvCompValidState = tvCompValidState;
    this.tvInfoState = tvInfoState;
    this.tvMainProState = tvMainProState;
    this.tvNatureState = tvNatureState;
    this.tvPersonValidState = tvPersonValidState;
    this.tvRefuseReason = tvRefuseReason;
  }

  /**
   * Returns the root given to bind; the RelativeLayout return type narrows the View declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater creates no LayoutParams
   * for the root from its XML layout attributes, so the caller must supply them when adding the
   * view.
   */
  @NonNull
  public static CompFragmentOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout's own root; with true,
    // LayoutInflater would return parent instead. parent is still passed so the root gets
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.comp_fragment_open, parent, false);
    // Attachment is done by hand, so parent must be non-null whenever attachToParent is true;
    // otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing an ID throws even though its root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout that contains every ID below among its
   * descendants; otherwise this throws instead of returning.
   */
  @NonNull
  public static CompFragmentOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id holding
    // exactly the ID that was not found. The code after the block depends on that.
    missingId: {
      // Lookups stop at the first miss, so a call reports only one missing ID. For example, if bl
      // and btn_finish are found but img_comp_logo is not, the remaining 24 IDs are never searched
      // and the message names img_comp_logo.
      id = R.id.bl;
      // findChildViewById searches rootView's descendants rather than rootView itself, so the root
      // is never matched even if it carried one of these IDs.
      BannerLayout bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      // The generic result is cast by this assignment, so a view with this ID that is not a Button
      // throws ClassCastException here instead of breaking out.
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.img_comp_logo;
      CircleImageView imgCompLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompLogo == null) {
        break missingId;
      }

      id = R.id.img_forward_base_info;
      ImageView imgForwardBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardBaseInfo == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_business;
      ImageView imgForwardCompBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompBusiness == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_category;
      ImageView imgForwardCompCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompCategory == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_main_pro;
      ImageView imgForwardCompMainPro = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompMainPro == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_valid;
      ImageView imgForwardCompValid = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompValid == null) {
        break missingId;
      }

      id = R.id.img_forward_nature;
      ImageView imgForwardNature = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardNature == null) {
        break missingId;
      }

      id = R.id.img_forward_person_valid;
      ImageView imgForwardPersonValid = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardPersonValid == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_comp_base_info;
      RelativeLayout rlCompBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCompBaseInfo == null) {
        break missingId;
      }

      id = R.id.rl_comp_business;
      RelativeLayout rlCompBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rlCompBusiness == null) {
        break missingId;
      }

      id = R.id.rl_comp_category;
      RelativeLayout rlCompCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCompCategory == null) {
        break missingId;
      }

      id = R.id.rl_comp_main_pro;
      RelativeLayout rlCompMainPro = ViewBindings.findChildViewById(rootView, id);
      if (rlCompMainPro == null) {
        break missingId;
      }

      id = R.id.rl_comp_nature;
      RelativeLayout rlCompNature = ViewBindings.findChildViewById(rootView, id);
      if (rlCompNature == null) {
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

      id = R.id.tv_info_state;
      TextView tvInfoState = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoState == null) {
        break missingId;
      }

      id = R.id.tv_main_pro_state;
      TextView tvMainProState = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProState == null) {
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

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast of the root comes last, so a root of
      // another type fails with ClassCastException only after every child was found.
      return new CompFragmentOpenBinding((RelativeLayout) rootView, bl, btnFinish, imgCompLogo,
          imgForwardBaseInfo, imgForwardCompBusiness, imgForwardCompCategory, imgForwardCompMainPro,
          imgForwardCompValid, imgForwardNature, imgForwardPersonValid, ll, myToolbar,
          rlCompBaseInfo, rlCompBusiness, rlCompCategory, rlCompMainPro, rlCompNature, rlCompValid,
          rlPersonValid, tvBusinessState, tvCategoryState, tvCompValidState, tvInfoState,
          tvMainProState, tvNatureState, tvPersonValidState, tvRefuseReason);
    }
    // Runs only after a break, with id set to the first missing ID in lookup order;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null: callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
