/*
 * Ties the views of the pro_activity_post layout to typed, final fields so callers can reach them
 * without calling findViewById. inflate builds the layout from a LayoutInflater and passes its
 * root to bind. bind looks up each required child by id and checks that it is not null. Only when
 * every lookup succeeds does it call the private constructor, which just stores the references. No
 * other state is kept, so an instance does not change after it is built. The first child that is
 * not found ends binding with a NullPointerException that names that child's resource id. The root
 * must be a FrameLayout, and the content field and getRoot both hold that same object.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Each public
 * field is final and typed to the view class that bind assigns into it. A view of the wrong class
 * therefore fails once, inside bind, rather than at each later use.
 */
public final class ProActivityPostBinding implements ViewBinding {
  /**
   * This is the same object as content. It stays private and is exposed only through getRoot,
   * whose FrameLayout return type narrows the View that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.confirm. This is the first lookup in bind, so when the layout lacks it, it is
   * the first view reported.
   */
  @NonNull
  public final TextView confirm;

  /**
   * Not looked up by id: bind casts the root itself into this field. For any instance built by
   * bind, content and getRoot() are therefore the same reference.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * etPrice, etStock and etTitle are the only EditText fields. They are bound from R.id.et_price,
   * et_stock and et_title, in that order.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etTitle;

  /**
   * The six ImageView fields, ivCate through ivRefuse, are bound in alphabetical order of their
   * ids. Each comes from the id whose snake_case form matches the field name; for example,
   * ivJincanAsk comes from R.id.iv_jincan_ask.
   */
  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivFobid;

  @NonNull
  public final ImageView ivJincanAsk;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ImageView ivRefuse;

  /**
   * bind looks up the eighteen LinearLayout fields, llCate through llYuzhan, next. If any one of
   * them is missing, binding stops, and the views after it in bind are never searched.
   */
  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final LinearLayout llDeliveryTemp;

  @NonNull
  public final LinearLayout llDeliveryType;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final LinearLayout llExhibition;

  @NonNull
  public final LinearLayout llFreeNy;

  @NonNull
  public final LinearLayout llJincan;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPics;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llProDetail;

  @NonNull
  public final LinearLayout llProKeyword;

  @NonNull
  public final LinearLayout llPropSku;

  @NonNull
  public final LinearLayout llProps;

  @NonNull
  public final LinearLayout llSampleSetting;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LinearLayout llYuzhan;

  /**
   * Typed as TncToolBar2 from com.midarel.uilib.view. If a view of another class sits under
   * R.id.my_toolbar, the assignment in bind fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * rlForbiddenWords, rlMore, rlRefuse and rlTitle are the four RelativeLayout fields, each bound
   * from the matching rl_ id.
   */
  @NonNull
  public final RelativeLayout rlForbiddenWords;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlRefuse;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Only the RecyclerView reference is held here. No adapter or layout manager is set in this
   * class, so the caller must attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvImg;

  /**
   * Holds the ScrollView found under R.id.sv. It is a descendant of the root, not the root itself,
   * which is the FrameLayout held in rootView.
   */
  @NonNull
  public final ScrollView sv;

  /**
   * The four SwitchCompat fields are bound from ids that start with sw_; for example, swFreeNy
   * comes from R.id.sw_free_ny. Nothing in this class reads or changes their checked state.
   */
  @NonNull
  public final SwitchCompat swBaby;

  @NonNull
  public final SwitchCompat swFreeNy;

  @NonNull
  public final SwitchCompat swPrivate;

  @NonNull
  public final SwitchCompat swYunzhan;

