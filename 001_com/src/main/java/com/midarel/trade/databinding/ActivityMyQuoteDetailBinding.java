/*
 * Binds the views of the activity_my_quote_detail layout to final fields so callers can reach them
 * without their own lookups. A caller gets an instance from one of the two inflate methods, or
 * from bind for a view tree that already exists. Every path ends in bind, which finds each
 * required view by id and passes them all to the private constructor. If any required view is
 * absent, binding stops with a NullPointerException naming that id, so a returned binding never
 * holds a null field. The root must be a RelativeLayout, and getRoot hands it back with that type.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.widget.CompTagView;
import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;
import com.midarel.trade.R;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Holds one reference per view in the layout. The references are set once in the constructor and
 * never reassigned, and the binding keeps no other state.
 */
public final class ActivityMyQuoteDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed only through getRoot. It is the same object as
   * layoutMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and non-null once bind returns, so callers can use them
   * without null checks. Each field name follows its layout id, as the lookups in bind show.
   */
  @NonNull
  public final FrameLayout flBtnBottom;

  @NonNull
  public final ImageView imgMainVideoClose;

  @NonNull
  public final ShapeableImageView ivPurImg;

  /**
   * Refers to the very same RelativeLayout as rootView, because bind takes it from the root
   * instead of searching for it. Changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llBtnQuote;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llComp;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llFav2;

  @NonNull
  public final LinearLayout llIm;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llQuoteJudge;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlBtnGetContact;

  @NonNull
  public final RelativeLayout rlHy;

  @NonNull
  public final RelativeLayout rlMainVideo;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlPur;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShapeableImageView siComp;

  @NonNull
  public final CompTagView tagCert;

  @NonNull
  public final CompTagView tagQual;

  @NonNull
  public final CompTagView tagShopYear;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvComp1;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvFav2;

  @NonNull
  public final TextView tvGoContact;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMainVideoNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final PurchaseOrderTextView tvTitle;

  @NonNull
  public final ViewPagerFixed vp2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores the references and does no lookup or validation of its own.
   */
  private ActivityMyQuoteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBtnBottom, @NonNull ImageView imgMainVideoClose,
      @NonNull ShapeableImageView ivPurImg, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout llBtnQuote, @NonNull LinearLayout llCall, @NonNull LinearLayout llComp,
      @NonNull LinearLayout llFav, @NonNull LinearLayout llFav2, @NonNull LinearLayout llIm,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llQuoteJudge,
      @NonNull LinearLayout llReject, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlBtnGetContact, @NonNull RelativeLayout rlHy,
      @NonNull RelativeLayout rlMainVideo, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlPur, @NonNull ScrollView scrollView,
      @NonNull ShapeableImageView siComp, @NonNull CompTagView tagCert,
      @NonNull CompTagView tagQual, @NonNull CompTagView tagShopYear, @NonNull TextView tvAddress,
      @NonNull TextView tvAddress1, @NonNull TextView tvAmount, @NonNull TextView tvBj,
      @NonNull TextView tvComp, @NonNull TextView tvComp1, @NonNull TextView tvCompName,
      @NonNull TextView tvContact, @NonNull TextView tvContent, @NonNull TextView tvFav,
      @NonNull TextView tvFav2, @NonNull TextView tvGoContact, @NonNull TextView tvHy,
      @NonNull TextView tvInfo, @NonNull TextView tvMainVideoNum, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvQuote,
      @NonNull TextView tvReason, @NonNull TextView tvResult, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull PurchaseOrderTextView tvTitle,
      @NonNull ViewPagerFixed vp2) {
    this.rootView = rootView;
    this.flBtnBottom = flBtnBottom;
    this.imgMainVideoClose = imgMainVideoClose;
    this.ivPurImg = ivPurImg;
    this.layoutMain = layoutMain;
    this.llBtnQuote = llBtnQuote;
    this.llCall = llCall;
    this.llComp = llComp;
    this.llFav = llFav;
    this.llFav2 = llFav2;
    this.llIm = llIm;
    this.llImage = llImage;
    this.llQuoteJudge = llQuoteJudge;
    this.llReject = llReject;
    this.myToolbar = myToolbar;
    this.rlBtnGetContact = rlBtnGetContact;
    this.rlHy = rlHy;
    this.rlMainVideo = rlMainVideo;
    this.rlPrice = rlPrice;
    this.rlPur = rlPur;
    this.scrollView = scrollView;
    this.siComp = siComp;
    this.tagCert = tagCert;
    this.tagQual = tagQual;
    this.tagShopYear = tagShopYear;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvAmount = tvAmount;
    this.tvBj = tvBj;
    this.tvComp = tvComp;
    this.tvComp1 = tvComp1;
    this.tvCompName = tvCompName;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvFav = tvFav;
    this.tvFav2 = tvFav2;
    this.tvGoContact = tvGoContact;
    this.tvHy = tvHy;
    this.tvInfo = tvInfo;
    this.tvMainVideoNum = tvMainVideoNum;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvQuote = tvQuote;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vp2 = vp2;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return type
   * declared by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the tree is built detached and no parent supplies layout
   * parameters for the root.
   */
  @NonNull
  public static ActivityMyQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot even when a parent is given. The parent still lets the inflater
    // build layout parameters for the root, and the returned View stays the layout's own root
    // rather than the parent, which bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_my_quote_detail, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView is called on
    // null and throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing the exception is thrown while
    // the root is already added to parent.
    return bind(root);
  }

  /**
   * Works for any tree built from this layout, whether inflated here or created elsewhere. Each
   * required view must exist and have the expected type; findChildViewById is generic, so a view
   * of the wrong class fails at the assignment with a ClassCastException.
   */
  @NonNull
  public static ActivityMyQuoteDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single exit for every missing view. A break skips past the return to
    // the error reporting below, while the successful path returns from inside the block and never
    // reaches it.
    missingId: {
      // Example: if fl_btn_bottom is absent, id stays R.id.fl_btn_bottom, the first check breaks
      // out, and none of the later lookups run, even if other ids are missing too.
      id = R.id.fl_btn_bottom;
      FrameLayout flBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBtnBottom == null) {
        break missingId;
      }

      id = R.id.img_main_video_close;
      ImageView imgMainVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMainVideoClose == null) {
        break missingId;
      }

      id = R.id.iv_pur_img;
      ShapeableImageView ivPurImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPurImg == null) {
        break missingId;
      }

      // No lookup is made for layoutMain; the root itself is used, cast to RelativeLayout. The
      // cast runs only after the first three lookups succeed, so a root of another type that also
      // lacks fl_btn_bottom reports the missing id rather than a ClassCastException.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      // Every lookup from here on follows the same steps: set id, find the view, break on null.
      // Adding a view to the binding means adding a field, a constructor parameter, one such step,
      // and the argument in the matching position of the constructor call.
      id = R.id.ll_btn_quote;
      LinearLayout llBtnQuote = ViewBindings.findChildViewById(rootView, id);
      if (llBtnQuote == null) {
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

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_fav_2;
      LinearLayout llFav2 = ViewBindings.findChildViewById(rootView, id);
      if (llFav2 == null) {
        break missingId;
      }

      id = R.id.ll_im;
      LinearLayout llIm = ViewBindings.findChildViewById(rootView, id);
      if (llIm == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_quote_judge;
      LinearLayout llQuoteJudge = ViewBindings.findChildViewById(rootView, id);
      if (llQuoteJudge == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_btn_get_contact;
      RelativeLayout rlBtnGetContact = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnGetContact == null) {
        break missingId;
      }

      id = R.id.rl_hy;
      RelativeLayout rlHy = ViewBindings.findChildViewById(rootView, id);
      if (rlHy == null) {
        break missingId;
      }

      id = R.id.rl_main_video;
      RelativeLayout rlMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlMainVideo == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_pur;
      RelativeLayout rlPur = ViewBindings.findChildViewById(rootView, id);
      if (rlPur == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.si_comp;
      ShapeableImageView siComp = ViewBindings.findChildViewById(rootView, id);
      if (siComp == null) {
        break missingId;
      }

      id = R.id.tag_cert;
      CompTagView tagCert = ViewBindings.findChildViewById(rootView, id);
      if (tagCert == null) {
        break missingId;
      }

      id = R.id.tag_qual;
      CompTagView tagQual = ViewBindings.findChildViewById(rootView, id);
      if (tagQual == null) {
        break missingId;
      }

      id = R.id.tag_shop_year;
      CompTagView tagShopYear = ViewBindings.findChildViewById(rootView, id);
      if (tagShopYear == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bj;
      TextView tvBj = ViewBindings.findChildViewById(rootView, id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tv_comp;
      TextView tvComp = ViewBindings.findChildViewById(rootView, id);
      if (tvComp == null) {
        break missingId;
      }

      id = R.id.tv_comp1;
      TextView tvComp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComp1 == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_fav_2;
      TextView tvFav2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFav2 == null) {
        break missingId;
      }

      id = R.id.tv_go_contact;
      TextView tvGoContact = ViewBindings.findChildViewById(rootView, id);
      if (tvGoContact == null) {
        break missingId;
      }

      id = R.id.tv_hy;
      TextView tvHy = ViewBindings.findChildViewById(rootView, id);
      if (tvHy == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_main_video_num;
      TextView tvMainVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVideoNum == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tvTitle is typed as PurchaseOrderTextView here and in its field, so the layout's tv_title
      // view must be that class or a subclass.
      id = R.id.tv_title;
      PurchaseOrderTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required lookup. Control reaches the return only when vp_2 is present as well.
      id = R.id.vp_2;
      ViewPagerFixed vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Passes the root twice: once cast as rootView and once as layoutMain, which was cast above.
      // Argument order must match the constructor's parameter list exactly, because many
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityMyQuoteDetailBinding((RelativeLayout) rootView, flBtnBottom,
          imgMainVideoClose, ivPurImg, layoutMain, llBtnQuote, llCall, llComp, llFav, llFav2, llIm,
          llImage, llQuoteJudge, llReject, myToolbar, rlBtnGetContact, rlHy, rlMainVideo, rlPrice,
          rlPur, scrollView, siComp, tagCert, tagQual, tagShopYear, tvAddress, tvAddress1,
          tvAmount, tvBj, tvComp, tvComp1, tvCompName, tvContact, tvContent, tvFav, tvFav2,
          tvGoContact, tvHy, tvInfo, tvMainVideoNum, tvName, tvPhone, tvPrice, tvQuote, tvReason,
          tvResult, tvSource, tvTime, tvTitle, vp2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the package:type/entry form, so the message shows which view is absent rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it. A tree that lacks any required id fails here every time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
