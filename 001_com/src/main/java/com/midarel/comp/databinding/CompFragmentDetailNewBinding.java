/*
 * Binds the comp_fragment_detail_new layout to typed, final references to its child views, with a
 * RelativeLayout as the root. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required id under that root and then calls the private constructor,
 * which only stores the references. If any lookup fails, bind throws instead of returning, so any
 * instance that exists holds a non-null view in every field. Instances share no state; each call
 * to bind or inflate produces a new, independent set of references.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;

/**
 * Declared final and implementing ViewBinding, so code that accepts any binding can reach the
 * layout root through getRoot. The public fields give direct typed access and need no further
 * lookups after binding.
 */
public final class CompFragmentDetailNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type from View to
   * RelativeLayout. Callers therefore get the concrete layout type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  @NonNull
  public final RelativeLayout companyInfo;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShapeableImageView imgLogo;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgOpenVip;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivGoodShop;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSeries;

  /**
   * Not found by id like the other fields. bind assigns the root view itself here, so mainLl and
   * getRoot() always return the same object.
   */
  @NonNull
  public final RelativeLayout mainLl;

  /**
   * Typed as LinearLayout even though its name differs in style from the other layout fields. The
   * declared type is what bind checks, so the view with this id in the XML must be a LinearLayout
   * or a subclass of it.
   */
  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final ImageView rlFav;

  @NonNull
  public final RelativeLayout rlOpenVip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdressTitle;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvMainPro;

  @NonNull
  public final TextView tvMainProTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOpenVipShop;

  @NonNull
  public final TextView tvProNum;

  @NonNull
  public final TextView tvProNumTitle;

  /**
   * Declared as a plain View, so any widget type with this id satisfies the lookup and no type
   * check beyond View applies.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so bind is the only path that creates an instance. That guarantees no field is
   * assigned before every lookup has succeeded.
   */
  private CompFragmentDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLinear, @NonNull LinearLayout certificationLayout,
      @NonNull TextView certificationTv, @NonNull RelativeLayout companyInfo,
      @NonNull FrameLayout content, @NonNull EditText etSearch, @NonNull ImageView imgBack,
      @NonNull ShapeableImageView imgLogo, @NonNull ImageView imgMain, @NonNull ImageView imgMore,
      @NonNull ImageView imgMsg, @NonNull ImageView imgOpenVip, @NonNull ImageView imgSeries,
      @NonNull ImageView imgShare, @NonNull ImageView ivGoodShop, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llFlag, @NonNull LinearLayout llInfo, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSeries, @NonNull RelativeLayout mainLl, @NonNull LinearLayout rl,
      @NonNull ImageView rlFav, @NonNull RelativeLayout rlOpenVip, @NonNull RelativeLayout rlTop,
      @NonNull LinearLayout trustGradeLayout, @NonNull TextView trustGradeTv,
      @NonNull TextView tvAddress, @NonNull TextView tvAdressTitle, @NonNull TextView tvCompName,
      @NonNull TextView tvFans, @NonNull TextView tvMainPro, @NonNull TextView tvMainProTitle,
      @NonNull TextView tvMsg, @NonNull TextView tvOpenVipShop, @NonNull TextView tvProNum,
      @NonNull TextView tvProNumTitle, @NonNull View vStatus, @NonNull LinearLayout yearLayout,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.bottomLinear = bottomLinear;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.companyInfo = companyInfo;
    this.content = content;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.imgMain = imgMain;
    this.imgMore = imgMore;
    this.imgMsg = imgMsg;
    this.imgOpenVip = imgOpenVip;
    this.imgSeries = imgSeries;
    this.imgShare = imgShare;
    this.ivGoodShop = ivGoodShop;
    this.llContact = llContact;
    this.llFlag = llFlag;
    this.llInfo = llInfo;
    this.llMain = llMain;
    this.llSeries = llSeries;
    this.mainLl = mainLl;
    this.rl = rl;
    this.rlFav = rlFav;
    this.rlOpenVip = rlOpenVip;
    this.rlTop = rlTop;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.tvAddress = tvAddress;
    this.tvAdressTitle = tvAdressTitle;
    this.tvCompName = tvCompName;
    this.tvFans = tvFans;
    this.tvMainPro = tvMainPro;
    this.tvMainProTitle = tvMainProTitle;
    this.tvMsg = tvMsg;
    this.tvOpenVipShop = tvOpenVipShop;
    this.tvProNum = tvProNum;
    this.tvProNumTitle = tvProNumTitle;
    this.vStatus = vStatus;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached binding. It passes a null parent, so LayoutInflater ignores the root
   * element's layout_* attributes until the caller adds the view to a container itself.
   */
  @NonNull
  public static CompFragmentDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false. A true value here would make LayoutInflater
    // return the parent instead of the layout root, and bind would then search the wrong tree.
    // Passing parent still lets the root's layout params be generated for that container type.
    View root = inflater.inflate(R.layout.comp_fragment_detail_new, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true. Otherwise this call
      // throws NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated comp_fragment_detail_new tree and requires it to be a
   * RelativeLayout. The lookups run in a fixed order from bottom_linear to year_tv. When several
   * views are missing, only the first one in that order is reported.
   */
  @NonNull
  public static CompFragmentDetailNewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends the block and is reported.
    int id;
    // id always holds the most recently attempted id, so it still names the failed lookup after a
    // break. Example: if the first eight lookups succeed and img_logo is absent, control leaves
    // the block with id equal to R.id.img_logo, and the error names that view.
    missingId: {
      id = R.id.bottom_linear;
      // The generic result type is inferred from the variable it is assigned to. A view that has
      // this id but is not a LinearLayout therefore causes a ClassCastException here rather than
      // returning null.
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.certification_layout;
      LinearLayout certificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.certification_tv;
      TextView certificationTv = ViewBindings.findChildViewById(rootView, id);
      if (certificationTv == null) {
        break missingId;
      }

      id = R.id.company_info;
      RelativeLayout companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ShapeableImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_open_vip;
      ImageView imgOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenVip == null) {
        break missingId;
      }

      id = R.id.img_series;
      ImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_good_shop;
      ImageView ivGoodShop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodShop == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_series;
      LinearLayout llSeries = ViewBindings.findChildViewById(rootView, id);
      if (llSeries == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. If the root is not a RelativeLayout,
      // the ClassCastException surfaces after ll_series has been found and before rl is looked up,
      // and no missing-view message is produced.
      RelativeLayout mainLl = (RelativeLayout) rootView;

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_fav;
      ImageView rlFav = ViewBindings.findChildViewById(rootView, id);
      if (rlFav == null) {
        break missingId;
      }

      id = R.id.rl_open_vip;
      RelativeLayout rlOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenVip == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.trust_grade_layout;
      LinearLayout trustGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (trustGradeLayout == null) {
        break missingId;
      }

      id = R.id.trust_grade_tv;
      TextView trustGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (trustGradeTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_adress_title;
      TextView tvAdressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdressTitle == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_main_pro;
      TextView tvMainPro = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPro == null) {
        break missingId;
      }

      id = R.id.tv_main_pro_title;
      TextView tvMainProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_shop;
      TextView tvOpenVipShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipShop == null) {
        break missingId;
      }

      id = R.id.tv_pro_num;
      TextView tvProNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProNum == null) {
        break missingId;
      }

      id = R.id.tv_pro_num_title;
      TextView tvProNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProNumTitle == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as mainLl, so both fields
      // point to the same view.
      return new CompFragmentDetailNewBinding((RelativeLayout) rootView, bottomLinear,
          certificationLayout, certificationTv, companyInfo, content, etSearch, imgBack, imgLogo,
          imgMain, imgMore, imgMsg, imgOpenVip, imgSeries, imgShare, ivGoodShop, llContact, llFlag,
          llInfo, llMain, llSeries, mainLl, rl, rlFav, rlOpenVip, rlTop, trustGradeLayout,
          trustGradeTv, tvAddress, tvAdressTitle, tvCompName, tvFans, tvMainPro, tvMainProTitle,
          tvMsg, tvOpenVipShop, tvProNum, tvProNumTitle, vStatus, yearLayout, yearTv);
    }
    // Converts the numeric id into its full resource name of the form package:id/entry, so the
    // message shows a readable name such as one ending in id/img_logo instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than by returning null, so callers never receive a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