  /**
   * Bound from R.id.tv. The thirty TextView fields from tv to tvWxtip are the last group that bind
   * looks up.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvCateHint;

  @NonNull
  public final TextView tvDeliveryTemp;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvForbiddenWords;

  @NonNull
  public final TextView tvJincanDesc;

  @NonNull
  public final TextView tvKeywordSee;

  @NonNull
  public final TextView tvKeywordState;

  @NonNull
  public final TextView tvKeywordWs;

  @NonNull
  public final TextView tvPicsHint;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvPriceSet;

  @NonNull
  public final TextView tvPropSee;

  @NonNull
  public final TextView tvPropWs;

  @NonNull
  public final TextView tvPwSee;

  @NonNull
  public final TextView tvPwWs;

  @NonNull
  public final TextView tvRefuseWords;

  @NonNull
  public final TextView tvSampleSee;

  @NonNull
  public final TextView tvSampleWs;

  @NonNull
  public final TextView tvSkuAdd;

  @NonNull
  public final TextView tvSkuNum;

  @NonNull
  public final TextView tvStarTitle;

  @NonNull
  public final TextView tvStockHint;

  @NonNull
  public final TextView tvTickPic;

  @NonNull
  public final TextView tvTitleCate;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final TextView tvTitleKeyword;

  @NonNull
  public final TextView tvTitleTitle;

  /**
   * tvWxtip is the last lookup in bind. So when every other id is present and only this one is
   * absent, the exception names tv_wxtip.
   */
  @NonNull
  public final TextView tvWxtip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor does no checks of its own and relies on that order of calls.
   */
  private ProActivityPostBinding(@NonNull FrameLayout rootView, @NonNull TextView confirm,
      @NonNull FrameLayout content, @NonNull EditText etPrice, @NonNull EditText etStock,
      @NonNull EditText etTitle, @NonNull ImageView ivCate, @NonNull ImageView ivDown,
      @NonNull ImageView ivFobid, @NonNull ImageView ivJincanAsk, @NonNull ImageView ivPrivate,
      @NonNull ImageView ivRefuse, @NonNull LinearLayout llCate, @NonNull LinearLayout llDeliveryTemp,
      @NonNull LinearLayout llDeliveryType, @NonNull LinearLayout llDraft,
      @NonNull LinearLayout llExhibition, @NonNull LinearLayout llFreeNy,
      @NonNull LinearLayout llJincan, @NonNull LinearLayout llMore, @NonNull LinearLayout llPics,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llProDetail, @NonNull LinearLayout llProKeyword,
      @NonNull LinearLayout llPropSku, @NonNull LinearLayout llProps,
      @NonNull LinearLayout llSampleSetting, @NonNull LinearLayout llStock,
      @NonNull LinearLayout llYuzhan, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlForbiddenWords, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlRefuse, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvImg, @NonNull ScrollView sv, @NonNull SwitchCompat swBaby,
      @NonNull SwitchCompat swFreeNy, @NonNull SwitchCompat swPrivate,
      @NonNull SwitchCompat swYunzhan, @NonNull TextView tv, @NonNull TextView tvCate,
      @NonNull TextView tvCateHint, @NonNull TextView tvDeliveryTemp,
      @NonNull TextView tvDeliveryType, @NonNull TextView tvForbiddenWords,
      @NonNull TextView tvJincanDesc, @NonNull TextView tvKeywordSee,
      @NonNull TextView tvKeywordState, @NonNull TextView tvKeywordWs, @NonNull TextView tvPicsHint,
      @NonNull TextView tvPriceHint, @NonNull TextView tvPriceSet, @NonNull TextView tvPropSee,
      @NonNull TextView tvPropWs, @NonNull TextView tvPwSee, @NonNull TextView tvPwWs,
      @NonNull TextView tvRefuseWords, @NonNull TextView tvSampleSee, @NonNull TextView tvSampleWs,
      @NonNull TextView tvSkuAdd, @NonNull TextView tvSkuNum, @NonNull TextView tvStarTitle,
      @NonNull TextView tvStockHint, @NonNull TextView tvTickPic, @NonNull TextView tvTitleCate,
      @NonNull TextView tvTitleHint, @NonNull TextView tvTitleKeyword,
      @NonNull TextView tvTitleTitle, @NonNull TextView tvWxtip) {
    // getRoot returns exactly this reference.
    this.rootView = rootView;
    // Each line here is a plain field store with no side effects. No store reads another field, so
    // their order does not matter.
    this.confirm = confirm;
    // bind passes the same object here as for rootView, so these two fields alias the root.
    this.content = content;
    this.etPrice = etPrice;
    this.etStock = etStock;
    this.etTitle = etTitle;
    this.ivCate = ivCate;
    this.ivDown = ivDown;
    this.ivFobid = ivFobid;
    this.ivJincanAsk = ivJincanAsk;
    this.ivPrivate = ivPrivate;
    this.ivRefuse = ivRefuse;
    this.llCate = llCate;
    this.llDeliveryTemp = llDeliveryTemp;
    this.llDeliveryType = llDeliveryType;
    this.llDraft = llDraft;
    this.llExhibition = llExhibition;
    this.llFreeNy = llFreeNy;
    this.llJincan = llJincan;
    this.llMore = llMore;
    this.llPics = llPics;
    this.llPrice = llPrice;
    this.llPrivate = llPrivate;
    this.llProDetail = llProDetail;
    this.llProKeyword = llProKeyword;
    this.llPropSku = llPropSku;
    this.llProps = llProps;
    this.llSampleSetting = llSampleSetting;
    this.llStock = llStock;
    this.llYuzhan = llYuzhan;
    this.myToolbar = myToolbar;
    this.rlForbiddenWords = rlForbiddenWords;
    this.rlMore = rlMore;
    this.rlRefuse = rlRefuse;
    this.rlTitle = rlTitle;
    this.rvImg = rvImg;
    this.sv = sv;
    this.swBaby = swBaby;
    this.swFreeNy = swFreeNy;
    this.swPrivate = swPrivate;
    this.swYunzhan = swYunzhan;
    this.tv = tv;
    this.tvCate = tvCate;
    this.tvCateHint = tvCateHint;
    this.tvDeliveryTemp = tvDeliveryTemp;
    this.tvDeliveryType = tvDeliveryType;
    this.tvForbiddenWords = tvForbiddenWords;
    this.tvJincanDesc = tvJincanDesc;
    this.tvKeywordSee = tvKeywordSee;
    this.tvKeywordState = tvKeywordState;
    this.tvKeywordWs = tvKeywordWs;
    this.tvPicsHint = tvPicsHint;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceSet = tvPriceSet;
    this.tvPropSee = tvPropSee;
    this.tvPropWs = tvPropWs;
    this.tvPwSee = tvPwSee;
    this.tvPwWs = tvPwWs;
    this.tvRefuseWords = tvRefuseWords;
    this.tvSampleSee = tvSampleSee;
    this.tvSampleWs = tvSampleWs;
    this.tvSkuAdd = tvSkuAdd;
    this.tvSkuNum = tvSkuNum;
    this.tvStarTitle = tvStarTitle;
    this.tvStockHint = tvStockHint;
    this.tvTickPic = tvTickPic;
    this.tvTitleCate = tvTitleCate;
    this.tvTitleHint = tvTitleHint;
    this.tvTitleKeyword = tvTitleKeyword;
    this.tvTitleTitle = tvTitleTitle;
    this.tvWxtip = tvWxtip;
  }

