/*
 * Holds typed references to the views in the main_fragment_bind_tab_mine layout, so calling code
 * reads fields instead of searching the tree by ID. Control enters through one of the two inflate
 * methods or directly through bind. The inflate methods build the view tree from the layout
 * resource and hand its root to bind. bind looks up each child by its R.id constant in a fixed
 * order and calls the private constructor only when every lookup has returned a view; the
 * constructor just copies those views into final fields. If any lookup fails, no instance is
 * created and a NullPointerException names the resource of the first view not found, while getRoot
 * gives back the RelativeLayout at the top of the tree.
 */
package com.cn.elvilix.databinding;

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

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.widget.StarBuyerIcon;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.widget.TranslucentScrollView;

/**
 * Final, with a private constructor, so the static bind method is the only way to get an instance,
 * and every instance it returns has all of its fields set to non-null views. ViewBinding asks only
 * for getRoot, which is implemented below.
 */
public final class MainFragmentBindTabMineBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout's
   * root element must be a RelativeLayout or a subclass. Otherwise a ClassCastException is raised
   * at the final return, after all child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here down holds the view that bind found under the matching R.id
   * constant, with the ID turned into camel case: img_2d_buyer becomes img2dBuyer. The fields are
   * final and set once, so they keep pointing at the views of this one inflation for the binding's
   * whole life.
   */
  @NonNull
  public final ImageView img2dBuyer;

  @NonNull
  public final ImageView img2dSeller;

  @NonNull
  public final ImageView imgAboutUs;

  @NonNull
  public final ImageView imgAboutUsBuyer;

  /**
   * Declared as Material's ShapeableImageView rather than plain ImageView, so callers can use its
   * shape API without a cast. The element under img_comp_logo must be that class or a subclass, or
   * the typed assignment in bind fails.
   */
  @NonNull
  public final ShapeableImageView imgCompLogo;

  @NonNull
  public final ShapeableImageView imgCompLogoCircle;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgHelpBuyer;

  @NonNull
  public final ImageView imgMyAddressBuyer;

  @NonNull
  public final ImageView imgMyOpinion;

  @NonNull
  public final ImageView imgMyOpinionBuyer;

  /**
   * Despite the img prefix this field is a LinearLayout, matching the element type bind requires.
   * Changing the class of that element means changing the type here, the constructor parameter and
   * the local in bind together, or the code no longer compiles or the cast fails.
   */
  @NonNull
  public final LinearLayout imgQrCode;

  @NonNull
  public final ImageView imgRefundOrder;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgWaitDeliverOrder;

  @NonNull
  public final ImageView imgWaitPayOrder;

  @NonNull
  public final ImageView imgWaitRevOrder;

  @NonNull
  public final ImageView imgXgzb;

  /**
   * The iv fields, like most img fields, are plain ImageView. Any ImageView subclass in the layout
   * satisfies them, but callers see only the ImageView API.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFreeOpenShop;

  @NonNull
  public final ImageView ivFundSeller;

  @NonNull
  public final ImageView ivGoVipBg;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMainNew;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivProset;

  /**
   * Typed as the project's StarBuyerIcon widget rather than ImageView. The layout element under
   * this ID must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final StarBuyerIcon ivPurchaseAuth;

  @NonNull
  public final ImageView ivSampleManage;

  @NonNull
  public final ImageView ivSellerDown;

  @NonNull
  public final ImageView ivSellerNo;

  @NonNull
  public final ImageView ivSellerUp;

  @NonNull
  public final ImageView ivServiceDown;

  @NonNull
  public final ImageView ivServiceUp;

  @NonNull
  public final ImageView ivWalletNo;

  @NonNull
  public final ImageView ivZx;

  @NonNull
  public final ImageView ivZxNew;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * The ll fields are mostly LinearLayout, but the prefix does not decide the type. Several of
   * them below are RelativeLayout or TextView, so the declared type is what callers must go by.
   */
  @NonNull
  public final LinearLayout ll2dBuyer;

  @NonNull
  public final LinearLayout ll2dSeller;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAboutUsBuyer;

  /**
   * Named with an ll prefix but declared as a TextView. Callers get TextView methods on it, and
   * the layout must hold a TextView or subclass under ll_all_order.
   */
  @NonNull
  public final TextView llAllOrder;

  @NonNull
  public final LinearLayout llBuyerAll;

  /**
   * A RelativeLayout despite the ll prefix. The same holds for llCompDecoration, llFundSeller,
   * llOrderVip and llSampleManage; all the other ll fields are LinearLayout, except the TextView
   * ones.
   */
  @NonNull
  public final RelativeLayout llBuyerMoney;

  @NonNull
  public final LinearLayout llBuyerOrder;

  @NonNull
  public final LinearLayout llBuyerScore;

  @NonNull
  public final LinearLayout llBuyerScoreAttendance;

  @NonNull
  public final LinearLayout llBuyerScreTask;

  @NonNull
  public final LinearLayout llBuyerWallet;

  @NonNull
  public final RelativeLayout llCompDecoration;

  @NonNull
  public final LinearLayout llCompManage;

  /**
   * Another TextView with an ll prefix, like llAllOrder. The layout element under ll_comp_promote
   * must therefore be a TextView or subclass.
   */
  @NonNull
  public final TextView llCompPromote;

  @NonNull
  public final RelativeLayout llFundSeller;

  @NonNull
  public final LinearLayout llGoVip;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHelpBuyer;

  @NonNull
  public final LinearLayout llMyActivity;

  @NonNull
  public final LinearLayout llMyAddressBuyer;

  @NonNull
  public final LinearLayout llMyCar;

  @NonNull
  public final LinearLayout llMyFav;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llMyOpinion;

  @NonNull
  public final LinearLayout llMyOpinionBuyer;

  @NonNull
  public final LinearLayout llMyQuote;

  @NonNull
  public final LinearLayout llMySubscribe;

  @NonNull
  public final LinearLayout llMyTrack;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llOrderBuyer;

  @NonNull
  public final LinearLayout llOrderManage;

  @NonNull
  public final RelativeLayout llOrderVip;

  @NonNull
  public final LinearLayout llProManage;

  @NonNull
  public final LinearLayout llPurchaseCollect;

  @NonNull
  public final LinearLayout llRefundOrder;

  @NonNull
  public final LinearLayout llRefundOrderVip;

  @NonNull
  public final RelativeLayout llSampleManage;

  @NonNull
  public final LinearLayout llSellerAll;

  @NonNull
  public final LinearLayout llSellerScore;

  @NonNull
  public final LinearLayout llSellerScoreAttendance;

  @NonNull
  public final LinearLayout llSellerScreTask;

  @NonNull
  public final LinearLayout llSendPro;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWaitDeliverOrder;

  @NonNull
  public final LinearLayout llWaitDeliverOrderVip;

  @NonNull
  public final LinearLayout llWaitPayOrder;

  @NonNull
  public final LinearLayout llWaitPayOrderVip;

  @NonNull
  public final LinearLayout llWaitRevOrder;

  @NonNull
  public final LinearLayout llWaitRevOrderVip;

  @NonNull
  public final LinearLayout llXgzbBuyer;

  @NonNull
  public final LinearLayout llYz;

  @NonNull
  public final LinearLayout llYzBuyer;

  /**
   * The rl prefix does not mean RelativeLayout here: this field and rlAffSeller are LinearLayout.
   * The rl fields from rlBar onward are RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlAffBuyer;

  @NonNull
  public final LinearLayout rlAffSeller;

  /**
   * From here to rlShop every field is a RelativeLayout. bind requires the elements under these
   * IDs to be RelativeLayout or subclasses of it.
   */
  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlBuyerTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMyMain;

  @NonNull
  public final RelativeLayout rlSellerDown;

  @NonNull
  public final RelativeLayout rlSellerTop;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlServiceBuyer;

  @NonNull
  public final RelativeLayout rlServiceBuyerDown;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final TranslucentScrollView sv;

  /**
   * The tv fields are all TextView. The binding only stores them and sets no text, size or
   * visibility on any of them, so their initial content comes from the layout alone.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBuyerScoreAttendance;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvSellerScoreAttendance;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCj;

  @NonNull
  public final TextView tvTotalFk;

  @NonNull
  public final TextView tvTotalLl;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletHint;

  @NonNull
  public final TextView tvXgzb;

  /**
   * Typed as plain View, the most general type. Any view class under view_line passes the check in
   * bind, but only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls it, after every lookup has produced a non-null view. The parameters
   * follow the same order as the field declarations and as the argument list in bind. Many
   * neighbouring parameters share a type, so swapping two ImageView or two LinearLayout arguments
   * still compiles but silently puts the wrong view into a field. Any edit must keep the three
   * lists aligned.
   */
  private MainFragmentBindTabMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img2dBuyer, @NonNull ImageView img2dSeller, @NonNull ImageView imgAboutUs,
      @NonNull ImageView imgAboutUsBuyer, @NonNull ShapeableImageView imgCompLogo,
      @NonNull ShapeableImageView imgCompLogoCircle, @NonNull ImageView imgHelp,
      @NonNull ImageView imgHelpBuyer, @NonNull ImageView imgMyAddressBuyer,
      @NonNull ImageView imgMyOpinion, @NonNull ImageView imgMyOpinionBuyer,
      @NonNull LinearLayout imgQrCode, @NonNull ImageView imgRefundOrder,
      @NonNull ImageView imgSetting, @NonNull ImageView imgWaitDeliverOrder,
      @NonNull ImageView imgWaitPayOrder, @NonNull ImageView imgWaitRevOrder,
      @NonNull ImageView imgXgzb, @NonNull ImageView ivBg, @NonNull ImageView ivFreeOpenShop,
      @NonNull ImageView ivFundSeller, @NonNull ImageView ivGoVipBg, @NonNull ImageView ivMain,
      @NonNull ImageView ivMainNew, @NonNull ImageView ivNameEdit, @NonNull ImageView ivProset,
      @NonNull StarBuyerIcon ivPurchaseAuth, @NonNull ImageView ivSampleManage,
      @NonNull ImageView ivSellerDown, @NonNull ImageView ivSellerNo,
      @NonNull ImageView ivSellerUp, @NonNull ImageView ivServiceDown,
      @NonNull ImageView ivServiceUp, @NonNull ImageView ivWalletNo, @NonNull ImageView ivZx,
      @NonNull ImageView ivZxNew, @NonNull LinearLayout ll, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll2dBuyer, @NonNull LinearLayout ll2dSeller,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llAboutUsBuyer, @NonNull TextView llAllOrder,
      @NonNull LinearLayout llBuyerAll, @NonNull RelativeLayout llBuyerMoney,
      @NonNull LinearLayout llBuyerOrder, @NonNull LinearLayout llBuyerScore,
      @NonNull LinearLayout llBuyerScoreAttendance, @NonNull LinearLayout llBuyerScreTask,
      @NonNull LinearLayout llBuyerWallet, @NonNull RelativeLayout llCompDecoration,
      @NonNull LinearLayout llCompManage, @NonNull TextView llCompPromote,
      @NonNull RelativeLayout llFundSeller, @NonNull LinearLayout llGoVip,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llHelpBuyer,
      @NonNull LinearLayout llMyActivity, @NonNull LinearLayout llMyAddressBuyer,
      @NonNull LinearLayout llMyCar, @NonNull LinearLayout llMyFav, @NonNull LinearLayout llMyFocus,
      @NonNull LinearLayout llMyOpinion, @NonNull LinearLayout llMyOpinionBuyer,
      @NonNull LinearLayout llMyQuote, @NonNull LinearLayout llMySubscribe,
      @NonNull LinearLayout llMyTrack, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llOrderBuyer, @NonNull LinearLayout llOrderManage,
      @NonNull RelativeLayout llOrderVip, @NonNull LinearLayout llProManage,
      @NonNull LinearLayout llPurchaseCollect, @NonNull LinearLayout llRefundOrder,
      @NonNull LinearLayout llRefundOrderVip, @NonNull RelativeLayout llSampleManage,
      @NonNull LinearLayout llSellerAll, @NonNull LinearLayout llSellerScore,
      @NonNull LinearLayout llSellerScoreAttendance, @NonNull LinearLayout llSellerScreTask,
      @NonNull LinearLayout llSendPro, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llSwitch, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWaitDeliverOrder, @NonNull LinearLayout llWaitDeliverOrderVip,
      @NonNull LinearLayout llWaitPayOrder, @NonNull LinearLayout llWaitPayOrderVip,
      @NonNull LinearLayout llWaitRevOrder, @NonNull LinearLayout llWaitRevOrderVip,
      @NonNull LinearLayout llXgzbBuyer, @NonNull LinearLayout llYz, @NonNull LinearLayout llYzBuyer,
      @NonNull LinearLayout rlAffBuyer, @NonNull LinearLayout rlAffSeller,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlBuyerTop,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMyMain,
      @NonNull RelativeLayout rlSellerDown, @NonNull RelativeLayout rlSellerTop,
      @NonNull RelativeLayout rlService, @NonNull RelativeLayout rlServiceBuyer,
      @NonNull RelativeLayout rlServiceBuyerDown, @NonNull RelativeLayout rlShop,
      @NonNull TranslucentScrollView sv, @NonNull TextView tvAccount,
      @NonNull TextView tvBuyerScoreAttendance, @NonNull TextView tvNickName,
      @NonNull TextView tvOrderHint, @NonNull TextView tvSellerScoreAttendance,
      @NonNull TextView tvShop, @NonNull TextView tvTitle, @NonNull TextView tvTotalCj,
      @NonNull TextView tvTotalFk, @NonNull TextView tvTotalLl, @NonNull TextView tvTotalOrder,
      @NonNull TextView tvUserName, @NonNull TextView tvWalletHint, @NonNull TextView tvXgzb,
      @NonNull View viewLine) {
    // Plain reference copies, one per parameter. No view is measured, changed or given a listener,
    // so building the binding has no visible effect on the UI.
    this.rootView = rootView;
    this.img2dBuyer = img2dBuyer;
    this.img2dSeller = img2dSeller;
    this.imgAboutUs = imgAboutUs;
    this.imgAboutUsBuyer = imgAboutUsBuyer;
    this.imgCompLogo = imgCompLogo;
    this.imgCompLogoCircle = imgCompLogoCircle;
    this.imgHelp = imgHelp;
    this.imgHelpBuyer = imgHelpBuyer;
    this.imgMyAddressBuyer = imgMyAddressBuyer;
    this.imgMyOpinion = imgMyOpinion;
    this.imgMyOpinionBuyer = imgMyOpinionBuyer;
    this.imgQrCode = imgQrCode;
    this.imgRefundOrder = imgRefundOrder;
    this.imgSetting = imgSetting;
    this.imgWaitDeliverOrder = imgWaitDeliverOrder;
    this.imgWaitPayOrder = imgWaitPayOrder;
    this.imgWaitRevOrder = imgWaitRevOrder;
    this.imgXgzb = imgXgzb;
    this.ivBg = ivBg;
    this.ivFreeOpenShop = ivFreeOpenShop;
    this.ivFundSeller = ivFundSeller;
    this.ivGoVipBg = ivGoVipBg;
    this.ivMain = ivMain;
    this.ivMainNew = ivMainNew;
    this.ivNameEdit = ivNameEdit;
    this.ivProset = ivProset;
    this.ivPurchaseAuth = ivPurchaseAuth;
    this.ivSampleManage = ivSampleManage;
    this.ivSellerDown = ivSellerDown;
    this.ivSellerNo = ivSellerNo;
    this.ivSellerUp = ivSellerUp;
    this.ivServiceDown = ivServiceDown;
    this.ivServiceUp = ivServiceUp;
    this.ivWalletNo = ivWalletNo;
    this.ivZx = ivZx;
    this.ivZxNew = ivZxNew;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll2dBuyer = ll2dBuyer;
    this.ll2dSeller = ll2dSeller;
    this.ll3 = ll3;
    this.llAboutUs = llAboutUs;
    this.llAboutUsBuyer = llAboutUsBuyer;
    this.llAllOrder = llAllOrder;
    this.llBuyerAll = llBuyerAll;
    this.llBuyerMoney = llBuyerMoney;
    this.llBuyerOrder = llBuyerOrder;
    this.llBuyerScore = llBuyerScore;
    this.llBuyerScoreAttendance = llBuyerScoreAttendance;
    this.llBuyerScreTask = llBuyerScreTask;
    this.llBuyerWallet = llBuyerWallet;
    this.llCompDecoration = llCompDecoration;
    this.llCompManage = llCompManage;
    this.llCompPromote = llCompPromote;
    this.llFundSeller = llFundSeller;
    this.llGoVip = llGoVip;
    this.llHelp = llHelp;
    this.llHelpBuyer = llHelpBuyer;
    this.llMyActivity = llMyActivity;
    this.llMyAddressBuyer = llMyAddressBuyer;
    this.llMyCar = llMyCar;
    this.llMyFav = llMyFav;
    this.llMyFocus = llMyFocus;
    this.llMyOpinion = llMyOpinion;
    this.llMyOpinionBuyer = llMyOpinionBuyer;
    this.llMyQuote = llMyQuote;
    this.llMySubscribe = llMySubscribe;
    this.llMyTrack = llMyTrack;
    this.llNickName = llNickName;
    this.llOrderBuyer = llOrderBuyer;
    this.llOrderManage = llOrderManage;
    this.llOrderVip = llOrderVip;
    this.llProManage = llProManage;
    this.llPurchaseCollect = llPurchaseCollect;
    this.llRefundOrder = llRefundOrder;
    this.llRefundOrderVip = llRefundOrderVip;
    this.llSampleManage = llSampleManage;
    this.llSellerAll = llSellerAll;
    this.llSellerScore = llSellerScore;
    this.llSellerScoreAttendance = llSellerScoreAttendance;
    this.llSellerScreTask = llSellerScreTask;
    this.llSendPro = llSendPro;
    this.llSetting = llSetting;
    this.llSwitch = llSwitch;
    this.llTitle = llTitle;
    this.llWaitDeliverOrder = llWaitDeliverOrder;
    this.llWaitDeliverOrderVip = llWaitDeliverOrderVip;
    this.llWaitPayOrder = llWaitPayOrder;
    this.llWaitPayOrderVip = llWaitPayOrderVip;
    this.llWaitRevOrder = llWaitRevOrder;
    this.llWaitRevOrderVip = llWaitRevOrderVip;
    this.llXgzbBuyer = llXgzbBuyer;
    this.llYz = llYz;
    this.llYzBuyer = llYzBuyer;
    this.rlAffBuyer = rlAffBuyer;
    this.rlAffSeller = rlAffSeller;
    this.rlBar = rlBar;
    this.rlBuyerTop = rlBuyerTop;
    this.rlContent = rlContent;
    this.rlMyMain = rlMyMain;
    this.rlSellerDown = rlSellerDown;
    this.rlSellerTop = rlSellerTop;
    this.rlService = rlService;
    this.rlServiceBuyer = rlServiceBuyer;
    this.rlServiceBuyerDown = rlServiceBuyerDown;
    this.rlShop = rlShop;
    this.sv = sv;
    this.tvAccount = tvAccount;
    this.tvBuyerScoreAttendance = tvBuyerScoreAttendance;
    this.tvNickName = tvNickName;
    this.tvOrderHint = tvOrderHint;
    this.tvSellerScoreAttendance = tvSellerScoreAttendance;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
    this.tvTotalCj = tvTotalCj;
    this.tvTotalFk = tvTotalFk;
    this.tvTotalLl = tvTotalLl;
    this.tvTotalOrder = tvTotalOrder;
    this.tvUserName = tvUserName;
    this.tvWalletHint = tvWalletHint;
    this.tvXgzb = tvXgzb;
    this.viewLine = viewLine;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * the root's real type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call: the view passed to bind, which for the inflate paths
    // is the freshly inflated root.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The caller must place the returned
   * root into a container itself.
   */
  @NonNull
  public static MainFragmentBindTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the layout_
    // attributes on the root element are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the result to parent, then binds its children. If
   * attachToParent is true, parent must not be null, because addView is called on it directly. If
   * attachToParent is false, parent may be null and only serves as the source of layout
   * parameters.
   */
  @NonNull
  public static MainFragmentBindTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind needs the
    // root itself. Passing parent still lets the inflater create layout parameters from it, so the
    // root's layout_ attributes take effect.
    View root = inflater.inflate(R.layout.main_fragment_bind_tab_mine, parent, false);
    // Adding the root by hand after inflation gives the same tree as inflating with attachToRoot
    // true, while keeping a reference to the new root for bind.
    if (attachToParent) {
      // addView with no index appends the root after any children parent already has.
      parent.addView(root);
    }
    // bind receives the new root, not parent, so its lookups search only the freshly inflated tree
    // and never match views parent held before.
    return bind(root);
  }

  /**
   * Finds every required child of an already inflated root and wraps them in a binding. It can
   * also be called on a root inflated elsewhere, as long as that tree contains every ID below with
   * a compatible class. Each ViewBindings.findChildViewById call searches below rootView for one
   * ID and returns null when nothing matches, which ends the method with an exception. The result
   * is either a fully filled binding or a thrown exception, never null.
   */
  @NonNull
  public static MainFragmentBindTabMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported after the block.
    int id;
    // The labelled block lets any failed lookup skip the successful return with a single break and
    // no extra flag. The block ends in a return, so reaching the code after it always means a
    // lookup returned null, and id then holds that lookup's ID.
    missingId: {
      // id is set before each lookup instead of passing the R.id constant inline, so after a break
      // it names exactly the view that failed. Example: if img_2d_buyer is found but img_2d_seller
      // is not, the break at the second check leaves id equal to R.id.img_2d_seller, and the
      // message names that entry.
      id = R.id.img_2d_buyer;
      // The generic return of findChildViewById is cast to the declared local type here. If the
      // layout holds a view of another class under this ID, a ClassCastException is thrown at this
      // assignment instead of the NullPointerException used for missing views.
      ImageView img2dBuyer = ViewBindings.findChildViewById(rootView, id);
      if (img2dBuyer == null) {
        break missingId;
      }

      // Lookups run in the same order as the field declarations. When several views are missing,
      // only the first one in this order is reported. Reordering the lookups changes which ID
      // appears in the message, but nothing else.
      id = R.id.img_2d_seller;
      ImageView img2dSeller = ViewBindings.findChildViewById(rootView, id);
      if (img2dSeller == null) {
        break missingId;
      }

      id = R.id.img_about_us;
      ImageView imgAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutUs == null) {
        break missingId;
      }

      id = R.id.img_about_us_buyer;
      ImageView imgAboutUsBuyer = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutUsBuyer == null) {
        break missingId;
      }

      id = R.id.img_comp_logo;
      // The element under img_comp_logo must be a ShapeableImageView. A plain ImageView under this
      // ID would pass the null check and then fail the cast.
      ShapeableImageView imgCompLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompLogo == null) {
        break missingId;
      }

      id = R.id.img_comp_logo_circle;
      ShapeableImageView imgCompLogoCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCompLogoCircle == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_help_buyer;
      ImageView imgHelpBuyer = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpBuyer == null) {
        break missingId;
      }

      id = R.id.img_my_address_buyer;
      ImageView imgMyAddressBuyer = ViewBindings.findChildViewById(rootView, id);
      if (imgMyAddressBuyer == null) {
        break missingId;
      }

      id = R.id.img_my_opinion;
      ImageView imgMyOpinion = ViewBindings.findChildViewById(rootView, id);
      if (imgMyOpinion == null) {
        break missingId;
      }

      id = R.id.img_my_opinion_buyer;
      ImageView imgMyOpinionBuyer = ViewBindings.findChildViewById(rootView, id);
      if (imgMyOpinionBuyer == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      // Looked up as a LinearLayout despite the img prefix, so img_qr_code must label a
      // LinearLayout or subclass in the layout.
      LinearLayout imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_refund_order;
      ImageView imgRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgRefundOrder == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_wait_deliver_order;
      ImageView imgWaitDeliverOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitDeliverOrder == null) {
        break missingId;
      }

      id = R.id.img_wait_pay_order;
      ImageView imgWaitPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitPayOrder == null) {
        break missingId;
      }

      id = R.id.img_wait_rev_order;
      ImageView imgWaitRevOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitRevOrder == null) {
        break missingId;
      }

      id = R.id.img_xgzb;
      ImageView imgXgzb = ViewBindings.findChildViewById(rootView, id);
      if (imgXgzb == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivFreeOpenShop;
      ImageView ivFreeOpenShop = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeOpenShop == null) {
        break missingId;
      }

      id = R.id.iv_fund_seller;
      ImageView ivFundSeller = ViewBindings.findChildViewById(rootView, id);
      if (ivFundSeller == null) {
        break missingId;
      }

      id = R.id.iv_go_vip_bg;
      ImageView ivGoVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoVipBg == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_main_new;
      ImageView ivMainNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMainNew == null) {
        break missingId;
      }

      id = R.id.ivNameEdit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.ivProset;
      ImageView ivProset = ViewBindings.findChildViewById(rootView, id);
      if (ivProset == null) {
        break missingId;
      }

      id = R.id.ivPurchaseAuth;
      // Requires the project's StarBuyerIcon class under ivPurchaseAuth. Any other ImageView there
      // fails the cast rather than the null check.
      StarBuyerIcon ivPurchaseAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseAuth == null) {
        break missingId;
      }

      id = R.id.iv_sample_manage;
      ImageView ivSampleManage = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleManage == null) {
        break missingId;
      }

      id = R.id.iv_seller_down;
      ImageView ivSellerDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerDown == null) {
        break missingId;
      }

      id = R.id.iv_seller_no;
      ImageView ivSellerNo = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerNo == null) {
        break missingId;
      }

      id = R.id.iv_seller_up;
      ImageView ivSellerUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerUp == null) {
        break missingId;
      }

      id = R.id.iv_service_down;
      ImageView ivServiceDown = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceDown == null) {
        break missingId;
      }

      id = R.id.iv_service_up;
      ImageView ivServiceUp = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceUp == null) {
        break missingId;
      }

      id = R.id.iv_wallet_no;
      ImageView ivWalletNo = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletNo == null) {
        break missingId;
      }

      id = R.id.iv_zx;
      ImageView ivZx = ViewBindings.findChildViewById(rootView, id);
      if (ivZx == null) {
        break missingId;
      }

      id = R.id.iv_zx_new;
      ImageView ivZxNew = ViewBindings.findChildViewById(rootView, id);
      if (ivZxNew == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_2d_buyer;
      LinearLayout ll2dBuyer = ViewBindings.findChildViewById(rootView, id);
      if (ll2dBuyer == null) {
        break missingId;
      }

      id = R.id.ll_2d_seller;
      LinearLayout ll2dSeller = ViewBindings.findChildViewById(rootView, id);
      if (ll2dSeller == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_about_us_buyer;
      LinearLayout llAboutUsBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUsBuyer == null) {
        break missingId;
      }

      id = R.id.ll_all_order;
      // A TextView is required under ll_all_order, even though its ll prefix matches the container
      // fields around it.
      TextView llAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.ll_buyer_all;
      LinearLayout llBuyerAll = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerAll == null) {
        break missingId;
      }

      id = R.id.ll_buyer_money;
      // One of the RelativeLayout lookups that carry an ll prefix; a LinearLayout under
      // ll_buyer_money would fail the cast here.
      RelativeLayout llBuyerMoney = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerMoney == null) {
        break missingId;
      }

      id = R.id.ll_buyer_order;
      LinearLayout llBuyerOrder = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerOrder == null) {
        break missingId;
      }

      id = R.id.ll_buyer_score;
      LinearLayout llBuyerScore = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerScore == null) {
        break missingId;
      }

      id = R.id.ll_buyer_score_attendance;
      LinearLayout llBuyerScoreAttendance = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerScoreAttendance == null) {
        break missingId;
      }

      id = R.id.ll_buyer_scre_task;
      LinearLayout llBuyerScreTask = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerScreTask == null) {
        break missingId;
      }

      id = R.id.ll_buyer_wallet;
      LinearLayout llBuyerWallet = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerWallet == null) {
        break missingId;
      }

      id = R.id.ll_comp_decoration;
      RelativeLayout llCompDecoration = ViewBindings.findChildViewById(rootView, id);
      if (llCompDecoration == null) {
        break missingId;
      }

      id = R.id.ll_comp_manage;
      LinearLayout llCompManage = ViewBindings.findChildViewById(rootView, id);
      if (llCompManage == null) {
        break missingId;
      }

      id = R.id.ll_comp_promote;
      // Like ll_all_order, this ID must label a TextView or subclass, not a container.
      TextView llCompPromote = ViewBindings.findChildViewById(rootView, id);
      if (llCompPromote == null) {
        break missingId;
      }

      id = R.id.ll_fund_seller;
      RelativeLayout llFundSeller = ViewBindings.findChildViewById(rootView, id);
      if (llFundSeller == null) {
        break missingId;
      }

      id = R.id.ll_go_vip;
      LinearLayout llGoVip = ViewBindings.findChildViewById(rootView, id);
      if (llGoVip == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_help_buyer;
      LinearLayout llHelpBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llHelpBuyer == null) {
        break missingId;
      }

      id = R.id.ll_my_activity;
      LinearLayout llMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (llMyActivity == null) {
        break missingId;
      }

      id = R.id.ll_my_address_buyer;
      LinearLayout llMyAddressBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llMyAddressBuyer == null) {
        break missingId;
      }

      id = R.id.ll_my_car;
      LinearLayout llMyCar = ViewBindings.findChildViewById(rootView, id);
      if (llMyCar == null) {
        break missingId;
      }

      id = R.id.ll_my_fav;
      LinearLayout llMyFav = ViewBindings.findChildViewById(rootView, id);
      if (llMyFav == null) {
        break missingId;
      }

      id = R.id.ll_my_focus;
      LinearLayout llMyFocus = ViewBindings.findChildViewById(rootView, id);
      if (llMyFocus == null) {
        break missingId;
      }

      id = R.id.ll_my_opinion;
      LinearLayout llMyOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llMyOpinion == null) {
        break missingId;
      }

      id = R.id.ll_my_opinion_buyer;
      LinearLayout llMyOpinionBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llMyOpinionBuyer == null) {
        break missingId;
      }

      id = R.id.ll_my_quote;
      LinearLayout llMyQuote = ViewBindings.findChildViewById(rootView, id);
      if (llMyQuote == null) {
        break missingId;
      }

      id = R.id.ll_my_subscribe;
      LinearLayout llMySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llMySubscribe == null) {
        break missingId;
      }

      id = R.id.ll_my_track;
      LinearLayout llMyTrack = ViewBindings.findChildViewById(rootView, id);
      if (llMyTrack == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_order_buyer;
      LinearLayout llOrderBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBuyer == null) {
        break missingId;
      }

      id = R.id.ll_order_manage;
      LinearLayout llOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (llOrderManage == null) {
        break missingId;
      }

      id = R.id.ll_order_vip;
      RelativeLayout llOrderVip = ViewBindings.findChildViewById(rootView, id);
      if (llOrderVip == null) {
        break missingId;
      }

      id = R.id.ll_pro_manage;
      LinearLayout llProManage = ViewBindings.findChildViewById(rootView, id);
      if (llProManage == null) {
        break missingId;
      }

      id = R.id.ll_purchase_collect;
      LinearLayout llPurchaseCollect = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseCollect == null) {
        break missingId;
      }

      id = R.id.ll_refund_order;
      LinearLayout llRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (llRefundOrder == null) {
        break missingId;
      }

      id = R.id.ll_refund_order_vip;
      LinearLayout llRefundOrderVip = ViewBindings.findChildViewById(rootView, id);
      if (llRefundOrderVip == null) {
        break missingId;
      }

      id = R.id.ll_sample_manage;
      RelativeLayout llSampleManage = ViewBindings.findChildViewById(rootView, id);
      if (llSampleManage == null) {
        break missingId;
      }

      id = R.id.ll_seller_all;
      LinearLayout llSellerAll = ViewBindings.findChildViewById(rootView, id);
      if (llSellerAll == null) {
        break missingId;
      }

      id = R.id.ll_seller_score;
      LinearLayout llSellerScore = ViewBindings.findChildViewById(rootView, id);
      if (llSellerScore == null) {
        break missingId;
      }

      id = R.id.ll_seller_score_attendance;
      LinearLayout llSellerScoreAttendance = ViewBindings.findChildViewById(rootView, id);
      if (llSellerScoreAttendance == null) {
        break missingId;
      }

      id = R.id.ll_seller_scre_task;
      LinearLayout llSellerScreTask = ViewBindings.findChildViewById(rootView, id);
      if (llSellerScreTask == null) {
        break missingId;
      }

      id = R.id.ll_send_pro;
      LinearLayout llSendPro = ViewBindings.findChildViewById(rootView, id);
      if (llSendPro == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wait_deliver_order;
      LinearLayout llWaitDeliverOrder = ViewBindings.findChildViewById(rootView, id);
      if (llWaitDeliverOrder == null) {
        break missingId;
      }

      id = R.id.ll_wait_deliver_order_vip;
      LinearLayout llWaitDeliverOrderVip = ViewBindings.findChildViewById(rootView, id);
      if (llWaitDeliverOrderVip == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay_order;
      LinearLayout llWaitPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPayOrder == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay_order_vip;
      LinearLayout llWaitPayOrderVip = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPayOrderVip == null) {
        break missingId;
      }

      id = R.id.ll_wait_rev_order;
      LinearLayout llWaitRevOrder = ViewBindings.findChildViewById(rootView, id);
      if (llWaitRevOrder == null) {
        break missingId;
      }

      id = R.id.ll_wait_rev_order_vip;
      LinearLayout llWaitRevOrderVip = ViewBindings.findChildViewById(rootView, id);
      if (llWaitRevOrderVip == null) {
        break missingId;
      }

      id = R.id.ll_xgzb_buyer;
      LinearLayout llXgzbBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llXgzbBuyer == null) {
        break missingId;
      }

      id = R.id.ll_yz;
      LinearLayout llYz = ViewBindings.findChildViewById(rootView, id);
      if (llYz == null) {
        break missingId;
      }

      id = R.id.ll_yz_buyer;
      LinearLayout llYzBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llYzBuyer == null) {
        break missingId;
      }

      id = R.id.rl_aff_buyer;
      // One of the two rl lookups that expect a LinearLayout. A RelativeLayout under rl_aff_buyer
      // would fail here, even though the rl lookups that follow require exactly that class.
      LinearLayout rlAffBuyer = ViewBindings.findChildViewById(rootView, id);
      if (rlAffBuyer == null) {
        break missingId;
      }

      id = R.id.rl_aff_seller;
      LinearLayout rlAffSeller = ViewBindings.findChildViewById(rootView, id);
      if (rlAffSeller == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      // From here to rl_shop every lookup expects a RelativeLayout, matching the field types
      // declared for them.
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_buyer_top;
      RelativeLayout rlBuyerTop = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyerTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_my_main;
      RelativeLayout rlMyMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMyMain == null) {
        break missingId;
      }

      id = R.id.rl_seller_down;
      RelativeLayout rlSellerDown = ViewBindings.findChildViewById(rootView, id);
      if (rlSellerDown == null) {
        break missingId;
      }

      id = R.id.rl_seller_top;
      RelativeLayout rlSellerTop = ViewBindings.findChildViewById(rootView, id);
      if (rlSellerTop == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_service_buyer;
      RelativeLayout rlServiceBuyer = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceBuyer == null) {
        break missingId;
      }

      id = R.id.rl_service_buyer_down;
      RelativeLayout rlServiceBuyerDown = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceBuyerDown == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.sv;
      TranslucentScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_account;
      // The text lookups all expect TextView. Subclasses of TextView, such as Button or EditText,
      // also satisfy the cast.
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_buyer_score_attendance;
      TextView tvBuyerScoreAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerScoreAttendance == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tv_seller_score_attendance;
      TextView tvSellerScoreAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerScoreAttendance == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_cj;
      TextView tvTotalCj = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCj == null) {
        break missingId;
      }

      id = R.id.tv_total_fk;
      TextView tvTotalFk = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFk == null) {
        break missingId;
      }

      id = R.id.tv_total_ll;
      TextView tvTotalLl = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLl == null) {
        break missingId;
      }

      id = R.id.tv_total_order;
      TextView tvTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_hint;
      TextView tvWalletHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHint == null) {
        break missingId;
      }

      id = R.id.tv_xgzb;
      TextView tvXgzb = ViewBindings.findChildViewById(rootView, id);
      if (tvXgzb == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Plain View, so any class under view_line passes the cast. This is the last lookup; once it
      // succeeds, every required view has been found and control falls through to the return.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments must stay in the constructor's
      // parameter order. rootView is cast to RelativeLayout only here, after all child checks. A
      // root of another class therefore fails with ClassCastException, not with the missing-view
      // exception.
      return new MainFragmentBindTabMineBinding((RelativeLayout) rootView, img2dBuyer, img2dSeller,
          imgAboutUs, imgAboutUsBuyer, imgCompLogo, imgCompLogoCircle, imgHelp, imgHelpBuyer,
          imgMyAddressBuyer, imgMyOpinion, imgMyOpinionBuyer, imgQrCode, imgRefundOrder, imgSetting,
          imgWaitDeliverOrder, imgWaitPayOrder, imgWaitRevOrder, imgXgzb, ivBg, ivFreeOpenShop,
          ivFundSeller, ivGoVipBg, ivMain, ivMainNew, ivNameEdit, ivProset, ivPurchaseAuth,
          ivSampleManage, ivSellerDown, ivSellerNo, ivSellerUp, ivServiceDown, ivServiceUp,
          ivWalletNo, ivZx, ivZxNew, ll, ll1, ll2, ll2dBuyer, ll2dSeller, ll3, llAboutUs,
          llAboutUsBuyer, llAllOrder, llBuyerAll, llBuyerMoney, llBuyerOrder, llBuyerScore,
          llBuyerScoreAttendance, llBuyerScreTask, llBuyerWallet, llCompDecoration, llCompManage,
          llCompPromote, llFundSeller, llGoVip, llHelp, llHelpBuyer, llMyActivity, llMyAddressBuyer,
          llMyCar, llMyFav, llMyFocus, llMyOpinion, llMyOpinionBuyer, llMyQuote, llMySubscribe,
          llMyTrack, llNickName, llOrderBuyer, llOrderManage, llOrderVip, llProManage,
          llPurchaseCollect, llRefundOrder, llRefundOrderVip, llSampleManage, llSellerAll,
          llSellerScore, llSellerScoreAttendance, llSellerScreTask, llSendPro, llSetting, llSwitch,
          llTitle, llWaitDeliverOrder, llWaitDeliverOrderVip, llWaitPayOrder, llWaitPayOrderVip,
          llWaitRevOrder, llWaitRevOrderVip, llXgzbBuyer, llYz, llYzBuyer, rlAffBuyer, rlAffSeller,
          rlBar, rlBuyerTop, rlContent, rlMyMain, rlSellerDown, rlSellerTop, rlService,
          rlServiceBuyer, rlServiceBuyerDown, rlShop, sv, tvAccount, tvBuyerScoreAttendance,
          tvNickName, tvOrderHint, tvSellerScoreAttendance, tvShop, tvTitle, tvTotalCj, tvTotalFk,
          tvTotalLl, tvTotalOrder, tvUserName, tvWalletHint, tvXgzb, viewLine);
    }
    // Runs only on the failure path, so successful binds never pay for the lookup. getResourceName
    // turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message shows the ID's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding and
    // need no null check on the result. The message carries the name of the single ID that stopped
    // the search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
