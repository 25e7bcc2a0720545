/*
 * Binds the views of the company_activity_open_progress layout to typed public fields, so callers
 * reach them without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated root straight
 * to bind. bind looks up every required id under the root and stops at the first one that is
 * absent, reporting it by resource name. Otherwise it hands the root and all found views to the
 * private constructor, and the resulting object only holds final references into that one tree.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

/**
 * Every field is final and set once in the constructor, and the class is final, so a binding
 * cannot be subclassed or pointed at another tree after creation; the views themselves stay
 * mutable.
 */
public final class CompanyActivityOpenProgressBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind sets it from the same cast object
   * as main, so both references point at one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fourteen imgForward fields below are all plain ImageView references, each filled from its
   * own img_forward_* id in bind. Any class assignable to ImageView is accepted at those ids.
   */
  @NonNull
  public final ImageView imgForwardAddress;

  @NonNull
  public final ImageView imgForwardCompBusiness;

  @NonNull
  public final ImageView imgForwardCompCategory;

  @NonNull
  public final ImageView imgForwardCompDes;

  @NonNull
  public final ImageView imgForwardCompMainPro;

  @NonNull
  public final ImageView imgForwardCompName;

  @NonNull
  public final ImageView imgForwardCompValid;

  @NonNull
  public final ImageView imgForwardContact;

  @NonNull
  public final ImageView imgForwardFax;

  @NonNull
  public final ImageView imgForwardIcon;

  @NonNull
  public final ImageView imgForwardPersonValid;

  @NonNull
  public final ImageView imgForwardPhone;

  @NonNull
  public final ImageView imgForwardProvince;

  @NonNull
  public final ImageView imgForwardTel;

  /**
   * Typed as CircleImageView, so the img_logo lookup in bind only succeeds for a view of that
   * class or a subclass.
   */
  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final ShapeableImageView imgXx;

  /**
   * ll1 to ll4 are RelativeLayouts even though they share the ll prefix with the LinearLayout
   * fields that follow. Layout params built for their children must therefore be
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final RelativeLayout ll3;

  @NonNull
  public final RelativeLayout ll4;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llComp;

  @NonNull
  public final LinearLayout llIng;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llRefuse;

  /**
   * Bound from R.id.llStep, an id spelled in camelCase unlike most ids here. Renaming the id in
   * the layout changes the R constant that bind reads.
   */
  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LinearLayout llXxCenter;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so it is the same object as
   * rootView and the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Bound from my_toolbar. Like every typed field, it needs the layout to declare a view
   * assignable to this class at that id.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Each rl* RelativeLayout here comes from its own rl_* id. If an id occurs more than once in the
   * tree, the lookup returns the first match found walking the root's children in order.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBottom2;

  @NonNull
  public final RelativeLayout rlBottom3;

  @NonNull
  public final RelativeLayout rlCompBusiness;

  @NonNull
  public final RelativeLayout rlCompCategory;

  @NonNull
  public final RelativeLayout rlCompDes;

  @NonNull
  public final RelativeLayout rlCompMainPro;

  @NonNull
  public final RelativeLayout rlCompName;

  @NonNull
  public final RelativeLayout rlCompValid;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlFax;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlPersonValid;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlProvince;

  /**
   * rlStep1 to rlStep4 are LinearLayouts despite the rl prefix that the RelativeLayout fields use.
   * The declared type, not the name, decides which API callers get and which cast bind performs.
   */
  @NonNull
  public final LinearLayout rlStep1;

  @NonNull
  public final LinearLayout rlStep2;

  @NonNull
  public final LinearLayout rlStep3;

  @NonNull
  public final LinearLayout rlStep4;

  @NonNull
  public final RelativeLayout rlTel;

  @NonNull
  public final RelativeLayout rlXx;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessState;

  @NonNull
  public final TextView tvCategoryState;

  @NonNull
  public final TextView tvCompDes;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvCompValidState;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvMainProState;

  /**
   * tvNo1 to tvNo4 map to ids also spelled tvNo1 to tvNo4, while tv1 to tv4 above map to ids tv1
   * to tv4. The two groups are distinct TextViews.
   */
  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvNo3;

  @NonNull
  public final TextView tvNo4;

  @NonNull
  public final TextView tvPersonValidState;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStepFirst;

  @NonNull
  public final TextView tvStepReset;

  @NonNull
  public final TextView tvStepSecondNext;

  @NonNull
  public final TextView tvStepSecondUp;

  @NonNull
  public final TextView tvStepThirdSubmit;

  @NonNull
  public final TextView tvStepThirdUp;

  @NonNull
  public final TextView tvTel;

  /**
   * v1 to v4 are typed only as View, so bind accepts any view class at v_1, v_21, v_22, v_31, v_32
   * and v_4. The field names drop the underscore from the id.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v21;

  @NonNull
  public final View v22;

  @NonNull
  public final View v31;

  @NonNull
  public final View v32;

  @NonNull
  public final View v4;

  private CompanyActivityOpenProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgForwardAddress, @NonNull ImageView imgForwardCompBusiness,
      @NonNull ImageView imgForwardCompCategory, @NonNull ImageView imgForwardCompDes,
      @NonNull ImageView imgForwardCompMainPro, @NonNull ImageView imgForwardCompName,
      @NonNull ImageView imgForwardCompValid, @NonNull ImageView imgForwardContact,
      @NonNull ImageView imgForwardFax, @NonNull ImageView imgForwardIcon,
      @NonNull ImageView imgForwardPersonValid, @NonNull ImageView imgForwardPhone,
      @NonNull ImageView imgForwardProvince, @NonNull ImageView imgForwardTel,
      @NonNull CircleImageView imgLogo, @NonNull ShapeableImageView imgXx,
      @NonNull RelativeLayout ll1, @NonNull RelativeLayout ll2, @NonNull RelativeLayout ll3,
      @NonNull RelativeLayout ll4, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llComp, @NonNull LinearLayout llIng, @NonNull LinearLayout llPerson,
      @NonNull LinearLayout llRefuse, @NonNull LinearLayout llStep,
      @NonNull LinearLayout llXxCenter, @NonNull RelativeLayout main,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlBottom2, @NonNull RelativeLayout rlBottom3,
      @NonNull RelativeLayout rlCompBusiness, @NonNull RelativeLayout rlCompCategory,
      @NonNull RelativeLayout rlCompDes, @NonNull RelativeLayout rlCompMainPro,
      @NonNull RelativeLayout rlCompName, @NonNull RelativeLayout rlCompValid,
      @NonNull RelativeLayout rlContact, @NonNull RelativeLayout rlFax,
      @NonNull RelativeLayout rlLogo, @NonNull RelativeLayout rlPersonValid,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlProvince,
      @NonNull LinearLayout rlStep1, @NonNull LinearLayout rlStep2, @NonNull LinearLayout rlStep3,
      @NonNull LinearLayout rlStep4, @NonNull RelativeLayout rlTel, @NonNull RelativeLayout rlXx,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAddress, @NonNull TextView tvBusinessState,
      @NonNull TextView tvCategoryState, @NonNull TextView tvCompDes, @NonNull TextView tvCompName,
      @NonNull TextView tvCompValidState, @NonNull TextView tvContact, @NonNull TextView tvFax,
      @NonNull TextView tvMainProState, @NonNull TextView tvNo1, @NonNull TextView tvNo2,
      @NonNull TextView tvNo3, @NonNull TextView tvNo4, @NonNull TextView tvPersonValidState,
      @NonNull TextView tvPhone, @NonNull TextView tvProvince, @NonNull TextView tvReason,
      @NonNull TextView tvStepFirst, @NonNull TextView tvStepReset,
      @NonNull TextView tvStepSecondNext, @NonNull TextView tvStepSecondUp,
      @NonNull TextView tvStepThirdSubmit, @NonNull TextView tvStepThirdUp, @NonNull TextView tvTel,
      @NonNull View v1, @NonNull View v21, @NonNull View v22, @NonNull View v31,
      @NonNull View v32, @NonNull View v4) {
    // Plain assignments in parameter order. The argument list in bind must match this order
    // exactly, because many parameters share a type and a swap would still compile but bind views
    // to the wrong fields.
    this.rootView = rootView;
    this.imgForwardAddress = imgForwardAddress;
    this.imgForwardCompBusiness = imgForwardCompBusiness;
    this.imgForwardCompCategory = imgForwardCompCategory;
    this.imgForwardCompDes = imgForwardCompDes;
    this.imgForwardCompMainPro = imgForwardCompMainPro;
    this.imgForwardCompName = imgForwardCompName;
    this.imgForwardCompValid = imgForwardCompValid;
    this.imgForwardContact = imgForwardContact;
    this.imgForwardFax = imgForwardFax;
    this.imgForwardIcon = imgForwardIcon;
    this.imgForwardPersonValid = imgForwardPersonValid;
    this.imgForwardPhone = imgForwardPhone;
    this.imgForwardProvince = imgForwardProvince;
    this.imgForwardTel = imgForwardTel;
    this.imgLogo = imgLogo;
    this.imgXx = imgXx;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llBottom = llBottom;
    this.llCall = llCall;
    this.llComp = llComp;
    this.llIng = llIng;
    this.llPerson = llPerson;
    this.llRefuse = llRefuse;
    this.llStep = llStep;
    this.llXxCenter = llXxCenter;
    this.main = main;
    this.myToolbar = myToolbar;
    this.rlAddress = rlAddress;
    this.rlBottom2 = rlBottom2;
    this.rlBottom3 = rlBottom3;
    this.rlCompBusiness = rlCompBusiness;
    this.rlCompCategory = rlCompCategory;
    this.rlCompDes = rlCompDes;
    this.rlCompMainPro = rlCompMainPro;
    this.rlCompName = rlCompName;
    this.rlCompValid = rlCompValid;
    this.rlContact = rlContact;
    this.rlFax = rlFax;
    this.rlLogo = rlLogo;
    this.rlPersonValid = rlPersonValid;
    this.rlPhone = rlPhone;
    this.rlProvince = rlProvince;
    this.rlStep1 = rlStep1;
    this.rlStep2 = rlStep2;
    this.rlStep3 = rlStep3;
    this.rlStep4 = rlStep4;
    this.rlTel = rlTel;
    this.rlXx = rlXx;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAddress = tvAddress;
    this.tvBusinessState = tvBusinessState;
    this.tvCategoryState = tvCategoryState;
    this.tvCompDes = tvCompDes;
    this.tvCompName = tvCompName;
    this.tvCompValidState = tvCompValidState;
    this.tvContact = tvContact;
    this.tvFax = tvFax;
    this.tvMainProState = tvMainProState;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvNo3 = tvNo3;
    this.tvNo4 = tvNo4;
    this.tvPersonValidState = tvPersonValidState;
    this.tvPhone = tvPhone;
    this.tvProvince = tvProvince;
    this.tvReason = tvReason;
    this.tvStepFirst = tvStepFirst;
    this.tvStepReset = tvStepReset;
    this.tvStepSecondNext = tvStepSecondNext;
    this.tvStepSecondUp = tvStepSecondUp;
    this.tvStepThirdSubmit = tvStepThirdSubmit;
    this.tvStepThirdUp = tvStepThirdUp;
    this.tvTel = tvTel;
    this.v1 = v1;
    this.v21 = v21;
    this.v22 = v22;
    this.v31 = v31;
    this.v32 = v32;
    this.v4 = v4;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's own API
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent until
   * something else adds it to one.
   */
  @NonNull
  public static CompanyActivityOpenProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and builds the binding. When attachToParent is true, parent must be
   * non-null, because parent.addView is called on it directly and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static CompanyActivityOpenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach. With true, LayoutInflater returns the parent instead of the
    // layout's own top view, and bind would then cast and search the wrong tree. A non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.company_activity_open_progress, parent, false);
    // Attaching is done here after inflation, so the root is added to the parent once and bind
    // still receives the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-id failure can leave the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree. rootView must be a RelativeLayout containing
   * every id below. The first absent id raises NullPointerException naming it, and a view of the
   * wrong class raises ClassCastException.
   */
  @NonNull
  public static CompanyActivityOpenProgressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can name it.
    int id;
    // The labeled block works as a forward jump. Any break leaves the block, skips the return at
    // its end and falls to the error path; reaching the end means every lookup succeeded.
    missingId: {
      // Each step stores the id first, then looks it up under rootView. The order of steps only
      // decides which id is reported when several are missing: if both img_forward_fax and tv_tel
      // are absent, img_forward_fax is reported because its lookup comes first.
      id = R.id.img_forward_address;
      // findChildViewById searches the root's children and their descendants, not rootView itself.
      // That is why the root's own view is taken by a cast further down rather than by id.
      ImageView imgForwardAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardAddress == null) {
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

      id = R.id.img_forward_comp_des;
      ImageView imgForwardCompDes = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompDes == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_main_pro;
      ImageView imgForwardCompMainPro = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompMainPro == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_name;
      ImageView imgForwardCompName = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompName == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_valid;
      ImageView imgForwardCompValid = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompValid == null) {
        break missingId;
      }

      id = R.id.img_forward_contact;
      ImageView imgForwardContact = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardContact == null) {
        break missingId;
      }

      id = R.id.img_forward_fax;
      ImageView imgForwardFax = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardFax == null) {
        break missingId;
      }

      id = R.id.img_forward_icon;
      ImageView imgForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardIcon == null) {
        break missingId;
      }

      id = R.id.img_forward_person_valid;
      ImageView imgForwardPersonValid = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardPersonValid == null) {
        break missingId;
      }

      id = R.id.img_forward_phone;
      ImageView imgForwardPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardPhone == null) {
        break missingId;
      }

      id = R.id.img_forward_province;
      ImageView imgForwardProvince = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardProvince == null) {
        break missingId;
      }

      id = R.id.img_forward_tel;
      ImageView imgForwardTel = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardTel == null) {
        break missingId;
      }

      // The lookup's result type comes from the variable, so the assignment casts the found view
      // to CircleImageView. A view of another class at img_logo therefore fails here with
      // ClassCastException instead of taking the missing-id path.
      id = R.id.img_logo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The same cast rule applies to ShapeableImageView at img_xx.
      id = R.id.img_xx;
      ShapeableImageView imgXx = ViewBindings.findChildViewById(rootView, id);
      if (imgXx == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      RelativeLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      RelativeLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      RelativeLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_comp;
      LinearLayout llComp = ViewBindings.findChildViewById(rootView, id);
      if (llComp == null) {
        break missingId;
      }

      id = R.id.ll_ing;
      LinearLayout llIng = ViewBindings.findChildViewById(rootView, id);
      if (llIng == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_refuse;
      LinearLayout llRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.llStep;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_xx_center;
      LinearLayout llXxCenter = ViewBindings.findChildViewById(rootView, id);
      if (llXxCenter == null) {
        break missingId;
      }

      // main uses the root directly instead of a lookup. This cast throws ClassCastException if
      // the root is not a RelativeLayout, and it only runs after the lookups above have already
      // succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bottom2;
      RelativeLayout rlBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom2 == null) {
        break missingId;
      }

      id = R.id.rl_bottom3;
      RelativeLayout rlBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom3 == null) {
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

      id = R.id.rl_comp_des;
      RelativeLayout rlCompDes = ViewBindings.findChildViewById(rootView, id);
      if (rlCompDes == null) {
        break missingId;
      }

      id = R.id.rl_comp_main_pro;
      RelativeLayout rlCompMainPro = ViewBindings.findChildViewById(rootView, id);
      if (rlCompMainPro == null) {
        break missingId;
      }

      id = R.id.rl_comp_name;
      RelativeLayout rlCompName = ViewBindings.findChildViewById(rootView, id);
      if (rlCompName == null) {
        break missingId;
      }

      id = R.id.rl_comp_valid;
      RelativeLayout rlCompValid = ViewBindings.findChildViewById(rootView, id);
      if (rlCompValid == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_fax;
      RelativeLayout rlFax = ViewBindings.findChildViewById(rootView, id);
      if (rlFax == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.rl_person_valid;
      RelativeLayout rlPersonValid = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonValid == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_province;
      RelativeLayout rlProvince = ViewBindings.findChildViewById(rootView, id);
      if (rlProvince == null) {
        break missingId;
      }

      // The rl_step ids are cast to LinearLayout here, matching the rlStep field types rather than
      // the prefix of their names.
      id = R.id.rl_step1;
      LinearLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.rl_step2;
      LinearLayout rlStep2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep2 == null) {
        break missingId;
      }

      id = R.id.rl_step3;
      LinearLayout rlStep3 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep3 == null) {
        break missingId;
      }

      id = R.id.rl_step4;
      LinearLayout rlStep4 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep4 == null) {
        break missingId;
      }

      id = R.id.rl_tel;
      RelativeLayout rlTel = ViewBindings.findChildViewById(rootView, id);
      if (rlTel == null) {
        break missingId;
      }

      id = R.id.rl_xx;
      RelativeLayout rlXx = ViewBindings.findChildViewById(rootView, id);
      if (rlXx == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_comp_des;
      TextView tvCompDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCompDes == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_comp_valid_state;
      TextView tvCompValidState = ViewBindings.findChildViewById(rootView, id);
      if (tvCompValidState == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_fax;
      TextView tvFax = ViewBindings.findChildViewById(rootView, id);
      if (tvFax == null) {
        break missingId;
      }

      id = R.id.tv_main_pro_state;
      TextView tvMainProState = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProState == null) {
        break missingId;
      }

      id = R.id.tvNo1;
      TextView tvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tvNo2;
      TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tvNo3;
      TextView tvNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo3 == null) {
        break missingId;
      }

      id = R.id.tvNo4;
      TextView tvNo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo4 == null) {
        break missingId;
      }

      id = R.id.tv_person_valid_state;
      TextView tvPersonValidState = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonValidState == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_step_first;
      TextView tvStepFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFirst == null) {
        break missingId;
      }

      id = R.id.tv_step_reset;
      TextView tvStepReset = ViewBindings.findChildViewById(rootView, id);
      if (tvStepReset == null) {
        break missingId;
      }

      id = R.id.tv_step_second_next;
      TextView tvStepSecondNext = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSecondNext == null) {
        break missingId;
      }

      id = R.id.tv_step_second_up;
      TextView tvStepSecondUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSecondUp == null) {
        break missingId;
      }

      id = R.id.tv_step_third_submit;
      TextView tvStepThirdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThirdSubmit == null) {
        break missingId;
      }

      id = R.id.tv_step_third_up;
      TextView tvStepThirdUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThirdUp == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // These plain View lookups can only fail by absence, never by class, since any found view
      // matches the View type.
      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_21;
      View v21 = ViewBindings.findChildViewById(rootView, id);
      if (v21 == null) {
        break missingId;
      }

      id = R.id.v_22;
      View v22 = ViewBindings.findChildViewById(rootView, id);
      if (v22 == null) {
        break missingId;
      }

      id = R.id.v_31;
      View v31 = ViewBindings.findChildViewById(rootView, id);
      if (v31 == null) {
        break missingId;
      }

      id = R.id.v_32;
      View v32 = ViewBindings.findChildViewById(rootView, id);
      if (v32 == null) {
        break missingId;
      }

      // This is the last required id. Once it passes, every local is non-null and the constructor
      // call below runs.
      id = R.id.v_4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Passes the root twice, once cast for rootView and once as main, followed by the found
      // views in the constructor's parameter order.
      return new CompanyActivityOpenProgressBinding((RelativeLayout) rootView, imgForwardAddress,
          imgForwardCompBusiness, imgForwardCompCategory, imgForwardCompDes, imgForwardCompMainPro,
          imgForwardCompName, imgForwardCompValid, imgForwardContact, imgForwardFax, imgForwardIcon,
          imgForwardPersonValid, imgForwardPhone, imgForwardProvince, imgForwardTel, imgLogo, imgXx,
          ll1, ll2, ll3, ll4, llBottom, llCall, llComp, llIng, llPerson, llRefuse, llStep,
          llXxCenter, main, myToolbar, rlAddress, rlBottom2, rlBottom3, rlCompBusiness,
          rlCompCategory, rlCompDes, rlCompMainPro, rlCompName, rlCompValid, rlContact, rlFax,
          rlLogo, rlPersonValid, rlPhone, rlProvince, rlStep1, rlStep2, rlStep3, rlStep4, rlTel,
          rlXx, tv1, tv2, tv3, tv4, tvAddress, tvBusinessState, tvCategoryState, tvCompDes,
          tvCompName, tvCompValidState, tvContact, tvFax, tvMainProState, tvNo1, tvNo2, tvNo3, tvNo4,
          tvPersonValidState, tvPhone, tvProvince, tvReason, tvStepFirst, tvStepReset,
          tvStepSecondNext, tvStepSecondUp, tvStepThirdSubmit, tvStepThirdUp, tvTel, v1, v21, v22,
          v31, v32, v4);
    }
    // Reached only through a break, so id is the first required id that was not found.
    // getResourceName returns the package:type/entry form, so a missing rl_fax gives a name ending
    // in id/rl_fax.
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the failure are discarded and no binding is returned. The caller sees
    // the absence as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
