/*
 * Binds the views of the fl_activity_quote_detail layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Callers get an instance through inflate, which builds the
 * layout and hands its root to bind, or they call bind directly on a root they already hold. bind
 * resolves every required id under that root in a fixed order. It then either passes all of the
 * views to the private constructor or throws an exception naming the first id it could not find.
 * The fields are final, so one instance stays tied to one view tree for its whole life.
 */
package com.cn.elvilix.findcloth.databinding;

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

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityQuoteDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. Its type is RelativeLayout
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMainVideoClose;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlMainVideo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMainVideoNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuoteCompAddr;

  @NonNull
  public final TextView tvQuoteCompAddrValue;

  @NonNull
  public final TextView tvQuoteCompName;

  @NonNull
  public final TextView tvQuoteCompNameValue;

  @NonNull
  public final TextView tvQuoteName;

  @NonNull
  public final TextView tvQuoteNameValue;

  @NonNull
  public final TextView tvQuotePhone;

  @NonNull
  public final TextView tvQuotePhoneValue;

  @NonNull
  public final TextView tvQuoteTime;

  @NonNull
  public final TextView tvQuoteTimeValue;

  @NonNull
  public final TextView tvRemark;

  /**
   * The field type is the module's PurchaseOrderTextView, not a plain TextView. A view of another
   * class at R.id.tvTitle therefore fails in bind with ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public final PurchaseOrderTextView tvTitle;

  /**
   * Typed as ViewPagerFixed from the imported image picker package. The register binding's vp2
   * field is a ViewPager2 instead, so the two fields share a name but not an API.
   */
  @NonNull
  public final ViewPagerFixed vp2;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each stored
   * field is non-null. The parameter order must match the argument order in bind's return
   * statement: many parameters share the TextView type, so a swap would compile but store the
   * wrong views.
   */
  private FlActivityQuoteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMainVideoClose, @NonNull ShapeableImageView iv,
      @NonNull ImageView ivDone, @NonNull ImageView ivExpress, @NonNull LinearLayout llImgs,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlMainVideo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvMainVideoNum, @NonNull TextView tvNum,
      @NonNull TextView tvQuoteCompAddr, @NonNull TextView tvQuoteCompAddrValue,
      @NonNull TextView tvQuoteCompName, @NonNull TextView tvQuoteCompNameValue,
      @NonNull TextView tvQuoteName, @NonNull TextView tvQuoteNameValue,
      @NonNull TextView tvQuotePhone, @NonNull TextView tvQuotePhoneValue,
      @NonNull TextView tvQuoteTime, @NonNull TextView tvQuoteTimeValue,
      @NonNull TextView tvRemark, @NonNull PurchaseOrderTextView tvTitle,
      @NonNull ViewPagerFixed vp2) {
    this.rootView = rootView;
    this.imgMainVideoClose = imgMainVideoClose;
    this.iv = iv;
    this.ivDone = ivDone;
    this.ivExpress = ivExpress;
    this.llImgs = llImgs;
    this.myToolbar = myToolbar;
    this.rl = rl;
    this.rlMainVideo = rlMainVideo;
    this.tvCompanyName = tvCompanyName;
    this.tvMainVideoNum = tvMainVideoNum;
    this.tvNum = tvNum;
    this.tvQuoteCompAddr = tvQuoteCompAddr;
    this.tvQuoteCompAddrValue = tvQuoteCompAddrValue;
    this.tvQuoteCompName = tvQuoteCompName;
    this.tvQuoteCompNameValue = tvQuoteCompNameValue;
    this.tvQuoteName = tvQuoteName;
    this.tvQuoteNameValue = tvQuoteNameValue;
    this.tvQuotePhone = tvQuotePhone;
    this.tvQuotePhoneValue = tvQuotePhoneValue;
    this.tvQuoteTime = tvQuoteTime;
    this.tvQuoteTimeValue = tvQuoteTimeValue;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root then gets no layout params
   * from a parent, and the caller must attach it, for example through getRoot.
   */
  @NonNull
  public static FlActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, so bind
    // receives the view it expects to cast. A given parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.fl_activity_quote_detail, parent, false);
    // Attaching here, after inflation, keeps that return value unchanged while still adding the
    // root to parent when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityQuoteDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just tried, so
    // control skips the return and reaches the throw below. Only the first missing view is
    // reported. Example: if rl is absent, the six earlier lookups succeed, id equals R.id.rl, and
    // the message names that resource.
    missingId: {
      // The lookups run in this order, and the order decides which id is reported when several
      // views are missing.
      id = R.id.img_main_video_close;
      ImageView imgMainVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMainVideoClose == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivExpress;
      ImageView ivExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.llImgs;
      LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_main_video;
      RelativeLayout rlMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlMainVideo == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_main_video_num;
      TextView tvMainVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVideoNum == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvQuoteCompAddr;
      TextView tvQuoteCompAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteCompAddr == null) {
        break missingId;
      }

      id = R.id.tvQuoteCompAddrValue;
      TextView tvQuoteCompAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteCompAddrValue == null) {
        break missingId;
      }

      id = R.id.tvQuoteCompName;
      TextView tvQuoteCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteCompName == null) {
        break missingId;
      }

      id = R.id.tvQuoteCompNameValue;
      TextView tvQuoteCompNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteCompNameValue == null) {
        break missingId;
      }

      id = R.id.tvQuoteName;
      TextView tvQuoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteName == null) {
        break missingId;
      }

      id = R.id.tvQuoteNameValue;
      TextView tvQuoteNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteNameValue == null) {
        break missingId;
      }

      id = R.id.tvQuotePhone;
      TextView tvQuotePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotePhone == null) {
        break missingId;
      }

      id = R.id.tvQuotePhoneValue;
      TextView tvQuotePhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotePhoneValue == null) {
        break missingId;
      }

      id = R.id.tvQuoteTime;
      TextView tvQuoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteTime == null) {
        break missingId;
      }

      id = R.id.tvQuoteTimeValue;
      TextView tvQuoteTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteTimeValue == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Assigning the result to PurchaseOrderTextView is where a wrongly typed view at this id
      // would fail.
      PurchaseOrderTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_2;
      ViewPagerFixed vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast happens only after all lookups. A wrongly typed root with a missing id still
      // reports the missing id first; with every id present, a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FlActivityQuoteDetailBinding((RelativeLayout) rootView, imgMainVideoClose, iv,
          ivDone, ivExpress, llImgs, myToolbar, rl, rlMainVideo, tvCompanyName, tvMainVideoNum,
          tvNum, tvQuoteCompAddr, tvQuoteCompAddrValue, tvQuoteCompName, tvQuoteCompNameValue,
          tvQuoteName, tvQuoteNameValue, tvQuotePhone, tvQuotePhoneValue, tvQuoteTime,
          tvQuoteTimeValue, tvRemark, tvTitle, vp2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
