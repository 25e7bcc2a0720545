/*
 * Holds typed references to the views of the pro_fragment_detail layout, so callers reach each
 * view as a field instead of looking it up by id. Both inflate methods inflate the layout and pass
 * the new root to bind. bind checks that the root is a CoordinatorLayout and finds every required
 * child by id beneath it, then hands them all to the private constructor. bind is the only way an
 * instance is made, and it either returns a binding with every field filled or throws an exception
 * naming the first id it could not find. The fields are final and set once, so a binding describes
 * exactly one inflated view tree.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.pro.R;
import com.midarel.uilib.view.TabBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Meets the ViewBinding contract through getRoot, which returns the CoordinatorLayout at the top
 * of the tree. Every other public member is a final view field that callers read directly. No
 * method here reads or changes any view's state.
 */
public final class ProFragmentDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the passed root to
   * CoordinatorLayout, so a root of any other class fails with ClassCastException before any child
   * is looked up.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, because bind fills both from the one root it was given. Changing
   * properties through clMain therefore changes the view that getRoot returns. It is the only view
   * field not found by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  /**
   * Held as a plain TextView. The cast in bind accepts any TextView subclass under et_search,
   * including an EditText, but a view outside that hierarchy throws ClassCastException.
   */
  @NonNull
  public final TextView etSearch;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif package. The view under fitting3d_enter
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView fitting3dEnter;

  /**
   * ScrollGridView comes from the com.midarel.lib.ui.widget package. bind checks only the class of
   * the view under gd_metal, not its contents or adapter.
   */
  @NonNull
  public final ScrollGridView gdMetal;

  /**
   * The ImageView fields, from imgBack through ivQuickNy, accept ImageView or any subclass under
   * their ids. Beyond that class check, bind verifies nothing about them.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgComp;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgFloatVideoClose;

  @NonNull
  public final ImageView imgMainVideoClose;

  @NonNull
  public final ImageView imgMenuBack;

  @NonNull
  public final ImageView imgMenuCart;

  @NonNull
  public final ImageView imgMenuMore;

  @NonNull
  public final ImageView imgMenuShare;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivGoodShop;

  @NonNull
  public final ImageView ivQuickNy;

  /**
   * LinearLayout fields accept any LinearLayout subclass under their ids. The ll prefix does not
   * always mean LinearLayout here: llTab is a TabBar.
   */
  @NonNull
  public final LinearLayout llAddCart;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llBuyNow;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final LinearLayout llComp;

  @NonNull
  public final LinearLayout llCouponItem;

  @NonNull
  public final LinearLayout llDisable;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llNyLb;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProDetail;

  @NonNull
  public final LinearLayout llSpotService;

  /**
   * Typed as TabBar from com.midarel.uilib.view, not as LinearLayout. The view with id ll_tab must
   * be a TabBar or a subclass for bind to succeed.
   */
  @NonNull
  public final TabBar llTab;

  @NonNull
  public final LinearLayout llTrustGrade;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVideoImage;

  @NonNull
  public final LinearLayout llYear;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so a platform Toolbar
   * under my_toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar myToolbar;

  /**
   * Most rl fields are RelativeLayout, but rlCert, rlCompDetail and rlProperty are held as
   * LinearLayout. Each field's declared type is what bind casts to, so the view under that id must
   * match it.
   */
  @NonNull
  public final RelativeLayout rlAllPro;

  /**
   * Declared LinearLayout despite the rl prefix. The view under rl_cert must be a LinearLayout or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCert;

  @NonNull
  public final LinearLayout rlCompDetail;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlFloatVideo;

  @NonNull
  public final RelativeLayout rlFloatVideoDisplay;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlLikeTitle;

  @NonNull
  public final RelativeLayout rlMainVideo;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlNayang;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final LinearLayout rlProperty;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSeeTitle;

  @NonNull
  public final RelativeLayout rlTitleDetail;

  /**
   * Both rvLike and rvSee are androidx RecyclerViews. bind attaches neither a LayoutManager nor an
   * adapter, so they show no items until their user sets both.
   */
  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvSee;

  /**
   * TranslucentScrollView comes from com.midarel.lib.ui.widget. bind only checks that the view
   * under scroll_view has this class.
   */
  @NonNull
  public final TranslucentScrollView scrollView;

  /**
   * statusView and the vDot and vLine fields are held as plain View. Any view class satisfies bind
   * for these ids, so callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View statusView;

  /**
   * The TextView fields from tvAddCart through tvZy hold the views themselves, not copies. Setting
   * text on one changes the shown tree directly.
   */
  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBaby;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCert;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvContinueToDetail;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvDividerLike;

  @NonNull
  public final TextView tvDividerSee;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvFreeReturn;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvMainVideoNum;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNumPro;

  @NonNull
  public final TextView tvNyLb;

  @NonNull
  public final TextView tvNyPrice;

  @NonNull
  public final TextView tvNySum;

  @NonNull
  public final TextView tvPriceSign;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvQualityGuarantee;

  @NonNull
  public final TextView tvRapidDelivery;

  @NonNull
  public final TextView tvTitleCoupon;

  @NonNull
  public final TextView tvTrustGrade;

  @NonNull
  public final TextView tvUv;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvXhFlag;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZy;

  @NonNull
  public final View vDotImage;

  @NonNull
  public final View vDotMenu;

  @NonNull
  public final View vDotVideo;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  /**
   * vp is the androidx ViewPager. vp2 is a ViewPagerFixed from the com.netease.nim.uikit image
   * picker package, and the two are looked up under separate ids, vp and vp_2.
   */
  @NonNull
  public final ViewPager vp;

  @NonNull
  public final ViewPagerFixed vp2;

  /**
   * Holds the platform android.webkit WebView. The reference keeps the view reachable for as long
   * as the binding itself is reachable.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind. Parameters follow field order, and many share a
   * type, with dozens of TextView and LinearLayout arguments. A swapped pair would still compile
   * but wire the wrong views, so any added view must go in the same position here, in the
   * assignments and in bind's call.
   */
  private ProFragmentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull TextView etSearch,
      @NonNull GifImageView fitting3dEnter, @NonNull ScrollGridView gdMetal,
      @NonNull ImageView imgBack, @NonNull ImageView imgComp, @NonNull ImageView imgFav,
      @NonNull ImageView imgFloatVideoClose, @NonNull ImageView imgMainVideoClose,
      @NonNull ImageView imgMenuBack, @NonNull ImageView imgMenuCart,
      @NonNull ImageView imgMenuMore, @NonNull ImageView imgMenuShare, @NonNull ImageView imgMore,
      @NonNull ImageView imgMsg, @NonNull ImageView imgShare, @NonNull ImageView ivGood,
      @NonNull ImageView ivGoodShop, @NonNull ImageView ivQuickNy, @NonNull LinearLayout llAddCart,
      @NonNull LinearLayout llBar, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llBuyNow, @NonNull LinearLayout llCert, @NonNull LinearLayout llComp,
      @NonNull LinearLayout llCouponItem, @NonNull LinearLayout llDisable,
      @NonNull LinearLayout llFav, @NonNull LinearLayout llFlag, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llMsg, @NonNull LinearLayout llNyLb,
      @NonNull LinearLayout llParam, @NonNull LinearLayout llPoint, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llProDetail, @NonNull LinearLayout llSpotService,
      @NonNull TabBar llTab, @NonNull LinearLayout llTrustGrade, @NonNull LinearLayout llVideo,
      @NonNull LinearLayout llVideoImage, @NonNull LinearLayout llYear,
      @NonNull Toolbar myToolbar, @NonNull RelativeLayout rlAllPro, @NonNull LinearLayout rlCert,
      @NonNull LinearLayout rlCompDetail, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlFloatVideo, @NonNull RelativeLayout rlFloatVideoDisplay,
      @NonNull RelativeLayout rlGoods, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlLikeTitle, @NonNull RelativeLayout rlMainVideo,
      @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlNayang,
      @NonNull RelativeLayout rlPrice, @NonNull LinearLayout rlProperty,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSeeTitle,
      @NonNull RelativeLayout rlTitleDetail, @NonNull RecyclerView rvLike,
      @NonNull RecyclerView rvSee, @NonNull TranslucentScrollView scrollView,
      @NonNull View statusView, @NonNull TextView tvAddCart, @NonNull TextView tvAddress,
      @NonNull TextView tvAll, @NonNull TextView tvBaby, @NonNull TextView tvBuyNow,
      @NonNull TextView tvCert, @NonNull TextView tvCompName,
      @NonNull TextView tvContinueToDetail, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryType, @NonNull TextView tvDividerLike,
      @NonNull TextView tvDividerSee, @NonNull TextView tvFav, @NonNull TextView tvFreeReturn,
      @NonNull TextView tvImage, @NonNull TextView tvMainVideoNum, @NonNull TextView tvMode,
      @NonNull TextView tvNumPro, @NonNull TextView tvNyLb, @NonNull TextView tvNyPrice,
      @NonNull TextView tvNySum, @NonNull TextView tvPriceSign, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvProName, @NonNull TextView tvProPrice,
      @NonNull TextView tvQualityGuarantee, @NonNull TextView tvRapidDelivery,
      @NonNull TextView tvTitleCoupon, @NonNull TextView tvTrustGrade, @NonNull TextView tvUv,
      @NonNull TextView tvVideo, @NonNull TextView tvXhFlag, @NonNull TextView tvYear,
      @NonNull TextView tvZy, @NonNull View vDotImage, @NonNull View vDotMenu,
      @NonNull View vDotVideo, @NonNull View vLineLeft, @NonNull View vLineRight,
      @NonNull ViewPager vp, @NonNull ViewPagerFixed vp2, @NonNull WebView webview) {
    // Only stores references. No view is read or modified, so the tree stays exactly as it was
    // inflated or passed to bind.
    this.rootView = rootView;
    this.clMain = clMain;
    this.etSearch = etSearch;
    this.fitting3dEnter = fitting3dEnter;
    this.gdMetal = gdMetal;
    this.imgBack = imgBack;
    this.imgComp = imgComp;
    this.imgFav = imgFav;
    this.imgFloatVideoClose = imgFloatVideoClose;
    this.imgMainVideoClose = imgMainVideoClose;
    this.imgMenuBack = imgMenuBack;
    this.imgMenuCart = imgMenuCart;
    this.imgMenuMore = imgMenuMore;
    this.imgMenuShare = imgMenuShare;
    this.imgMore = imgMore;
    this.imgMsg = imgMsg;
    this.imgShare = imgShare;
    this.ivGood = ivGood;
    this.ivGoodShop = ivGoodShop;
    this.ivQuickNy = ivQuickNy;
    this.llAddCart = llAddCart;
    this.llBar = llBar;
    this.llBottomBar = llBottomBar;
    this.llBuyNow = llBuyNow;
    this.llCert = llCert;
    this.llComp = llComp;
    this.llCouponItem = llCouponItem;
    this.llDisable = llDisable;
    this.llFav = llFav;
    this.llFlag = llFlag;
    this.llImage = llImage;
    this.llLeft = llLeft;
    this.llMsg = llMsg;
    this.llNyLb = llNyLb;
    this.llParam = llParam;
    this.llPoint = llPoint;
    this.llPrice = llPrice;
    this.llProDetail = llProDetail;
    this.llSpotService = llSpotService;
    this.llTab = llTab;
    this.llTrustGrade = llTrustGrade;
    this.llVideo = llVideo;
    this.llVideoImage = llVideoImage;
    this.llYear = llYear;
    this.myToolbar = myToolbar;
    this.rlAllPro = rlAllPro;
    this.rlCert = rlCert;
    this.rlCompDetail = rlCompDetail;
    this.rlCoupon = rlCoupon;
    this.rlFloatVideo = rlFloatVideo;
    this.rlFloatVideoDisplay = rlFloatVideoDisplay;
    this.rlGoods = rlGoods;
    this.rlImage = rlImage;
    this.rlLikeTitle = rlLikeTitle;
    this.rlMainVideo = rlMainVideo;
    this.rlMore = rlMore;
    this.rlNayang = rlNayang;
    this.rlPrice = rlPrice;
    this.rlProperty = rlProperty;
    this.rlSearch = rlSearch;
    this.rlSeeTitle = rlSeeTitle;
    this.rlTitleDetail = rlTitleDetail;
    this.rvLike = rvLike;
    this.rvSee = rvSee;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.tvAddCart = tvAddCart;
    this.tvAddress = tvAddress;
    this.tvAll = tvAll;
    this.tvBaby = tvBaby;
    this.tvBuyNow = tvBuyNow;
    this.tvCert = tvCert;
    this.tvCompName = tvCompName;
    this.tvContinueToDetail = tvContinueToDetail;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryType = tvDeliveryType;
    this.tvDividerLike = tvDividerLike;
    this.tvDividerSee = tvDividerSee;
    this.tvFav = tvFav;
    this.tvFreeReturn = tvFreeReturn;
    this.tvImage = tvImage;
    this.tvMainVideoNum = tvMainVideoNum;
    this.tvMode = tvMode;
    this.tvNumPro = tvNumPro;
    this.tvNyLb = tvNyLb;
    this.tvNyPrice = tvNyPrice;
    this.tvNySum = tvNySum;
    this.tvPriceSign = tvPriceSign;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProName = tvProName;
    this.tvProPrice = tvProPrice;
    this.tvQualityGuarantee = tvQualityGuarantee;
    this.tvRapidDelivery = tvRapidDelivery;
    this.tvTitleCoupon = tvTitleCoupon;
    this.tvTrustGrade = tvTrustGrade;
    this.tvUv = tvUv;
    this.tvVideo = tvVideo;
    this.tvXhFlag = tvXhFlag;
    this.tvYear = tvYear;
    this.tvZy = tvZy;
    this.vDotImage = vDotImage;
    this.vDotMenu = vDotMenu;
    this.vDotVideo = vDotVideo;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
    this.vp = vp;
    this.vp2 = vp2;
    this.webview = webview;
  }

  /**
   * Returns the CoordinatorLayout root, the same object as clMain. This is the view to pass to
   * setContentView or to return from a Fragment's onCreateView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. With a null parent, the inflater has nothing to
   * build layout params from, so the root's layout_width and layout_height take effect only when
   * some container adds the view.
   */
  @NonNull
  public static ProFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates pro_fragment_detail and then binds it. The inflater is always told not to attach, so
   * a given parent only supplies layout params for the root, and attaching happens separately
   * below. For example, inflate(inflater, container, false) returns a binding whose root has
   * layout params built for container but no parent yet.
   */
  @NonNull
  public static ProFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_fragment_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws NullPointerException. The view is added before bind runs,
    // so if bind then fails, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks any required id or holds a view of the wrong class.
    // This inflate therefore either returns a fully filled binding or returns nothing at all.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, such as a root inflated elsewhere. rootView must be a
   * CoordinatorLayout that holds a view of the matching class for every required id.
   */
  @NonNull
  public static ProFragmentDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup
    // and its resource name is reported.
      int id;
      // A labeled block: each break jumps past the final return to the code after the block,
      // leaving id set to the lookup that failed. A normal run never reaches that code, because
      // the block ends in a return.
      missingId: {
          // The root is cast here for clMain and cast again in the constructor call. The root is
          // not searched by id, so its own id is never checked.
          CoordinatorLayout clMain = (CoordinatorLayout) rootView;
          // id is assigned before every lookup, so it always names the id being tried when a break
          // happens. For example, if et_search and fitting3d_enter are found but gd_metal returns
          // null, the break leaves id equal to R.id.gd_metal, and the message names gd_metal.
          id = R.id.et_search;
          // findChildViewById searches the views below rootView, not rootView itself, and returns
          // null when none has the id. Its generic return type means the cast happens at this
          // assignment. A view of the wrong class therefore throws ClassCastException here instead
          // of breaking out with the missing-view message.
          TextView etSearch = ViewBindings.findChildViewById(rootView, id);
          if (etSearch == null) {
              break missingId;
          }
          id = R.id.fitting3d_enter;
          GifImageView fitting3dEnter = ViewBindings.findChildViewById(rootView, id);
          if (fitting3dEnter == null) {
              break missingId;
          }

          id = R.id.gd_metal;
          ScrollGridView gdMetal = ViewBindings.findChildViewById(rootView, id);
          if (gdMetal == null) {
              break missingId;
          }

          id = R.id.img_back;
          ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
          if (imgBack == null) {
              break missingId;
          }

          id = R.id.img_comp;
          ImageView imgComp = ViewBindings.findChildViewById(rootView, id);
          if (imgComp == null) {
              break missingId;
          }

          id = R.id.img_fav;
          ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
          if (imgFav == null) {
              break missingId;
          }

          id = R.id.img_float_video_close;
          ImageView imgFloatVideoClose = ViewBindings.findChildViewById(rootView, id);
          if (imgFloatVideoClose == null) {
              break missingId;
          }

          id = R.id.img_main_video_close;
          ImageView imgMainVideoClose = ViewBindings.findChildViewById(rootView, id);
          if (imgMainVideoClose == null) {
              break missingId;
          }

          id = R.id.img_menu_back;
          ImageView imgMenuBack = ViewBindings.findChildViewById(rootView, id);
          if (imgMenuBack == null) {
              break missingId;
          }

          id = R.id.img_menu_cart;
          ImageView imgMenuCart = ViewBindings.findChildViewById(rootView, id);
          if (imgMenuCart == null) {
              break missingId;
          }

          id = R.id.img_menu_more;
          ImageView imgMenuMore = ViewBindings.findChildViewById(rootView, id);
          if (imgMenuMore == null) {
              break missingId;
          }

          id = R.id.img_menu_share;
          ImageView imgMenuShare = ViewBindings.findChildViewById(rootView, id);
          if (imgMenuShare == null) {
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

          id = R.id.img_share;
          ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
          if (imgShare == null) {
              break missingId;
          }

          id = R.id.iv_good;
          ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
          if (ivGood == null) {
              break missingId;
          }

          id = R.id.iv_good_shop;
          ImageView ivGoodShop = ViewBindings.findChildViewById(rootView, id);
          if (ivGoodShop == null) {
              break missingId;
          }

          id = R.id.iv_quick_ny;
          ImageView ivQuickNy = ViewBindings.findChildViewById(rootView, id);
          if (ivQuickNy == null) {
              break missingId;
          }

          // Lookups run in the same order as the fields and constructor parameters, not in the
          // layout's order. When several ids are missing, the one reported is the first in this
          // sequence.
          id = R.id.ll_add_cart;
          LinearLayout llAddCart = ViewBindings.findChildViewById(rootView, id);
          if (llAddCart == null) {
              break missingId;
          }

          // If the same id appears in two places under the root, the match found first in the
          // root's child order is taken, and the other view is left unbound.
          id = R.id.ll_bar;
          LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
          if (llBar == null) {
              break missingId;
          }

          id = R.id.ll_bottom_bar;
          LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
          if (llBottomBar == null) {
              break missingId;
          }

          id = R.id.ll_buy_now;
          LinearLayout llBuyNow = ViewBindings.findChildViewById(rootView, id);
          if (llBuyNow == null) {
              break missingId;
          }

          id = R.id.ll_cert;
          LinearLayout llCert = ViewBindings.findChildViewById(rootView, id);
          if (llCert == null) {
              break missingId;
          }

          id = R.id.ll_comp;
          LinearLayout llComp = ViewBindings.findChildViewById(rootView, id);
          if (llComp == null) {
              break missingId;
          }

          id = R.id.ll_coupon_item;
          LinearLayout llCouponItem = ViewBindings.findChildViewById(rootView, id);
          if (llCouponItem == null) {
              break missingId;
          }

          // A view that exists but has visibility gone, or is disabled, still counts as found.
          // bind checks only presence and class, never visibility or state.
          id = R.id.ll_disable;
          LinearLayout llDisable = ViewBindings.findChildViewById(rootView, id);
          if (llDisable == null) {
              break missingId;
          }

          id = R.id.ll_fav;
          LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
          if (llFav == null) {
              break missingId;
          }

          id = R.id.ll_flag;
          LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
          if (llFlag == null) {
              break missingId;
          }

          id = R.id.ll_image;
          LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
          if (llImage == null) {
              break missingId;
          }

          id = R.id.ll_left;
          LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
          if (llLeft == null) {
              break missingId;
          }

          id = R.id.ll_msg;
          LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
          if (llMsg == null) {
              break missingId;
          }

          id = R.id.ll_ny_lb;
          LinearLayout llNyLb = ViewBindings.findChildViewById(rootView, id);
          if (llNyLb == null) {
              break missingId;
          }

          id = R.id.ll_param;
          LinearLayout llParam = ViewBindings.findChildViewById(rootView, id);
          if (llParam == null) {
              break missingId;
          }

          id = R.id.ll_point;
          LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
          if (llPoint == null) {
              break missingId;
          }

          id = R.id.ll_price;
          LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
          if (llPrice == null) {
              break missingId;
          }

          id = R.id.ll_pro_detail;
          LinearLayout llProDetail = ViewBindings.findChildViewById(rootView, id);
          if (llProDetail == null) {
              break missingId;
          }

          id = R.id.ll_spot_service;
          LinearLayout llSpotService = ViewBindings.findChildViewById(rootView, id);
          if (llSpotService == null) {
              break missingId;
          }

          // The cast target here is TabBar. A plain LinearLayout under ll_tab fails with
          // ClassCastException, not with the missing-view message.
          id = R.id.ll_tab;
          TabBar llTab = ViewBindings.findChildViewById(rootView, id);
          if (llTab == null) {
              break missingId;
          }

          id = R.id.ll_trust_grade;
          LinearLayout llTrustGrade = ViewBindings.findChildViewById(rootView, id);
          if (llTrustGrade == null) {
              break missingId;
          }

          id = R.id.ll_video;
          LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
          if (llVideo == null) {
              break missingId;
          }

          id = R.id.ll_video_image;
          LinearLayout llVideoImage = ViewBindings.findChildViewById(rootView, id);
          if (llVideoImage == null) {
              break missingId;
          }

          id = R.id.ll_year;
          LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
          if (llYear == null) {
              break missingId;
          }

          // Finding the toolbar does not install it as an action bar. Callers that want that must
          // call setSupportActionBar themselves.
          id = R.id.my_toolbar;
          Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
          if (myToolbar == null) {
              break missingId;
          }

          id = R.id.rl_all_pro;
          RelativeLayout rlAllPro = ViewBindings.findChildViewById(rootView, id);
          if (rlAllPro == null) {
              break missingId;
          }

          id = R.id.rl_cert;
          LinearLayout rlCert = ViewBindings.findChildViewById(rootView, id);
          if (rlCert == null) {
              break missingId;
          }

          id = R.id.rl_comp_detail;
          LinearLayout rlCompDetail = ViewBindings.findChildViewById(rootView, id);
          if (rlCompDetail == null) {
              break missingId;
          }

          id = R.id.rl_coupon;
          RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
          if (rlCoupon == null) {
              break missingId;
          }

          id = R.id.rl_float_video;
          RelativeLayout rlFloatVideo = ViewBindings.findChildViewById(rootView, id);
          if (rlFloatVideo == null) {
              break missingId;
          }

          id = R.id.rl_float_video_display;
          RelativeLayout rlFloatVideoDisplay = ViewBindings.findChildViewById(rootView, id);
          if (rlFloatVideoDisplay == null) {
              break missingId;
          }

          // Each lookup walks the tree again, so bind's cost grows with both the number of ids and
          // the size of the tree. Binding once per inflated tree and keeping the result avoids
          // repeating that work.
          id = R.id.rl_goods;
          RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
          if (rlGoods == null) {
              break missingId;
          }

          id = R.id.rl_image;
          RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
          if (rlImage == null) {
              break missingId;
          }

          id = R.id.rl_like_title;
          RelativeLayout rlLikeTitle = ViewBindings.findChildViewById(rootView, id);
          if (rlLikeTitle == null) {
              break missingId;
          }

          id = R.id.rl_main_video;
          RelativeLayout rlMainVideo = ViewBindings.findChildViewById(rootView, id);
          if (rlMainVideo == null) {
              break missingId;
          }

          id = R.id.rl_more;
          RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
          if (rlMore == null) {
              break missingId;
          }

          id = R.id.rl_nayang;
          RelativeLayout rlNayang = ViewBindings.findChildViewById(rootView, id);
          if (rlNayang == null) {
              break missingId;
          }

          id = R.id.rl_price;
          RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
          if (rlPrice == null) {
              break missingId;
          }

          id = R.id.rl_property;
          LinearLayout rlProperty = ViewBindings.findChildViewById(rootView, id);
          if (rlProperty == null) {
              break missingId;
          }

          id = R.id.rl_search;
          RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
          if (rlSearch == null) {
              break missingId;
          }

          id = R.id.rl_see_title;
          RelativeLayout rlSeeTitle = ViewBindings.findChildViewById(rootView, id);
          if (rlSeeTitle == null) {
              break missingId;
          }

          id = R.id.rl_title_detail;
          RelativeLayout rlTitleDetail = ViewBindings.findChildViewById(rootView, id);
          if (rlTitleDetail == null) {
              break missingId;
          }

          // The RecyclerView is returned as it was found. Nothing about its layout or data is set
          // here.
          id = R.id.rv_like;
          RecyclerView rvLike = ViewBindings.findChildViewById(rootView, id);
          if (rvLike == null) {
              break missingId;
          }

          id = R.id.rv_see;
          RecyclerView rvSee = ViewBindings.findChildViewById(rootView, id);
          if (rvSee == null) {
              break missingId;
          }

          id = R.id.scroll_view;
          TranslucentScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
          if (scrollView == null) {
              break missingId;
          }

          // status_view accepts any View subclass, so only its absence, never its class, can make
          // bind fail at this step.
          id = R.id.status_view;
          View statusView = ViewBindings.findChildViewById(rootView, id);
          if (statusView == null) {
              break missingId;
          }

          id = R.id.tv_add_cart;
          TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
          if (tvAddCart == null) {
              break missingId;
          }

          id = R.id.tv_address;
          TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
          if (tvAddress == null) {
              break missingId;
          }

          id = R.id.tv_all;
          TextView tvAll = ViewBindings.findChildViewById(rootView, id);
          if (tvAll == null) {
              break missingId;
          }

          id = R.id.tv_baby;
          TextView tvBaby = ViewBindings.findChildViewById(rootView, id);
          if (tvBaby == null) {
              break missingId;
          }

          id = R.id.tv_buy_now;
          TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
          if (tvBuyNow == null) {
              break missingId;
          }

          id = R.id.tv_cert;
          TextView tvCert = ViewBindings.findChildViewById(rootView, id);
          if (tvCert == null) {
              break missingId;
          }

          id = R.id.tv_comp_name;
          TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
          if (tvCompName == null) {
              break missingId;
          }

          id = R.id.tv_continue_to_detail;
          TextView tvContinueToDetail = ViewBindings.findChildViewById(rootView, id);
          if (tvContinueToDetail == null) {
              break missingId;
          }

          id = R.id.tv_delivery_address;
          TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
          if (tvDeliveryAddress == null) {
              break missingId;
          }

          id = R.id.tv_delivery_type;
          TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
          if (tvDeliveryType == null) {
              break missingId;
          }

          id = R.id.tv_divider_like;
          TextView tvDividerLike = ViewBindings.findChildViewById(rootView, id);
          if (tvDividerLike == null) {
              break missingId;
          }

          id = R.id.tv_divider_see;
          TextView tvDividerSee = ViewBindings.findChildViewById(rootView, id);
          if (tvDividerSee == null) {
              break missingId;
          }

          id = R.id.tv_fav;
          TextView tvFav = ViewBindings.findChildViewById(rootView, id);
          if (tvFav == null) {
              break missingId;
          }

          id = R.id.tv_free_return;
          TextView tvFreeReturn = ViewBindings.findChildViewById(rootView, id);
          if (tvFreeReturn == null) {
              break missingId;
          }

          id = R.id.tv_image;
          TextView tvImage = ViewBindings.findChildViewById(rootView, id);
          if (tvImage == null) {
              break missingId;
          }

          id = R.id.tv_main_video_num;
          TextView tvMainVideoNum = ViewBindings.findChildViewById(rootView, id);
          if (tvMainVideoNum == null) {
              break missingId;
          }

          id = R.id.tv_mode;
          TextView tvMode = ViewBindings.findChildViewById(rootView, id);
          if (tvMode == null) {
              break missingId;
          }

          id = R.id.tv_num_pro;
          TextView tvNumPro = ViewBindings.findChildViewById(rootView, id);
          if (tvNumPro == null) {
              break missingId;
          }

          id = R.id.tv_ny_lb;
          TextView tvNyLb = ViewBindings.findChildViewById(rootView, id);
          if (tvNyLb == null) {
              break missingId;
          }

          id = R.id.tv_ny_price;
          TextView tvNyPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvNyPrice == null) {
              break missingId;
          }

          id = R.id.tv_ny_sum;
          TextView tvNySum = ViewBindings.findChildViewById(rootView, id);
          if (tvNySum == null) {
              break missingId;
          }

          id = R.id.tv_price_sign;
          TextView tvPriceSign = ViewBindings.findChildViewById(rootView, id);
          if (tvPriceSign == null) {
              break missingId;
          }

          id = R.id.tv_price_unit;
          TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
          if (tvPriceUnit == null) {
              break missingId;
          }

          id = R.id.tv_pro_name;
          TextView tvProName = ViewBindings.findChildViewById(rootView, id);
          if (tvProName == null) {
              break missingId;
          }

          id = R.id.tv_pro_price;
          TextView tvProPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvProPrice == null) {
              break missingId;
          }

          id = R.id.tv_quality_guarantee;
          TextView tvQualityGuarantee = ViewBindings.findChildViewById(rootView, id);
          if (tvQualityGuarantee == null) {
              break missingId;
          }

          id = R.id.tv_rapid_delivery;
          TextView tvRapidDelivery = ViewBindings.findChildViewById(rootView, id);
          if (tvRapidDelivery == null) {
              break missingId;
          }

          id = R.id.tv_title_coupon;
          TextView tvTitleCoupon = ViewBindings.findChildViewById(rootView, id);
          if (tvTitleCoupon == null) {
              break missingId;
          }

          id = R.id.tv_trust_grade;
          TextView tvTrustGrade = ViewBindings.findChildViewById(rootView, id);
          if (tvTrustGrade == null) {
              break missingId;
          }

          id = R.id.tv_uv;
          TextView tvUv = ViewBindings.findChildViewById(rootView, id);
          if (tvUv == null) {
              break missingId;
          }

          id = R.id.tv_video;
          TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
          if (tvVideo == null) {
              break missingId;
          }

          id = R.id.tv_xh_flag;
          TextView tvXhFlag = ViewBindings.findChildViewById(rootView, id);
          if (tvXhFlag == null) {
              break missingId;
          }

          id = R.id.tv_year;
          TextView tvYear = ViewBindings.findChildViewById(rootView, id);
          if (tvYear == null) {
              break missingId;
          }

          id = R.id.tv_zy;
          TextView tvZy = ViewBindings.findChildViewById(rootView, id);
          if (tvZy == null) {
              break missingId;
          }

          id = R.id.v_dot_image;
          View vDotImage = ViewBindings.findChildViewById(rootView, id);
          if (vDotImage == null) {
              break missingId;
          }

          id = R.id.v_dot_menu;
          View vDotMenu = ViewBindings.findChildViewById(rootView, id);
          if (vDotMenu == null) {
              break missingId;
          }

          id = R.id.v_dot_video;
          View vDotVideo = ViewBindings.findChildViewById(rootView, id);
          if (vDotVideo == null) {
              break missingId;
          }

          id = R.id.v_line_left;
          View vLineLeft = ViewBindings.findChildViewById(rootView, id);
          if (vLineLeft == null) {
              break missingId;
          }

          id = R.id.v_line_right;
          View vLineRight = ViewBindings.findChildViewById(rootView, id);
          if (vLineRight == null) {
              break missingId;
          }

          // The view under vp must be an androidx ViewPager or a subclass. An unrelated class,
          // such as a ViewPager2, fails the cast.
          id = R.id.vp;
          ViewPager vp = ViewBindings.findChildViewById(rootView, id);
          if (vp == null) {
              break missingId;
          }

          // The id resource is vp_2 while the field is vp2. Renaming the id in the layout means
          // updating R.id.vp_2 here as well.
          id = R.id.vp_2;
          ViewPagerFixed vp2 = ViewBindings.findChildViewById(rootView, id);
          if (vp2 == null) {
              break missingId;
          }

          // This is the last required view. The binding is built only after it is found, so a
          // partially filled binding never exists.
          id = R.id.webview;
          WebView webview = ViewBindings.findChildViewById(rootView, id);
          if (webview == null) {
              break missingId;
          }

          // All found views are passed in constructor order. The root is passed twice: once cast
          // to CoordinatorLayout as rootView, and once as the already cast clMain.
          return new ProFragmentDetailBinding((CoordinatorLayout) rootView, clMain, etSearch,
              fitting3dEnter, gdMetal, imgBack, imgComp, imgFav, imgFloatVideoClose,
              imgMainVideoClose, imgMenuBack, imgMenuCart, imgMenuMore, imgMenuShare, imgMore,
              imgMsg, imgShare, ivGood, ivGoodShop, ivQuickNy, llAddCart, llBar, llBottomBar,
              llBuyNow, llCert, llComp, llCouponItem, llDisable, llFav, llFlag, llImage, llLeft,
              llMsg, llNyLb, llParam, llPoint, llPrice, llProDetail, llSpotService, llTab,
              llTrustGrade, llVideo, llVideoImage, llYear, myToolbar, rlAllPro, rlCert,
              rlCompDetail, rlCoupon, rlFloatVideo, rlFloatVideoDisplay, rlGoods, rlImage,
              rlLikeTitle, rlMainVideo, rlMore, rlNayang, rlPrice, rlProperty, rlSearch, rlSeeTitle,
              rlTitleDetail, rvLike, rvSee, scrollView, statusView, tvAddCart, tvAddress, tvAll,
              tvBaby, tvBuyNow, tvCert, tvCompName, tvContinueToDetail, tvDeliveryAddress,
              tvDeliveryType, tvDividerLike, tvDividerSee, tvFav, tvFreeReturn, tvImage,
              tvMainVideoNum, tvMode, tvNumPro, tvNyLb, tvNyPrice, tvNySum, tvPriceSign,
              tvPriceUnit, tvProName, tvProPrice, tvQualityGuarantee, tvRapidDelivery,
              tvTitleCoupon, tvTrustGrade, tvUv, tvVideo, tvXhFlag, tvYear, tvZy, vDotImage,
              vDotMenu, vDotVideo, vLineLeft, vLineRight, vp, vp2, webview);
      }
      // Reached only through a break, with id holding the constant whose lookup returned null.
      // getResourceName turns that number into a readable name of the form package:id/entry for
      // the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown as NullPointerException, and the message names only one id even when later ids are
      // missing too. After restoring that view, a second failure may report the next missing one.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
