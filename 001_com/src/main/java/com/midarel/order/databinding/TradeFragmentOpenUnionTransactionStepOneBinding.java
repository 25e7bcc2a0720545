/*
 * Binds the views of the trade_fragment_open_union_transaction_step_one layout to typed, final
 * fields so callers can reach them without repeated lookups. Callers start with either inflate
 * overload, which builds the layout and passes its root to bind; a caller holding an existing view
 * calls bind directly. bind looks up every child id in a fixed order, stops at the first one it
 * cannot find and throws, and otherwise hands all the views to the private constructor, which only
 * stores them. Each field is read through the returned instance, and getRoot gives back the
 * RelativeLayout that bind received.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

/**
 * Once an instance exists, every field is non-null, because bind refuses to construct one while
 * any listed id is unresolved; the fields stay fixed to the views found at bind time.
 */
public final class TradeFragmentOpenUnionTransactionStepOneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.btn_next; as with every field below, the declared type is enforced when the
   * lookup result is assigned in bind, so a view of another class at that id fails there with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * The img, llAdd and rl fields share suffixes such as Bank, Cert and Facade, but this class ties
   * nothing together; any relation between them lives in the layout or in the code that uses the
   * binding.
   */
  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgCert;

  @NonNull
  public final ImageView imgDemoBank;

  @NonNull
  public final ImageView imgDemoCert;

  @NonNull
  public final ImageView imgDemoFacade;

  @NonNull
  public final ImageView imgDemoIdBack;

  @NonNull
  public final ImageView imgDemoIdFront;

  @NonNull
  public final ImageView imgDemoIdHold;

  @NonNull
  public final ImageView imgDemoInside;

  @NonNull
  public final ImageView imgDemoLicense;

  @NonNull
  public final ImageView imgFacade;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ImageView imgIdBack;

  @NonNull
  public final ImageView imgIdFront;

  @NonNull
  public final ImageView imgIdHold;

  @NonNull
  public final ImageView imgInside;

  @NonNull
  public final ImageView imgLicense;

  @NonNull
  public final LinearLayout llAddBank;

  @NonNull
  public final LinearLayout llAddCert;

  @NonNull
  public final LinearLayout llAddFacade;

  @NonNull
  public final LinearLayout llAddIdBack;

  @NonNull
  public final LinearLayout llAddIdFront;

  @NonNull
  public final LinearLayout llAddIdHold;

  @NonNull
  public final LinearLayout llAddInside;

  @NonNull
  public final LinearLayout llAddLicense;

  @NonNull
  public final LinearLayout llImgTitle;

  /**
   * Typed as the toolbar class from the uilib module, so the layout must place that exact class,
   * or a subclass, at R.id.my_toolbar.
   */
  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlCert;

  @NonNull
  public final RelativeLayout rlCertType;

  @NonNull
  public final RelativeLayout rlFacade;

  @NonNull
  public final RelativeLayout rlIdBack;

  @NonNull
  public final RelativeLayout rlIdFront;

  @NonNull
  public final RelativeLayout rlIdHold;

  @NonNull
  public final RelativeLayout rlInside;

  @NonNull
  public final RelativeLayout rlLicense;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvRejectReason;

  /**
   * Private, so bind is the only way to create an instance; it performs no null checks of its own
   * and relies on bind having resolved every view first.
   */
  private TradeFragmentOpenUnionTransactionStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull ImageView imgBank, @NonNull ImageView imgCert,
      @NonNull ImageView imgDemoBank, @NonNull ImageView imgDemoCert,
      @NonNull ImageView imgDemoFacade, @NonNull ImageView imgDemoIdBack,
      @NonNull ImageView imgDemoIdFront, @NonNull ImageView imgDemoIdHold,
      @NonNull ImageView imgDemoInside, @NonNull ImageView imgDemoLicense,
      @NonNull ImageView imgFacade, @NonNull ImageView imgForward, @NonNull ImageView imgIdBack,
      @NonNull ImageView imgIdFront, @NonNull ImageView imgIdHold, @NonNull ImageView imgInside,
      @NonNull ImageView imgLicense, @NonNull LinearLayout llAddBank,
      @NonNull LinearLayout llAddCert, @NonNull LinearLayout llAddFacade,
      @NonNull LinearLayout llAddIdBack, @NonNull LinearLayout llAddIdFront,
      @NonNull LinearLayout llAddIdHold, @NonNull LinearLayout llAddInside,
      @NonNull LinearLayout llAddLicense, @NonNull LinearLayout llImgTitle,
      @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlBank, @NonNull RelativeLayout rlCert,
      @NonNull RelativeLayout rlCertType, @NonNull RelativeLayout rlFacade,
      @NonNull RelativeLayout rlIdBack, @NonNull RelativeLayout rlIdFront,
      @NonNull RelativeLayout rlIdHold, @NonNull RelativeLayout rlInside,
      @NonNull RelativeLayout rlLicense, @NonNull TextView tvCertType,
      @NonNull TextView tvRejectReason) {
    // Plain field stores with no side effects, so the order of these assignments does not matter.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBank = imgBank;
    this.imgCert = imgCert;
    this.imgDemoBank = imgDemoBank;
    this.imgDemoCert = imgDemoCert;
    this.imgDemoFacade = imgDemoFacade;
    this.imgDemoIdBack = imgDemoIdBack;
    this.imgDemoIdFront = imgDemoIdFront;
    this.imgDemoIdHold = imgDemoIdHold;
    this.imgDemoInside = imgDemoInside;
    this.imgDemoLicense = imgDemoLicense;
    this.imgFacade = imgFacade;
    this.imgForward = imgForward;
    this.imgIdBack = imgIdBack;
    this.imgIdFront = imgIdFront;
    this.imgIdHold = imgIdHold;
    this.imgInside = imgInside;
    this.imgLicense = imgLicense;
    this.llAddBank = llAddBank;
    this.llAddCert = llAddCert;
    this.llAddFacade = llAddFacade;
    this.llAddIdBack = llAddIdBack;
    this.llAddIdFront = llAddIdFront;
    this.llAddIdHold = llAddIdHold;
    this.llAddInside = llAddInside;
    this.llAddLicense = llAddLicense;
    this.llImgTitle = llImgTitle;
    this.myToolbar = myToolbar;
    this.rlBank = rlBank;
    this.rlCert = rlCert;
    this.rlCertType = rlCertType;
    this.rlFacade = rlFacade;
    this.rlIdBack = rlIdBack;
    this.rlIdFront = rlIdFront;
    this.rlIdHold = rlIdHold;
    this.rlInside = rlInside;
    this.rlLicense = rlLicense;
    this.tvCertType = tvCertType;
    this.tvRejectReason = tvRejectReason;
  }

  /**
   * Returns the same RelativeLayout that bind was given, not a copy, so callers can attach it, for
   * example, as a fragment's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater cannot resolve the layout_ attributes
   * of the layout's root against any parent; use the three-argument overload when those params
   * matter.
   */
  @NonNull
  public static TradeFragmentOpenUnionTransactionStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the view by hand below, so the returned
    // view is the layout's own root and not the parent, which is what bind needs to cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.trade_fragment_open_union_transaction_step_one, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView, after
    // the inflation has already been done.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the freshly inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Can bind an already inflated view, such as one supplied by a fragment, as long as rootView is
   * a RelativeLayout and holds every listed id below it; the views are resolved once, so later
   * changes to the hierarchy are not reflected.
   */
  @NonNull
  public static TradeFragmentOpenUnionTransactionStepOneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id` for the error message.
    int id;
    // The labeled block lets each failed lookup skip the constructor call at the end and fall
    // through to the error code after the block, without nesting thirty-nine if statements.
    missingId: {
      // id is overwritten before each lookup. For example, if btn_next and img_bank are found but
      // img_cert is absent, the break at the third check leaves id equal to R.id.img_cert, and the
      // exception message names that id.
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are absent only the
      // first in this order is reported; fixing it may expose the next one on the following run.
      id = R.id.img_bank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.img_cert;
      ImageView imgCert = ViewBindings.findChildViewById(rootView, id);
      if (imgCert == null) {
        break missingId;
      }

      id = R.id.img_demo_bank;
      ImageView imgDemoBank = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoBank == null) {
        break missingId;
      }

      id = R.id.img_demo_cert;
      ImageView imgDemoCert = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoCert == null) {
        break missingId;
      }

      id = R.id.img_demo_facade;
      ImageView imgDemoFacade = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoFacade == null) {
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

      id = R.id.img_demo_id_hold;
      ImageView imgDemoIdHold = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoIdHold == null) {
        break missingId;
      }

      id = R.id.img_demo_inside;
      ImageView imgDemoInside = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoInside == null) {
        break missingId;
      }

      id = R.id.img_demo_license;
      ImageView imgDemoLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoLicense == null) {
        break missingId;
      }

      id = R.id.img_facade;
      ImageView imgFacade = ViewBindings.findChildViewById(rootView, id);
      if (imgFacade == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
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

      id = R.id.img_inside;
      ImageView imgInside = ViewBindings.findChildViewById(rootView, id);
      if (imgInside == null) {
        break missingId;
      }

      id = R.id.img_license;
      ImageView imgLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgLicense == null) {
        break missingId;
      }

      id = R.id.ll_add_bank;
      LinearLayout llAddBank = ViewBindings.findChildViewById(rootView, id);
      if (llAddBank == null) {
        break missingId;
      }

      id = R.id.ll_add_cert;
      LinearLayout llAddCert = ViewBindings.findChildViewById(rootView, id);
      if (llAddCert == null) {
        break missingId;
      }

      id = R.id.ll_add_facade;
      LinearLayout llAddFacade = ViewBindings.findChildViewById(rootView, id);
      if (llAddFacade == null) {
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

      id = R.id.ll_add_inside;
      LinearLayout llAddInside = ViewBindings.findChildViewById(rootView, id);
      if (llAddInside == null) {
        break missingId;
      }

      id = R.id.ll_add_license;
      LinearLayout llAddLicense = ViewBindings.findChildViewById(rootView, id);
      if (llAddLicense == null) {
        break missingId;
      }

      id = R.id.ll_img_title;
      LinearLayout llImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (llImgTitle == null) {
        break missingId;
      }

      // If a different view class sits at R.id.my_toolbar, the failure is a ClassCastException on
      // this assignment rather than the missing-view exception at the end.
      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rl_cert;
      RelativeLayout rlCert = ViewBindings.findChildViewById(rootView, id);
      if (rlCert == null) {
        break missingId;
      }

      id = R.id.rl_cert_type;
      RelativeLayout rlCertType = ViewBindings.findChildViewById(rootView, id);
      if (rlCertType == null) {
        break missingId;
      }

      id = R.id.rl_facade;
      RelativeLayout rlFacade = ViewBindings.findChildViewById(rootView, id);
      if (rlFacade == null) {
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

      id = R.id.rl_inside;
      RelativeLayout rlInside = ViewBindings.findChildViewById(rootView, id);
      if (rlInside == null) {
        break missingId;
      }

      id = R.id.rl_license;
      RelativeLayout rlLicense = ViewBindings.findChildViewById(rootView, id);
      if (rlLicense == null) {
        break missingId;
      }

      id = R.id.tv_cert_type;
      TextView tvCertType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertType == null) {
        break missingId;
      }

      // Last of the checks; reaching the return below means all thirty-nine child lookups
      // succeeded.
      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a RelativeLayout
      // throws a ClassCastException here even though the children all resolved.
      return new TradeFragmentOpenUnionTransactionStepOneBinding((RelativeLayout) rootView, btnNext,
          imgBank, imgCert, imgDemoBank, imgDemoCert, imgDemoFacade, imgDemoIdBack, imgDemoIdFront,
          imgDemoIdHold, imgDemoInside, imgDemoLicense, imgFacade, imgForward, imgIdBack, imgIdFront,
          imgIdHold, imgInside, imgLicense, llAddBank, llAddCert, llAddFacade, llAddIdBack,
          llAddIdFront, llAddIdHold, llAddInside, llAddLicense, llImgTitle, myToolbar, rlBank,
          rlCert, rlCertType, rlFacade, rlIdBack, rlIdFront, rlIdHold, rlInside, rlLicense,
          tvCertType, tvRejectReason);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for a readable message, and throws Resources.NotFoundException
    // itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch a specific
    // exception type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
