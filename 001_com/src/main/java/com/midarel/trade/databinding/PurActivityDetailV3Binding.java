/*
 * Builds a typed holder for the views of the pur_activity_detail_v3 layout, so callers reach each
 * view through a field instead of calling findViewById themselves. The inflate overloads inflate
 * the layout, optionally attach it to a parent, and then hand the root to bind. bind looks up
 * every required child by id in a fixed order. It stops at the first one that is absent and
 * throws, naming that id, so a binding never exists with a view missing. Once built, the binding
 * only stores references and does not change any view.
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

import com.cn.elvilix.module.base.vp.BigImageAndVideoVp;
import com.cn.elvilix.module.base.vp.SmallImageAndVideoVp;
import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.cn.elvilix.module.base.widget.UPMarqueeView;
import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.trade.R;
import com.midarel.uilib.view.TncToolBar2;

public final class PurActivityDetailV3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied view to RelativeLayout,
   * so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final BigImageAndVideoVp bvp;

  @NonNull
  public final FrameLayout flBtnBottom;

  @NonNull
  public final ListViewForScrollView gridview;

  @NonNull
  public final ImageView imgBackWithImage;

  @NonNull
  public final ImageView imgMoreWithImage;

  @NonNull
  public final ImageView imgShareWithImage;

  @NonNull
  public final ImageView ivStatusDone;

  /**
   * Not looked up by id: bind assigns the root view itself here, so layoutMain and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ListViewForScrollView listRec;

  @NonNull
  public final LinearLayout llBtnQuote;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llFav2;

  @NonNull
  public final LinearLayout llIm;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVideoImage;

  /**
   * Typed as the androidx Toolbar in this layout, while toolbarWithoutImage is a TncToolBar2. The
   * other two bindings in this document declare the same my_toolbar id as TncToolBar2, so the type
   * behind this id depends on which layout it is in.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBtnGetContact;

  @NonNull
  public final RelativeLayout rlCompName;

  @NonNull
  public final RelativeLayout rlTitleRecList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmallImageAndVideoVp svp;

  @NonNull
  public final TncToolBar2 toolbarWithoutImage;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvFav2;

  @NonNull
  public final TextView tvGoContact;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final UPMarqueeView tvInput;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPubDate;

  @NonNull
  public final PurchaseOrderTextView tvPurContent;

  @NonNull
  public final TextView tvPurNum;

  @NonNull
  public final TextView tvPurNumv1;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvTitleRec;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vDotImage;

  @NonNull
  public final View vDotVideo;

  @NonNull
  public final View vStatus;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   * Many parameters share a type, for example the 18 TextView-typed ones. Two arguments swapped at
   * the call in bind would still compile but would put the wrong view in a field, so the order
   * here and there must stay aligned.
   */
  private PurActivityDetailV3Binding(@NonNull RelativeLayout rootView, @NonNull BannerLayout banner,
      @NonNull BigImageAndVideoVp bvp, @NonNull FrameLayout flBtnBottom,
      @NonNull ListViewForScrollView gridview, @NonNull ImageView imgBackWithImage,
      @NonNull ImageView imgMoreWithImage, @NonNull ImageView imgShareWithImage,
      @NonNull ImageView ivStatusDone, @NonNull RelativeLayout layoutMain,
      @NonNull ListViewForScrollView listRec, @NonNull LinearLayout llBtnQuote,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llFav, @NonNull LinearLayout llFav2,
      @NonNull LinearLayout llIm, @NonNull LinearLayout llImage, @NonNull LinearLayout llVideo,
      @NonNull LinearLayout llVideoImage, @NonNull Toolbar myToolbar, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBtnGetContact, @NonNull RelativeLayout rlCompName,
      @NonNull RelativeLayout rlTitleRecList, @NonNull ScrollView scrollView,
      @NonNull SmallImageAndVideoVp svp, @NonNull TncToolBar2 toolbarWithoutImage,
      @NonNull TextView tvBj, @NonNull TextView tvCompName, @NonNull TextView tvContact,
      @NonNull TextView tvFav, @NonNull TextView tvFav2, @NonNull TextView tvGoContact,
      @NonNull TextView tvHint, @NonNull TextView tvImage, @NonNull UPMarqueeView tvInput,
      @NonNull TextView tvMobile, @NonNull TextView tvPubDate,
      @NonNull PurchaseOrderTextView tvPurContent, @NonNull TextView tvPurNum,
      @NonNull TextView tvPurNumv1, @NonNull TextView tvQuote, @NonNull TextView tvSm,
      @NonNull TextView tvTitleRec, @NonNull TextView tvVideo, @NonNull View vDot,
      @NonNull View vDotImage, @NonNull View vDotVideo, @NonNull View vStatus) {
    // Plain reference copies; no listener, text or visibility is set on any view here.
    this.rootView = rootView;
    this.banner = banner;
    this.bvp = bvp;
    this.flBtnBottom = flBtnBottom;
    this.gridview = gridview;
    this.imgBackWithImage = imgBackWithImage;
    this.imgMoreWithImage = imgMoreWithImage;
    this.imgShareWithImage = imgShareWithImage;
    this.ivStatusDone = ivStatusDone;
    this.layoutMain = layoutMain;
    this.listRec = listRec;
    this.llBtnQuote = llBtnQuote;
    this.llCall = llCall;
    this.llFav = llFav;
    this.llFav2 = llFav2;
    this.llIm = llIm;
    this.llImage = llImage;
    this.llVideo = llVideo;
    this.llVideoImage = llVideoImage;
    this.myToolbar = myToolbar;
    this.rl = rl;
    this.rlBtnGetContact = rlBtnGetContact;
    this.rlCompName = rlCompName;
    this.rlTitleRecList = rlTitleRecList;
    this.scrollView = scrollView;
    this.svp = svp;
    this.toolbarWithoutImage = toolbarWithoutImage;
    this.tvBj = tvBj;
    this.tvCompName = tvCompName;
    this.tvContact = tvContact;
    this.tvFav = tvFav;
    this.tvFav2 = tvFav2;
    this.tvGoContact = tvGoContact;
    this.tvHint = tvHint;
    this.tvImage = tvImage;
    this.tvInput = tvInput;
    this.tvMobile = tvMobile;
    this.tvPubDate = tvPubDate;
    this.tvPurContent = tvPurContent;
    this.tvPurNum = tvPurNum;
    this.tvPurNumv1 = tvPurNumv1;
    this.tvQuote = tvQuote;
    this.tvSm = tvSm;
    this.tvTitleRec = tvTitleRec;
    this.tvVideo = tvVideo;
    this.vDot = vDot;
    this.vDotImage = vDotImage;
    this.vDotVideo = vDotVideo;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call, which is also the object held in layoutMain.
    return rootView;
  }

  @NonNull
  public static PurActivityDetailV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and nothing is attached, so the caller has to
    // place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivityDetailV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attachToRoot stays false, and attaching, when wanted, happens just below.
    View root = inflater.inflate(R.layout.pur_activity_detail_v3, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups are the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static PurActivityDetailV3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the block is left, id
      // still holds the id that failed.
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. Its generic result is cast to the local's type, so a view with this id but another
      // class throws ClassCastException here rather than breaking out.
      BannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bvp;
      BigImageAndVideoVp bvp = ViewBindings.findChildViewById(rootView, id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.fl_btn_bottom;
      FrameLayout flBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBtnBottom == null) {
        break missingId;
      }

      id = R.id.gridview;
      ListViewForScrollView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.img_back_with_image;
      ImageView imgBackWithImage = ViewBindings.findChildViewById(rootView, id);
      if (imgBackWithImage == null) {
        break missingId;
      }

      id = R.id.img_more_with_image;
      ImageView imgMoreWithImage = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreWithImage == null) {
        break missingId;
      }

      id = R.id.img_share_with_image;
      ImageView imgShareWithImage = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWithImage == null) {
        break missingId;
      }

      id = R.id.iv_status_done;
      ImageView ivStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDone == null) {
        break missingId;
      }

      // The cast is only reached after the first eight lookups succeed. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, before the remaining lookups run.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.list_rec;
      ListViewForScrollView listRec = ViewBindings.findChildViewById(rootView, id);
      if (listRec == null) {
        break missingId;
      }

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

      // Looked up as an androidx Toolbar; a view with this id of an unrelated class fails with a
      // ClassCastException on this line.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_btn_get_contact;
      RelativeLayout rlBtnGetContact = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnGetContact == null) {
        break missingId;
      }

      id = R.id.rl_comp_name;
      RelativeLayout rlCompName = ViewBindings.findChildViewById(rootView, id);
      if (rlCompName == null) {
        break missingId;
      }

      id = R.id.rl_title_rec_list;
      RelativeLayout rlTitleRecList = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRecList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.svp;
      SmallImageAndVideoVp svp = ViewBindings.findChildViewById(rootView, id);
      if (svp == null) {
        break missingId;
      }

      id = R.id.toolbar_without_image;
      TncToolBar2 toolbarWithoutImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithoutImage == null) {
        break missingId;
      }

      id = R.id.tv_bj;
      TextView tvBj = ViewBindings.findChildViewById(rootView, id);
      if (tvBj == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_input;
      UPMarqueeView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_pub_date;
      TextView tvPubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPubDate == null) {
        break missingId;
      }

      id = R.id.tv_pur_content;
      PurchaseOrderTextView tvPurContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPurContent == null) {
        break missingId;
      }

      id = R.id.tv_pur_num;
      TextView tvPurNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPurNum == null) {
        break missingId;
      }

      id = R.id.tv_pur_numv1;
      TextView tvPurNumv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPurNumv1 == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_sm;
      TextView tvSm = ViewBindings.findChildViewById(rootView, id);
      if (tvSm == null) {
        break missingId;
      }

      id = R.id.tv_title_rec;
      TextView tvTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRec == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.v_dot_image;
      View vDotImage = ViewBindings.findChildViewById(rootView, id);
      if (vDotImage == null) {
        break missingId;
      }

      id = R.id.v_dot_video;
      View vDotVideo = ViewBindings.findChildViewById(rootView, id);
      if (vDotVideo == null) {
        break missingId;
      }

      // This is the last of the 47 id lookups; reaching the return below means every one of them
      // found a view.
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root appears twice in this call: cast as rootView and again as layoutMain. Both fields
      // point at one view.
      return new PurActivityDetailV3Binding((RelativeLayout) rootView, banner, bvp, flBtnBottom,
          gridview, imgBackWithImage, imgMoreWithImage, imgShareWithImage, ivStatusDone,
          layoutMain, listRec, llBtnQuote, llCall, llFav, llFav2, llIm, llImage, llVideo,
          llVideoImage, myToolbar, rl, rlBtnGetContact, rlCompName, rlTitleRecList, scrollView, svp,
          toolbarWithoutImage, tvBj, tvCompName, tvContact, tvFav, tvFav2, tvGoContact, tvHint,
          tvImage, tvInput, tvMobile, tvPubDate, tvPurContent, tvPurNum, tvPurNumv1, tvQuote, tvSm,
          tvTitleRec, tvVideo, vDot, vDotImage, vDotVideo, vStatus);
    }
    // Reached only through a break, with id holding the first id whose lookup gave null.
    // getResourceName turns it into the full package:type/entry name. For example, if ll_call is
    // absent, the message ends in id/ll_call, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