  /**
   * Returns the FrameLayout given to the constructor: either the root of the inflated layout or
   * the view a caller handed to bind. It is never null for an instance that bind built.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent. It passes null and false, so the root's layout params
   * from the XML are not applied, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static ProActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the new view is added to it
   * directly with addView.
   */
  @NonNull
  public static ProActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, inflate would return the parent instead of
    // the new view, and bind would then search and cast the wrong root. When a parent is given, it
    // still supplies layout params for the new root.
    View root = inflater.inflate(R.layout.pro_activity_post, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same result as inflating with attachToParent,
      // while bind still receives the layout's own root.
      parent.addView(root);
    }
    // If a required view is absent, bind throws here. By then the view may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, such as one an activity has already set. rootView
   * must be a FrameLayout or the cast for content throws ClassCastException. The confirm lookup
   * runs before that cast, so a root of another class that also lacks confirm gets the
   * missing-view message instead.
   */
  @NonNull
  public static ProActivityPostBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block acts as a jump target. Each failed check breaks out of it, which skips the
    // return, so control lands on the throw below while id still holds the last id tried.
    missingId: {
      id = R.id.confirm;
      // findChildViewById searches beneath rootView and returns null when no descendant carries
      // the id. The null check after it is what decides that binding fails.
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root doubles as the content field. There is no lookup and no null check, since it is
      // the argument itself.
      FrameLayout content = (FrameLayout) rootView;

      // id is set before each lookup. If it were set after, a failure would report the previous
      // view's name. Example: with et_price found and et_stock absent, id is R.id.et_stock when
      // the break runs, so the message names et_stock.
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_fobid;
      ImageView ivFobid = ViewBindings.findChildViewById(rootView, id);
      if (ivFobid == null) {
        break missingId;
      }

      id = R.id.iv_jincan_ask;
      ImageView ivJincanAsk = ViewBindings.findChildViewById(rootView, id);
      if (ivJincanAsk == null) {
        break missingId;
      }

      id = R.id.iv_private;
      ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      // The ImageView run ends here, after six lookups. Each found view is cast to ImageView by
      // this typed assignment, so a view of another class stops binding with ClassCastException.
      id = R.id.iv_refuse;
      ImageView ivRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuse == null) {
        break missingId;
      }

