/*
 * Turns the comp_fragment_detail layout into one object that holds typed references to its root
 * and to forty-two views found beneath it. A caller either inflates the layout through one of the
 * inflate methods, which pass the new root to bind, or passes an already inflated root to bind
 * directly. bind resolves every id in a fixed sequence and builds the object only when all of them
 * are found, so a constructed instance holds no null looked-up view. The root is exposed twice,
 * through getRoot and the public mainLl field. All references are set once in the constructor and
 * the object keeps no other state.
 */
package com.midarel.comp.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.midarel.comp.R;
import com.midarel.lib.ui.widget.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final,
 * so the references stay fixed for the life of the object.
 */
public final class CompFragmentDetailBinding implements ViewBinding {
  /**
   * The layout root that bind received and getRoot returns; bind stores the same object in mainLl
   * as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final LinearLayout bottomLinearPromote;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final RelativeLayout companyInfo;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView goCertTv;

  @NonNull
  public final ImageView img3d;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCertify;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgGrade;

  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgYear;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llSeries;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout mainLl;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdressTitle;

  @NonNull
  public final TextView tvCertify;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMainPro;

  @NonNull
  public final TextView tvMainProTitle;

  @NonNull
  public final TextView tvProNum;

  @NonNull
  public final TextView tvProNumTitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vTop;

  /**
   * Stores each reference as given, with no checks of its own; it relies on bind having already
   * rejected missing views.
   */
  private CompFragmentDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottomLinear, @NonNull LinearLayout bottomLinearPromote,
      @NonNull CoordinatorLayout clMain, @NonNull RelativeLayout companyInfo,
      @NonNull EditText etSearch, @NonNull TextView goCertTv, @NonNull ImageView img3d,
      @NonNull ImageView imgBack, @NonNull ImageView imgBg, @NonNull ImageView imgCertify,
      @NonNull ImageView imgFav, @NonNull ImageView imgGrade, @NonNull CircleImageView imgLogo,
      @NonNull ImageView imgMore, @NonNull ImageView imgMsg, @NonNull ImageView imgSeries,
      @NonNull ImageView imgShare, @NonNull ImageView imgYear, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llFlag, @NonNull LinearLayout llMsg, @NonNull LinearLayout llSeries,
      @NonNull RelativeLayout mainLl, @NonNull ViewPager pager, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlFav, @NonNull RelativeLayout rlLive,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlVideo, @NonNull TabLayout tabs,
      @NonNull TextView tvAddress, @NonNull TextView tvAdressTitle, @NonNull TextView tvCertify,
      @NonNull TextView tvCompName, @NonNull TextView tvFav, @NonNull TextView tvGrade,
      @NonNull TextView tvMainPro, @NonNull TextView tvMainProTitle, @NonNull TextView tvProNum,
      @NonNull TextView tvProNumTitle, @NonNull TextView tvYear, @NonNull View vTop) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLinear = bottomLinear;
    this.bottomLinearPromote = bottomLinearPromote;
    this.clMain = clMain;
    this.companyInfo = companyInfo;
    this.etSearch = etSearch;
    this.goCertTv = goCertTv;
    this.img3d = img3d;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgCertify = imgCertify;
    this.imgFav = imgFav;
    this.imgGrade = imgGrade;
    this.imgLogo = imgLogo;
    this.imgMore = imgMore;
    this.imgMsg = imgMsg;
    this.imgSeries = imgSeries;
    this.imgShare = imgShare;
    this.imgYear = imgYear;
    this.llContact = llContact;
    this.llFlag = llFlag;
    this.llMsg = llMsg;
    this.llSeries = llSeries;
    this.mainLl = mainLl;
    this.pager = pager;
    this.rlBg = rlBg;
    this.rlFav = rlFav;
    this.rlLive = rlLive;
    this.rlSearch = rlSearch;
    this.rlVideo = rlVideo;
    this.tabs = tabs;
    this.tvAddress = tvAddress;
    this.tvAdressTitle = tvAdressTitle;
    this.tvCertify = tvCertify;
    this.tvCompName = tvCompName;
    this.tvFav = tvFav;
    this.tvGrade = tvGrade;
    this.tvMainPro = tvMainPro;
    this.tvMainProTitle = tvMainProTitle;
    this.tvProNum = tvProNum;
    this.tvProNumTitle = tvProNumTitle;
    this.tvYear = tvYear;
    this.vTop = vTop;
  }

  /**
   * Returns the same RelativeLayout that bind received, so callers display or attach this view
   * instead of inflating the layout again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the layout root's own layout
   * parameters against and drops them. Use the three-argument form when a container is known.
   */
  @NonNull
  public static CompFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the method calls parent.addView
   * on it; when it is false, parent may be null.
   */
  @NonNull
  public static CompFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the call returns the layout's own
    // root rather than the parent. A non-null parent still supplies matching LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.comp_fragment_detail, parent, false);
    // Attaching after inflation keeps root pointing at the layout's top view, which is what bind
    // has to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view supplied from outside, so a
    // layout that lacks any required id fails here.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, and the root must itself be a
   * RelativeLayout or the casts below throw ClassCastException. On success it returns a fully
   * populated binding; on the first absent id it throws.
   */
  @NonNull
  public static CompFragmentDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it and skip
    // construction. Only the success path returns from inside the block.
    missingId: {
      // id is updated before every lookup so that after a break it still holds the id of the view
      // that was not found.
      id = R.id.appbar;
      // findChildViewById searches beneath the root, and its result is assigned to a typed local.
      // A view that has this id but a different class therefore fails with ClassCastException
      // rather than yielding null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_linear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.bottom_linear_promote;
      LinearLayout bottomLinearPromote = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearPromote == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.company_info;
      RelativeLayout companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.go_cert_tv;
      TextView goCertTv = ViewBindings.findChildViewById(rootView, id);
      if (goCertTv == null) {
        break missingId;
      }

      id = R.id.img_3d;
      ImageView img3d = ViewBindings.findChildViewById(rootView, id);
      if (img3d == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_certify;
      ImageView imgCertify = ViewBindings.findChildViewById(rootView, id);
      if (imgCertify == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_grade;
      ImageView imgGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.img_logo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      id = R.id.img_year;
      ImageView imgYear = ViewBindings.findChildViewById(rootView, id);
      if (imgYear == null) {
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

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_series;
      LinearLayout llSeries = ViewBindings.findChildViewById(rootView, id);
      if (llSeries == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup. This cast and the one in the constructor
      // call both require the layout's top element to be a RelativeLayout.
      RelativeLayout mainLl = (RelativeLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_fav;
      RelativeLayout rlFav = ViewBindings.findChildViewById(rootView, id);
      if (rlFav == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      id = R.id.tv_certify;
      TextView tvCertify = ViewBindings.findChildViewById(rootView, id);
      if (tvCertify == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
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

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments must stay in the
      // constructor's parameter order: many of them share a type, so a swap would still compile
      // and silently bind the wrong view to a field.
      return new CompFragmentDetailBinding((RelativeLayout) rootView, appbar, bottomLinear,
          bottomLinearPromote, clMain, companyInfo, etSearch, goCertTv, img3d, imgBack, imgBg,
          imgCertify, imgFav, imgGrade, imgLogo, imgMore, imgMsg, imgSeries, imgShare, imgYear,
          llContact, llFlag, llMsg, llSeries, mainLl, pager, rlBg, rlFav, rlLive, rlSearch, rlVideo,
          tabs, tvAddress, tvAdressTitle, tvCertify, tvCompName, tvFav, tvGrade, tvMainPro,
          tvMainProTitle, tvProNum, tvProNumTitle, tvYear, vTop);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that carries that name. Later lookups
    // never run, so any other absent ids go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
