/*
 * Binds the pro_activity_detail_my_pro layout, a CoordinatorLayout root, into typed references for
 * 29 views. These include buttons, status and price text, divider views, a toolbar, a scroll view,
 * a ViewPager, a list and a WebView. Both inflate overloads create the tree and pass its root to
 * bind. bind performs 28 ID lookups in a fixed order and takes the root itself for
 * productDetailLoading. It either builds the instance through the private constructor or throws,
 * naming the first missing ID. Every field is final and non-null once returned, and the class adds
 * no behaviour beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.widget.AlignTextView;
import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.pro.R;

/**
 * Instances exist only through bind or inflate, because the constructor is private, so a held
 * instance always has every view resolved.
 */
public final class ProActivityDetailMyProBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView checkStatusTv;

  @NonNull
  public final TextView continueToDetail;

  /**
   * Typed as plain View, so the layout may place any view class under this ID without breaking the
   * binding.
   */
  @NonNull
  public final View fit;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final View leftLine;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ImageView menuBtn;

  /**
   * Holds the toolbar view directly, not a nested binding, so its children are not resolved
   * through this field.
   */
  @NonNull
  public final Toolbar myToolbar;

  /**
   * Typed as the library's AlignTextView, so the view under the price ID must be that class or a
   * subclass.
   */
  @NonNull
  public final AlignTextView price;

  @NonNull
  public final LinearLayout priceLinear;

  @NonNull
  public final RelativeLayout priceRelative;

  @NonNull
  public final TextView priceSign;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView proCateTv;

  @NonNull
  public final TextView proNameTv;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final LinearLayout proProperty;

  /**
   * The layout's root itself, so this field and getRoot always return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout productDetailLoading;

  /**
   * A ListViewForScrollView from the shared library, kept as that exact type so callers can use
   * its own methods.
   */
  @NonNull
  public final ListViewForScrollView propertyList;

  @NonNull
  public final TextView refuseReason;

  @NonNull
  public final View rightLine;

  /**
   * Uses the library's TranslucentScrollView under the scroll_view ID; replacing the view class in
   * the layout means changing this type too.
   */
  @NonNull
  public final TranslucentScrollView scrollView;

  @NonNull
  public final TextView spotTv;

  @NonNull
  public final LinearLayout startPointLinear;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final TextView upStatusTv;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final WebView webview;

  /**
   * All 30 arguments are positional and many share the type TextView or View. Swapping two of them
   * would still compile but bind the wrong views, so argument order must follow this parameter
   * list.
   */
  private ProActivityDetailMyProBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView checkStatusTv,
      @NonNull TextView continueToDetail, @NonNull View fit, @NonNull RelativeLayout imageLayout,
      @NonNull View leftLine, @NonNull LinearLayout llStatus, @NonNull ImageView menuBtn,
      @NonNull Toolbar myToolbar, @NonNull AlignTextView price, @NonNull LinearLayout priceLinear,
      @NonNull RelativeLayout priceRelative, @NonNull TextView priceSign,
      @NonNull TextView priceUnit, @NonNull TextView proCateTv, @NonNull TextView proNameTv,
      @NonNull TextView proPrice, @NonNull LinearLayout proProperty,
      @NonNull CoordinatorLayout productDetailLoading, @NonNull ListViewForScrollView propertyList,
      @NonNull TextView refuseReason, @NonNull View rightLine,
      @NonNull TranslucentScrollView scrollView, @NonNull TextView spotTv,
      @NonNull LinearLayout startPointLinear, @NonNull TextView tbTitle,
      @NonNull TextView upStatusTv, @NonNull ViewPager viewpager, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkStatusTv = checkStatusTv;
    this.continueToDetail = continueToDetail;
    this.fit = fit;
    this.imageLayout = imageLayout;
    this.leftLine = leftLine;
    this.llStatus = llStatus;
    this.menuBtn = menuBtn;
    this.myToolbar = myToolbar;
    this.price = price;
    this.priceLinear = priceLinear;
    this.priceRelative = priceRelative;
    this.priceSign = priceSign;
    this.priceUnit = priceUnit;
    this.proCateTv = proCateTv;
    this.proNameTv = proNameTv;
    this.proPrice = proPrice;
    this.proProperty = proProperty;
    this.productDetailLoading = productDetailLoading;
    this.propertyList = propertyList;
    this.refuseReason = refuseReason;
    this.rightLine = rightLine;
    this.scrollView = scrollView;
    this.spotTv = spotTv;
    this.startPointLinear = startPointLinear;
    this.tbTitle = tbTitle;
    this.upStatusTv = upStatusTv;
    this.viewpager = viewpager;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityDetailMyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent contributes layout parameters, then adds the root by
   * hand only when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static ProActivityDetailMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_activity_detail_my_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityDetailMyProBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // Views are resolved in field order, and id is set before each lookup. If price_sign were
    // absent, the block would stop with id equal to R.id.price_sign, and the 15 lookups after it
    // would not run.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.check_status_tv;
      TextView checkStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusTv == null) {
        break missingId;
      }

      id = R.id.continue_to_detail;
      TextView continueToDetail = ViewBindings.findChildViewById(rootView, id);
      if (continueToDetail == null) {
        break missingId;
      }

      id = R.id.fit;
      // Found as a plain View, so any view class is accepted here; only its absence can fail.
      View fit = ViewBindings.findChildViewById(rootView, id);
      if (fit == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Found as the Toolbar class itself, so a view of another class under my_toolbar would fail
      // with a ClassCastException rather than a missing-view error.
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.price;
      AlignTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_linear;
      LinearLayout priceLinear = ViewBindings.findChildViewById(rootView, id);
      if (priceLinear == null) {
        break missingId;
      }

      id = R.id.price_relative;
      RelativeLayout priceRelative = ViewBindings.findChildViewById(rootView, id);
      if (priceRelative == null) {
        break missingId;
      }

      id = R.id.price_sign;
      TextView priceSign = ViewBindings.findChildViewById(rootView, id);
      if (priceSign == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.pro_cate_tv;
      TextView proCateTv = ViewBindings.findChildViewById(rootView, id);
      if (proCateTv == null) {
        break missingId;
      }

      id = R.id.pro_name_tv;
      TextView proNameTv = ViewBindings.findChildViewById(rootView, id);
      if (proNameTv == null) {
        break missingId;
      }

      id = R.id.pro_price;
      TextView proPrice = ViewBindings.findChildViewById(rootView, id);
      if (proPrice == null) {
        break missingId;
      }

      id = R.id.pro_property;
      LinearLayout proProperty = ViewBindings.findChildViewById(rootView, id);
      if (proProperty == null) {
        break missingId;
      }

      // Not searched for, because it is the root view itself. It cannot be missing, and it depends
      // on the root being a CoordinatorLayout.
      CoordinatorLayout productDetailLoading = (CoordinatorLayout) rootView;

      id = R.id.property_list;
      ListViewForScrollView propertyList = ViewBindings.findChildViewById(rootView, id);
      if (propertyList == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      TextView refuseReason = ViewBindings.findChildViewById(rootView, id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      TranslucentScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spot_tv;
      TextView spotTv = ViewBindings.findChildViewById(rootView, id);
      if (spotTv == null) {
        break missingId;
      }

      id = R.id.start_point_linear;
      LinearLayout startPointLinear = ViewBindings.findChildViewById(rootView, id);
      if (startPointLinear == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.up_status_tv;
      TextView upStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (upStatusTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A ViewPager is resolved like any other child; no adapter or page state is set here.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.webview;
      // The WebView is only looked up and stored; nothing here loads content or changes its
      // settings.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as productDetailLoading, so both fields hold the
      // same object. This cast is also where a non-CoordinatorLayout root would fail.
      return new ProActivityDetailMyProBinding((CoordinatorLayout) rootView, backBtn, checkStatusTv,
          continueToDetail, fit, imageLayout, leftLine, llStatus, menuBtn, myToolbar, price,
          priceLinear, priceRelative, priceSign, priceUnit, proCateTv, proNameTv, proPrice,
          proProperty, productDetailLoading, propertyList, refuseReason, rightLine, scrollView,
          spotTv, startPointLinear, tbTitle, upStatusTv, viewpager, webview);
    }
    // Reached only when some lookup broke out. getResourceName renders the last attempted ID as
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
