/*
 * Holds typed references to every view of the open union holder info layout: a LinearLayout root
 * containing text inputs, image views, row containers and text views. Callers get an instance from
 * inflate, which parses the layout and calls bind, or from bind on an already inflated view. bind
 * looks up each required child by resource ID in a fixed order and builds the object only when all
 * are present; otherwise it throws a NullPointerException naming the first missing ID. After
 * construction every field stays the view found at bind time.
 */
package com.midarel.order.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;

/**
 * Instances are built only by the private constructor, reached from bind, so every field is
 * checked non-null before any caller sees it.
 */
@SuppressWarnings("ALL")
public final class TradeItemOpenUnionHolderInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llItem.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four text inputs; callers read from or write to them directly, since the binding holds no text
   * state of its own.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCertNo;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  /**
   * Six image views, each found by its own ID inside the root.
   */
  @NonNull
  public final ImageView imgDemoIdBack;

  @NonNull
  public final ImageView imgDemoIdFront;

  @NonNull
  public final ImageView imgIdBack;

  @NonNull
  public final ImageView imgIdFront;

  @NonNull
  public final ImageView imgIdHold;

  @NonNull
  public final ImageView ivAsk;

  /**
   * Child LinearLayouts located by ID; llItem below is the only one not searched for.
   */
  @NonNull
  public final LinearLayout llAddIdBack;

  @NonNull
  public final LinearLayout llAddIdFront;

  @NonNull
  public final LinearLayout llAddIdHold;

  @NonNull
  public final LinearLayout llIdNo;

  @NonNull
  public final LinearLayout llImgTitle;

  /**
   * Not a child at all: bind assigns the root itself here, so llItem == getRoot() for every
   * instance.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * Fifteen row containers, each a RelativeLayout located by ID; a cast fails if the layout
   * declares a different type for one of these IDs.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBirthDate;

  @NonNull
  public final RelativeLayout rlCertNo;

  @NonNull
  public final RelativeLayout rlCertType;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlDeadline;

  @NonNull
  public final RelativeLayout rlDeadlineDate;

  @NonNull
  public final RelativeLayout rlIdBack;

  @NonNull
  public final RelativeLayout rlIdFront;

  @NonNull
  public final RelativeLayout rlIdHold;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNature;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlStartDate;

  /**
   * Ten text views located by ID; as with the other fields, content is set by callers, not by this
   * class.
   */
  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvCountryType;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeadlineDate;

  @NonNull
  public final TextView tvDelBenefitInfo;

  @NonNull
  public final TextView tvNature;

  @NonNull
  public final TextView tvNatureType;

  @NonNull
  public final TextView tvSexType;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Stores references only and performs no lookups or checks. Its argument order must match the
   * call at the end of bind, because many parameters share a type and a swap would not be caught
   * by the compiler.
   */
  private TradeItemOpenUnionHolderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etCertNo, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull ImageView imgDemoIdBack, @NonNull ImageView imgDemoIdFront,
      @NonNull ImageView imgIdBack, @NonNull ImageView imgIdFront, @NonNull ImageView imgIdHold,
      @NonNull ImageView ivAsk, @NonNull LinearLayout llAddIdBack,
      @NonNull LinearLayout llAddIdFront, @NonNull LinearLayout llAddIdHold,
      @NonNull LinearLayout llIdNo, @NonNull LinearLayout llImgTitle, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBirthDate,
      @NonNull RelativeLayout rlCertNo, @NonNull RelativeLayout rlCertType,
      @NonNull RelativeLayout rlCountry, @NonNull RelativeLayout rlDeadline,
      @NonNull RelativeLayout rlDeadlineDate, @NonNull RelativeLayout rlIdBack,
      @NonNull RelativeLayout rlIdFront, @NonNull RelativeLayout rlIdHold,
      @NonNull RelativeLayout rlMobile, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNature, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlStartDate, @NonNull TextView tvBirthDate,
      @NonNull TextView tvCertType, @NonNull TextView tvCountryType, @NonNull TextView tvDeadline,
      @NonNull TextView tvDeadlineDate, @NonNull TextView tvDelBenefitInfo,
      @NonNull TextView tvNature, @NonNull TextView tvNatureType, @NonNull TextView tvSexType,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCertNo = etCertNo;
    this.etMobile = etMobile;
    this.etName = etName;
    this.imgDemoIdBack = imgDemoIdBack;
    this.imgDemoIdFront = imgDemoIdFront;
    this.imgIdBack = imgIdBack;
    this.imgIdFront = imgIdFront;
    this.imgIdHold = imgIdHold;
    this.ivAsk = ivAsk;
    this.llAddIdBack = llAddIdBack;
    this.llAddIdFront = llAddIdFront;
    this.llAddIdHold = llAddIdHold;
    this.llIdNo = llIdNo;
    this.llImgTitle = llImgTitle;
    this.llItem = llItem;
    this.rlAddress = rlAddress;
    this.rlBirthDate = rlBirthDate;
    this.rlCertNo = rlCertNo;
    this.rlCertType = rlCertType;
    this.rlCountry = rlCountry;
    this.rlDeadline = rlDeadline;
    this.rlDeadlineDate = rlDeadlineDate;
    this.rlIdBack = rlIdBack;
    this.rlIdFront = rlIdFront;
    this.rlIdHold = rlIdHold;
    this.rlMobile = rlMobile;
    this.rlName = rlName;
    this.rlNature = rlNature;
    this.rlSex = rlSex;
    this.rlStartDate = rlStartDate;
    this.tvBirthDate = tvBirthDate;
    this.tvCertType = tvCertType;
    this.tvCountryType = tvCountryType;
    this.tvDeadline = tvDeadline;
    this.tvDeadlineDate = tvDeadlineDate;
    this.tvDelBenefitInfo = tvDelBenefitInfo;
    this.tvNature = tvNature;
    this.tvNatureType = tvNatureType;
    this.tvSexType = tvSexType;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Returns the LinearLayout captured in bind, which is also the layout's top-level view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the inflated tree has no parent layout params.
   */
  @NonNull
  public static TradeItemOpenUnionHolderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a new binding on each call; the result is not cached, so two calls give two separate
   * view trees.
   */
  @NonNull
  public static TradeItemOpenUnionHolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. The parent only supplies
    // layout params here, and addView below attaches the view, so bind always receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.trade_item_open_union_holder_info, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view. The view must be a LinearLayout with all required
   * children, or this method throws.
   */
  @NonNull
  public static TradeItemOpenUnionHolderInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the ID
    // whose lookup returned null.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // so each ID below must belong to a child view.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_cert_no;
      EditText etCertNo = ViewBindings.findChildViewById(rootView, id);
      if (etCertNo == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_demo_id_back;
      ImageView imgDemoIdBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoIdBack == null) {
        break missingId;
      }

      id = R.id.img_demo_id_front;
      ImageView imgDemoIdFront = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoIdFront == null) {
        break missingId;
      }

      id = R.id.img_id_back;
      ImageView imgIdBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdBack == null) {
        break missingId;
      }

      id = R.id.img_id_front;
      ImageView imgIdFront = ViewBindings.findChildViewById(rootView, id);
      if (imgIdFront == null) {
        break missingId;
      }

      id = R.id.img_id_hold;
      ImageView imgIdHold = ViewBindings.findChildViewById(rootView, id);
      if (imgIdHold == null) {
        break missingId;
      }

      id = R.id.iv_ask;
      ImageView ivAsk = ViewBindings.findChildViewById(rootView, id);
      if (ivAsk == null) {
        break missingId;
      }

      id = R.id.ll_add_id_back;
      LinearLayout llAddIdBack = ViewBindings.findChildViewById(rootView, id);
      if (llAddIdBack == null) {
        break missingId;
      }

      id = R.id.ll_add_id_front;
      LinearLayout llAddIdFront = ViewBindings.findChildViewById(rootView, id);
      if (llAddIdFront == null) {
        break missingId;
      }

      id = R.id.ll_add_id_hold;
      LinearLayout llAddIdHold = ViewBindings.findChildViewById(rootView, id);
      if (llAddIdHold == null) {
        break missingId;
      }

      id = R.id.ll_id_no;
      LinearLayout llIdNo = ViewBindings.findChildViewById(rootView, id);
      if (llIdNo == null) {
        break missingId;
      }

      id = R.id.ll_img_title;
      LinearLayout llImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (llImgTitle == null) {
        break missingId;
      }

      // The item container is the root view itself, so it is cast rather than searched for. A root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      // Lookups continue in the same order as the fields. If several views are missing, only the
      // first in this sequence is reported, e.g. rl_address ahead of tv_start_date.
      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_birth_date;
      RelativeLayout rlBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthDate == null) {
        break missingId;
      }

      id = R.id.rl_cert_no;
      RelativeLayout rlCertNo = ViewBindings.findChildViewById(rootView, id);
      if (rlCertNo == null) {
        break missingId;
      }

      id = R.id.rl_cert_type;
      RelativeLayout rlCertType = ViewBindings.findChildViewById(rootView, id);
      if (rlCertType == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rl_deadline;
      RelativeLayout rlDeadline = ViewBindings.findChildViewById(rootView, id);
      if (rlDeadline == null) {
        break missingId;
      }

      id = R.id.rl_deadline_date;
      RelativeLayout rlDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDeadlineDate == null) {
        break missingId;
      }

      id = R.id.rl_id_back;
      RelativeLayout rlIdBack = ViewBindings.findChildViewById(rootView, id);
      if (rlIdBack == null) {
        break missingId;
      }

      id = R.id.rl_id_front;
      RelativeLayout rlIdFront = ViewBindings.findChildViewById(rootView, id);
      if (rlIdFront == null) {
        break missingId;
      }

      id = R.id.rl_id_hold;
      RelativeLayout rlIdHold = ViewBindings.findChildViewById(rootView, id);
      if (rlIdHold == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_nature;
      RelativeLayout rlNature = ViewBindings.findChildViewById(rootView, id);
      if (rlNature == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_start_date;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.tv_birth_date;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tv_cert_type;
      TextView tvCertType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertType == null) {
        break missingId;
      }

      id = R.id.tv_country_type;
      TextView tvCountryType = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryType == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_deadline_date;
      TextView tvDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineDate == null) {
        break missingId;
      }

      id = R.id.tv_del_benefit_info;
      TextView tvDelBenefitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDelBenefitInfo == null) {
        break missingId;
      }

      id = R.id.tv_nature;
      TextView tvNature = ViewBindings.findChildViewById(rootView, id);
      if (tvNature == null) {
        break missingId;
      }

      id = R.id.tv_nature_type;
      TextView tvNatureType = ViewBindings.findChildViewById(rootView, id);
      if (tvNatureType == null) {
        break missingId;
      }

      id = R.id.tv_sex_type;
      TextView tvSexType = ViewBindings.findChildViewById(rootView, id);
      if (tvSexType == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups succeeded; the same root object is passed both as
      // the root and as llItem.
      return new TradeItemOpenUnionHolderInfoBinding((LinearLayout) rootView, etAddress, etCertNo,
          etMobile, etName, imgDemoIdBack, imgDemoIdFront, imgIdBack, imgIdFront, imgIdHold, ivAsk,
          llAddIdBack, llAddIdFront, llAddIdHold, llIdNo, llImgTitle, llItem, rlAddress,
          rlBirthDate, rlCertNo, rlCertType, rlCountry, rlDeadline, rlDeadlineDate, rlIdBack,
          rlIdFront, rlIdHold, rlMobile, rlName, rlNature, rlSex, rlStartDate, tvBirthDate,
          tvCertType, tvCountryType, tvDeadline, tvDeadlineDate, tvDelBenefitInfo, tvNature,
          tvNatureType, tvSexType, tvStartDate);
    }
    // getResourceName turns the failed ID into its full resource name for the message. A broken
    // layout therefore fails at bind time with the exact view named, not later when a field is
    // first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