      // The LinearLayout run starts here. As with every lookup, a view with this id but of another
      // class fails at the typed assignment, not at the null check.
      id = R.id.ll_cate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.ll_delivery_temp;
      LinearLayout llDeliveryTemp = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTemp == null) {
        break missingId;
      }

      id = R.id.ll_delivery_type;
      LinearLayout llDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryType == null) {
        break missingId;
      }

      id = R.id.ll_draft;
      LinearLayout llDraft = ViewBindings.findChildViewById(rootView, id);
      if (llDraft == null) {
        break missingId;
      }

      id = R.id.ll_exhibition;
      LinearLayout llExhibition = ViewBindings.findChildViewById(rootView, id);
      if (llExhibition == null) {
        break missingId;
      }

      id = R.id.ll_free_ny;
      LinearLayout llFreeNy = ViewBindings.findChildViewById(rootView, id);
      if (llFreeNy == null) {
        break missingId;
      }

      id = R.id.ll_jincan;
      LinearLayout llJincan = ViewBindings.findChildViewById(rootView, id);
      if (llJincan == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_pics;
      LinearLayout llPics = ViewBindings.findChildViewById(rootView, id);
      if (llPics == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_pro_detail;
      LinearLayout llProDetail = ViewBindings.findChildViewById(rootView, id);
      if (llProDetail == null) {
        break missingId;
      }

      id = R.id.ll_pro_keyword;
      LinearLayout llProKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llProKeyword == null) {
        break missingId;
      }

      id = R.id.ll_prop_sku;
      LinearLayout llPropSku = ViewBindings.findChildViewById(rootView, id);
      if (llPropSku == null) {
        break missingId;
      }

      id = R.id.ll_props;
      LinearLayout llProps = ViewBindings.findChildViewById(rootView, id);
      if (llProps == null) {
        break missingId;
      }

      id = R.id.ll_sample_setting;
      LinearLayout llSampleSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSampleSetting == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.ll_yuzhan;
      LinearLayout llYuzhan = ViewBindings.findChildViewById(rootView, id);
      if (llYuzhan == null) {
        break missingId;
      }

      // Found the same way as the other views; only the declared type, TncToolBar2, differs.
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_forbidden_words;
      RelativeLayout rlForbiddenWords = ViewBindings.findChildViewById(rootView, id);
      if (rlForbiddenWords == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_refuse;
      RelativeLayout rlRefuse = ViewBindings.findChildViewById(rootView, id);
      if (rlRefuse == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      // Found by id like any other child. The root is never taken for it, even though the root is
      // also a scrolling-free FrameLayout.
      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The four switch lookups run in the same alphabetical order as their field declarations.
      id = R.id.sw_baby;
      SwitchCompat swBaby = ViewBindings.findChildViewById(rootView, id);
      if (swBaby == null) {
        break missingId;
      }

      id = R.id.sw_free_ny;
      SwitchCompat swFreeNy = ViewBindings.findChildViewById(rootView, id);
      if (swFreeNy == null) {
        break missingId;
      }

      id = R.id.sw_private;
      SwitchCompat swPrivate = ViewBindings.findChildViewById(rootView, id);
      if (swPrivate == null) {
        break missingId;
      }

      id = R.id.sw_yunzhan;
      SwitchCompat swYunzhan = ViewBindings.findChildViewById(rootView, id);
      if (swYunzhan == null) {
        break missingId;
      }

      // The TextView run is the longest chain of checks. Each failure here still reports only the
      // first missing id in this order, never a list of all missing ids.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_cate_hint;
      TextView tvCateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCateHint == null) {
        break missingId;
      }

      id = R.id.tv_delivery_temp;
      TextView tvDeliveryTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTemp == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_forbidden_words;
      TextView tvForbiddenWords = ViewBindings.findChildViewById(rootView, id);
      if (tvForbiddenWords == null) {
        break missingId;
      }

      id = R.id.tv_jincan_desc;
      TextView tvJincanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJincanDesc == null) {
        break missingId;
      }

      id = R.id.tv_keyword_see;
      TextView tvKeywordSee = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordSee == null) {
        break missingId;
      }

      id = R.id.tv_keyword_state;
      TextView tvKeywordState = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordState == null) {
        break missingId;
      }

      id = R.id.tv_keyword_ws;
      TextView tvKeywordWs = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordWs == null) {
        break missingId;
      }

      id = R.id.tv_pics_hint;
      TextView tvPicsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPicsHint == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_price_set;
      TextView tvPriceSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSet == null) {
        break missingId;
      }

      id = R.id.tv_prop_see;
      TextView tvPropSee = ViewBindings.findChildViewById(rootView, id);
      if (tvPropSee == null) {
        break missingId;
      }

      id = R.id.tv_prop_ws;
      TextView tvPropWs = ViewBindings.findChildViewById(rootView, id);
      if (tvPropWs == null) {
        break missingId;
      }

      id = R.id.tv_pw_see;
      TextView tvPwSee = ViewBindings.findChildViewById(rootView, id);
      if (tvPwSee == null) {
        break missingId;
      }

      id = R.id.tv_pw_ws;
      TextView tvPwWs = ViewBindings.findChildViewById(rootView, id);
      if (tvPwWs == null) {
        break missingId;
      }

      id = R.id.tv_refuse_words;
      TextView tvRefuseWords = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseWords == null) {
        break missingId;
      }

      id = R.id.tv_sample_see;
      TextView tvSampleSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleSee == null) {
        break missingId;
      }

      id = R.id.tv_sample_ws;
      TextView tvSampleWs = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleWs == null) {
        break missingId;
      }

      id = R.id.tv_sku_add;
      TextView tvSkuAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuAdd == null) {
        break missingId;
      }

      id = R.id.tv_sku_num;
      TextView tvSkuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuNum == null) {
        break missingId;
      }

      id = R.id.tv_star_title;
      TextView tvStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTitle == null) {
        break missingId;
      }

      id = R.id.tv_stock_hint;
      TextView tvStockHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStockHint == null) {
        break missingId;
      }

      id = R.id.tv_tick_pic;
      TextView tvTickPic = ViewBindings.findChildViewById(rootView, id);
      if (tvTickPic == null) {
        break missingId;
      }

      id = R.id.tv_title_cate;
      TextView tvTitleCate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCate == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_title_keyword;
      TextView tvTitleKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKeyword == null) {
        break missingId;
      }

      id = R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // Last check. Passing it means all sixty-nine id lookups returned non-null.
      id = R.id.tv_wxtip;
      TextView tvWxtip = ViewBindings.findChildViewById(rootView, id);
      if (tvWxtip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments go in the constructor's parameter
      // order. The second cast of rootView to FrameLayout cannot fail here, because the same cast
      // for content has already succeeded.
      return new ProActivityPostBinding((FrameLayout) rootView, confirm, content, etPrice, etStock,
          etTitle, ivCate, ivDown, ivFobid, ivJincanAsk, ivPrivate, ivRefuse, llCate,
          llDeliveryTemp, llDeliveryType, llDraft, llExhibition, llFreeNy, llJincan, llMore, llPics,
          llPrice, llPrivate, llProDetail, llProKeyword, llPropSku, llProps, llSampleSetting,
          llStock, llYuzhan, myToolbar, rlForbiddenWords, rlMore, rlRefuse, rlTitle, rvImg, sv,
          swBaby, swFreeNy, swPrivate, swYunzhan, tv, tvCate, tvCateHint, tvDeliveryTemp,
          tvDeliveryType, tvForbiddenWords, tvJincanDesc, tvKeywordSee, tvKeywordState, tvKeywordWs,
          tvPicsHint, tvPriceHint, tvPriceSet, tvPropSee, tvPropWs, tvPwSee, tvPwWs, tvRefuseWords,
          tvSampleSee, tvSampleWs, tvSkuAdd, tvSkuNum, tvStarTitle, tvStockHint, tvTickPic,
          tvTitleCate, tvTitleHint, tvTitleKeyword, tvTitleTitle, tvWxtip);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, for example one ending in id/et_stock. This makes the message readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance exists on this path, so a caller never holds a binding with some fields unset.
    // inflate passes this exception on to its caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
