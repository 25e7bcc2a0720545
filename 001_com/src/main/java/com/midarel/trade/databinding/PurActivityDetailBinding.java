/*
 * Binds the pur_activity_detail layout, exposing views from a FrameLayout root as public final
 * fields so callers can reach them without their own lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind runs forty-one ID lookups in a fixed order and stops at
 * the first one that finds nothing, so an instance exists only when every required view was found.
 * layoutMain is the one field not looked up, because it is the root itself. Any failure surfaces
 * as a NullPointerException naming the missing ID, or as a ClassCastException when a view has the
 * wrong class.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.trade.R;

public final class PurActivityDetailBinding implements ViewBinding {
  /**
   * Same object as layoutMain: bind casts the one root view for both fields, and getRoot returns
   * this one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView backImg;

  /**
   * Held as a plain View, so any view class placed under bottom_line satisfies the lookup.
   * statusView and vStatus are typed the same way.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout btnLinear;

  @NonNull
  public final LinearLayout callLinear;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final LinearLayout favLinear;

  @NonNull
  public final LinearLayout imLinear;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView isFindTv;

  @NonNull
  public final ImageView ivBack;

  /**
   * Never looked up by ID. bind fills it with the root itself, so it always refers to the same
   * view that getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutMain;

  /**
   * list and listRec both use the ListViewForScrollView type, so the layout entries list and
   * list_rec must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final ListViewForScrollView listRec;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final ImageView menuImg;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the layout must declare that class under
   * my_toolbar. A platform android.widget.Toolbar there would fail the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView pubDateTv;

  @NonNull
  public final TextView purchaseContent;

  @NonNull
  public final TextView purchaseNum;

  @NonNull
  public final LinearLayout purchaseNumLinear;

  /**
   * Typed TextView. bind fills it from the quote_linear lookup, so that layout entry must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView quoteLinear;

  @NonNull
  public final TextView quoteTitle;

  @NonNull
  public final LinearLayout quoteTitleLinear;

  @NonNull
  public final RelativeLayout rlTitleRec;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout startPointLinear;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvGoContact;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRec;

  @NonNull
  public final View vStatus;

  /**
   * The androidx.viewpager ViewPager class, so the view under the viewpager ID must be that class
   * or a subclass.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final LinearLayout voiceLinear;

  @NonNull
  public final TextView voicePlay;

  /**
   * Private, so instances come only from bind. Arguments follow the same order as the fields and
   * the lookups, and each one is stored as given.
   */
  private PurActivityDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView backImg, @NonNull View bottomLine, @NonNull LinearLayout btnLinear,
      @NonNull LinearLayout callLinear, @NonNull TextView companyTv, @NonNull TextView contactTv,
      @NonNull LinearLayout favLinear, @NonNull LinearLayout imLinear,
      @NonNull RelativeLayout imageLayout, @NonNull TextView isFindTv, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutMain, @NonNull ListViewForScrollView list,
      @NonNull ListViewForScrollView listRec, @NonNull LinearLayout llBar, @NonNull ImageView menuImg,
      @NonNull Toolbar myToolbar, @NonNull TextView pubDateTv, @NonNull TextView purchaseContent,
      @NonNull TextView purchaseNum, @NonNull LinearLayout purchaseNumLinear,
      @NonNull TextView quoteLinear, @NonNull TextView quoteTitle,
      @NonNull LinearLayout quoteTitleLinear, @NonNull RelativeLayout rlTitleRec,
      @NonNull RelativeLayout rlTop, @NonNull ScrollView scrollView,
      @NonNull LinearLayout startPointLinear, @NonNull View statusView, @NonNull TextView tbTitle,
      @NonNull TextView tvFav, @NonNull TextView tvGoContact, @NonNull TextView tvHint,
      @NonNull TextView tvInvoice, @NonNull TextView tvTitle, @NonNull TextView tvTitleRec,
      @NonNull View vStatus, @NonNull ViewPager viewpager, @NonNull ImageView voiceIcon,
      @NonNull LinearLayout voiceLinear, @NonNull TextView voicePlay) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.backImg = backImg;
    this.bottomLine = bottomLine;
    this.btnLinear = btnLinear;
    this.callLinear = callLinear;
    this.companyTv = companyTv;
    this.contactTv = contactTv;
    this.favLinear = favLinear;
    this.imLinear = imLinear;
    this.imageLayout = imageLayout;
    this.isFindTv = isFindTv;
    this.ivBack = ivBack;
    this.layoutMain = layoutMain;
    this.list = list;
    this.listRec = listRec;
    this.llBar = llBar;
    this.menuImg = menuImg;
    this.myToolbar = myToolbar;
    this.pubDateTv = pubDateTv;
    this.purchaseContent = purchaseContent;
    this.purchaseNum = purchaseNum;
    this.purchaseNumLinear = purchaseNumLinear;
    this.quoteLinear = quoteLinear;
    this.quoteTitle = quoteTitle;
    this.quoteTitleLinear = quoteTitleLinear;
    this.rlTitleRec = rlTitleRec;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.startPointLinear = startPointLinear;
    this.statusView = statusView;
    this.tbTitle = tbTitle;
    this.tvFav = tvFav;
    this.tvGoContact = tvGoContact;
    this.tvHint = tvHint;
    this.tvInvoice = tvInvoice;
    this.tvTitle = tvTitle;
    this.tvTitleRec = tvTitleRec;
    this.vStatus = vStatus;
    this.viewpager = viewpager;
    this.voiceIcon = voiceIcon;
    this.voiceLinear = voiceLinear;
    this.voicePlay = voicePlay;
  }

  /**
   * Returns the FrameLayout that was inflated or passed to bind, which is also the view held in
   * layoutMain.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned tree is detached and is built without any parent
   * layout parameters.
   */
  @NonNull
  public static PurActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout parameters apply while attaching
    // is left to addView below. When attachToParent is true, parent must be non-null, or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.pur_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child before building anything. A caller therefore gets either a fully
   * populated binding or an exception, never an instance with null fields.
   */
  @NonNull
  public static PurActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each lookup that returns null breaks out of this block to the error path. Lookups run in
    // field order, so only the first missing view is reported; for example, with both back_img and
    // list absent, the message names back_img.
    missingId: {
      id = R.id.address_tv;
      // findChildViewById is generic, so the type check happens at each assignment like this one.
      // A view with the right ID but an incompatible class throws ClassCastException instead of
      // reaching the missing-ID path.
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_linear;
      LinearLayout btnLinear = ViewBindings.findChildViewById(rootView, id);
      if (btnLinear == null) {
        break missingId;
      }

      id = R.id.call_linear;
      LinearLayout callLinear = ViewBindings.findChildViewById(rootView, id);
      if (callLinear == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.fav_linear;
      LinearLayout favLinear = ViewBindings.findChildViewById(rootView, id);
      if (favLinear == null) {
        break missingId;
      }

      id = R.id.im_linear;
      LinearLayout imLinear = ViewBindings.findChildViewById(rootView, id);
      if (imLinear == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.is_find_tv;
      TextView isFindTv = ViewBindings.findChildViewById(rootView, id);
      if (isFindTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // layoutMain is the root itself, so it needs no lookup and cannot be missing. This cast runs
      // only after the twelve earlier lookups succeed, and it throws ClassCastException if the
      // layout's root is not a FrameLayout.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.list;
      ListViewForScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_rec;
      ListViewForScrollView listRec = ViewBindings.findChildViewById(rootView, id);
      if (listRec == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pub_date_tv;
      TextView pubDateTv = ViewBindings.findChildViewById(rootView, id);
      if (pubDateTv == null) {
        break missingId;
      }

      id = R.id.purchase_content;
      TextView purchaseContent = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContent == null) {
        break missingId;
      }

      id = R.id.purchase_num;
      TextView purchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNum == null) {
        break missingId;
      }

      id = R.id.purchase_num_linear;
      LinearLayout purchaseNumLinear = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNumLinear == null) {
        break missingId;
      }

      id = R.id.quote_linear;
      TextView quoteLinear = ViewBindings.findChildViewById(rootView, id);
      if (quoteLinear == null) {
        break missingId;
      }

      id = R.id.quote_title;
      TextView quoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (quoteTitle == null) {
        break missingId;
      }

      id = R.id.quote_title_linear;
      LinearLayout quoteTitleLinear = ViewBindings.findChildViewById(rootView, id);
      if (quoteTitleLinear == null) {
        break missingId;
      }

      id = R.id.rl_title_rec;
      RelativeLayout rlTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRec == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_point_linear;
      LinearLayout startPointLinear = ViewBindings.findChildViewById(rootView, id);
      if (startPointLinear == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_go_contact;
      TextView tvGoContact = ViewBindings.findChildViewById(rootView, id);
      if (tvGoContact == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_rec;
      TextView tvTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRec == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.voice_linear;
      LinearLayout voiceLinear = ViewBindings.findChildViewById(rootView, id);
      if (voiceLinear == null) {
        break missingId;
      }

      id = R.id.voice_play;
      TextView voicePlay = ViewBindings.findChildViewById(rootView, id);
      if (voicePlay == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups found a view. The root is cast again for rootView,
      // giving the same object already stored as layoutMain.
      return new PurActivityDetailBinding((FrameLayout) rootView, addressTv, backImg, bottomLine,
          btnLinear, callLinear, companyTv, contactTv, favLinear, imLinear, imageLayout, isFindTv,
          ivBack, layoutMain, list, listRec, llBar, menuImg, myToolbar, pubDateTv, purchaseContent,
          purchaseNum, purchaseNumLinear, quoteLinear, quoteTitle, quoteTitleLinear, rlTitleRec,
          rlTop, scrollView, startPointLinear, statusView, tbTitle, tvFav, tvGoContact, tvHint,
          tvInvoice, tvTitle, tvTitleRec, vStatus, viewpager, voiceIcon, voiceLinear, voicePlay);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces. getResourceName expands the failed ID into its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch. The message ends with the resource
    // name, for example one ending in id/address_tv when the very first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
