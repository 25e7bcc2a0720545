/*
 * Binds the views of the activity_quote_detail layout to typed fields, so a screen can reach them
 * without doing its own id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each required descendant by id in a fixed order and stops at the first one that is absent.
 * Only bind calls the private constructor, so every instance holds non-null views only. The root
 * RelativeLayout is stored twice, as rootView and as layoutMain.
 */
package com.midarel.trade.databinding;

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

import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;
import com.midarel.trade.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityQuoteDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. It is the same object as layoutMain, because
   * bind casts the root once for each of the two constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a view that bind found by id under the root. None can be null in a built
   * instance, because bind throws before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout flBtnBottom;

  @NonNull
  public final ImageView imgMainVideoClose;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivOk;

  /**
   * Not looked up by id: bind fills this field by casting the root, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTrans;

  /**
   * Typed as the toolbar class from the shared UI library. The cast is implied by the generic
   * findChildViewById call, so a view of another type under my_toolbar would throw
   * ClassCastException in bind rather than yield null.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlHy;

  @NonNull
  public final RelativeLayout rlMainVideo;

  @NonNull
  public final RelativeLayout rlOwner;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCall2;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvComp1;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMainVideoNum;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvUpate;

  /**
   * Pager typed as the ViewPagerFixed class imported from the picker package. It is filled like
   * the other fields, from the vp_2 id.
   */
  @NonNull
  public final ViewPagerFixed vp2;

  /**
   * Private, so bind is the only place instances come from, and its null checks hold for every
   * field. The arguments follow the field order and are assigned as given, with no checks here.
   */
  private ActivityQuoteDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull FrameLayout flBtnBottom, @NonNull ImageView imgMainVideoClose,
      @NonNull ImageView ivNo, @NonNull ImageView ivOk, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout ll, @NonNull LinearLayout llChoose, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llTop, @NonNull LinearLayout llTrans,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlHy,
      @NonNull RelativeLayout rlMainVideo, @NonNull RelativeLayout rlOwner,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress1, @NonNull TextView tvCall,
      @NonNull TextView tvCall2, @NonNull TextView tvChat, @NonNull TextView tvComp,
      @NonNull TextView tvComp1, @NonNull TextView tvContact, @NonNull TextView tvContent,
      @NonNull TextView tvHy, @NonNull TextView tvInfo, @NonNull TextView tvMainVideoNum,
      @NonNull TextView tvNo, @NonNull TextView tvNum, @NonNull TextView tvOk,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvResult,
      @NonNull TextView tvUpate, @NonNull ViewPagerFixed vp2) {
    this.rootView = rootView;
    this.et = et;
    this.flBtnBottom = flBtnBottom;
    this.imgMainVideoClose = imgMainVideoClose;
    this.ivNo = ivNo;
    this.ivOk = ivOk;
    this.layoutMain = layoutMain;
    this.ll = ll;
    this.llChoose = llChoose;
    this.llImage = llImage;
    this.llNum = llNum;
    this.llTop = llTop;
    this.llTrans = llTrans;
    this.myToolbar = myToolbar;
    this.rlHy = rlHy;
    this.rlMainVideo = rlMainVideo;
    this.rlOwner = rlOwner;
    this.rlPrice = rlPrice;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvCall = tvCall;
    this.tvCall2 = tvCall2;
    this.tvChat = tvChat;
    this.tvComp = tvComp;
    this.tvComp1 = tvComp1;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvHy = tvHy;
    this.tvInfo = tvInfo;
    this.tvMainVideoNum = tvMainVideoNum;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvResult = tvResult;
    this.tvUpate = tvUpate;
    this.vp2 = vp2;
  }

  /**
   * Returns the stored RelativeLayout itself rather than a copy, so a caller that attaches it adds
   * the very tree whose children these fields point at.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach. The root therefore gets no
   * layout params from a parent, and the caller must attach it somewhere.
   */
  @NonNull
  public static ActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_quote_detail and binds it. If attachToParent is true, parent must be
   * non-null, or the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still passed so that the
    // root gets layout params suited to that parent, and attaching, when asked for, happens in one
    // place below.
    View root = inflater.inflate(R.layout.activity_quote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw NullPointerException if the inflated layout lacks a required id. When
    // attachToParent was true, the root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree. rootView must be a RelativeLayout, or the cast
   * for layoutMain throws ClassCastException. Any missing required child ends in
   * NullPointerException.
   */
  @NonNull
  public static ActivityQuoteDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below still knows which
    // id was being looked up.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Only a full run of
    // successful lookups reaches the constructor.
    missingId: {
      // id is set before each lookup, so it always names the view currently being searched for.
      // The error path relies on this.
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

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

      id = R.id.ivNo;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      // The root plays the part of layoutMain, so there is no lookup and no null check here.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llChoose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_trans;
      LinearLayout llTrans = ViewBindings.findChildViewById(rootView, id);
      if (llTrans == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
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

      id = R.id.rl_owner;
      RelativeLayout rlOwner = ViewBindings.findChildViewById(rootView, id);
      if (rlOwner == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call2;
      TextView tvCall2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCall2 == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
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

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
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

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvUpate;
      TextView tvUpate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpate == null) {
        break missingId;
      }

      // Last lookup. If both tv and vp_2 were missing, only tv would be reported, because checks
      // run top to bottom and stop at the first gap.
      id = R.id.vp_2;
      ViewPagerFixed vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast again here and also went into layoutMain above, so both constructor slots
      // receive the same RelativeLayout.
      return new ActivityQuoteDetailBinding((RelativeLayout) rootView, et, flBtnBottom,
          imgMainVideoClose, ivNo, ivOk, layoutMain, ll, llChoose, llImage, llNum, llTop, llTrans,
          myToolbar, rlHy, rlMainVideo, rlOwner, rlPrice, tv, tv1, tvAddress, tvAddress1, tvCall,
          tvCall2, tvChat, tvComp, tvComp1, tvContact, tvContent, tvHy, tvInfo, tvMainVideoNum,
          tvNo, tvNum, tvOk, tvPhone, tvPrice, tvResult, tvUpate, vp2);
    }
    // Reached only through a break, with id still holding the failing lookup. For example, if
    // fl_btn_bottom is absent, getResourceName returns a name of the form
    // package:id/fl_btn_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as NullPointerException, not a checked exception, so callers of
    // inflate and bind are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
