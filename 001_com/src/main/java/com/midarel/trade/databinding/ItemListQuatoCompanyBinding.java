/*
 * Binds the quote-company row layout, whose root is a LinearLayout, to twenty-five typed child
 * references. Both inflate overloads funnel into bind, which searches the root for each id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Unlike the
 * search row, no field aliases the root; every public field comes from a separate lookup. The
 * binding keeps no other state, so one instance per inflated row can be held and reused for every
 * later update.
 */
package com.midarel.trade.databinding;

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

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.trade.R;

public final class ItemListQuatoCompanyBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and bind casts the passed view to LinearLayout
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  /**
   * Declared as RelativeLayout, so the view with this id must be a RelativeLayout or bind fails
   * with ClassCastException at its lookup.
   */
  @NonNull
  public final RelativeLayout companyInfoLinear;

  /**
   * Typed as the library's CircleImageView; any other view class carrying this id fails the
   * implicit cast in bind.
   */
  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout goodsLinear;

  @NonNull
  public final TextView goodsState;

  @NonNull
  public final ImageView imgMsg;

  /**
   * line2, marginTopLine and marginView are typed as plain View, so bind only requires that views
   * with their ids exist, whatever their class.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View marginTopLine;

  @NonNull
  public final View marginView;

  @NonNull
  public final LinearLayout priceLinear;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final TextView pubTimeTv;

  @NonNull
  public final LinearLayout quoteImgLinear;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Private; only bind calls it, after confirming that all twenty-five children exist, so each
   * field is non-null for the life of the instance.
   */
  private ItemListQuatoCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView callImg,
      @NonNull LinearLayout certificationLayout, @NonNull TextView certificationTv,
      @NonNull RelativeLayout companyInfoLinear, @NonNull CircleImageView companyLogo,
      @NonNull TextView companyName, @NonNull TextView contentTv,
      @NonNull LinearLayout goodsLinear, @NonNull TextView goodsState, @NonNull ImageView imgMsg,
      @NonNull View line2, @NonNull View marginTopLine, @NonNull View marginView,
      @NonNull LinearLayout priceLinear, @NonNull TextView priceTv, @NonNull TextView priceUnitTv,
      @NonNull TextView pubTimeTv, @NonNull LinearLayout quoteImgLinear,
      @NonNull TextView stateTitle, @NonNull TextView timeTv, @NonNull LinearLayout trustGradeLayout,
      @NonNull TextView trustGradeTv, @NonNull ImageView voiceImg, @NonNull LinearLayout yearLayout,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.callImg = callImg;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.companyInfoLinear = companyInfoLinear;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.contentTv = contentTv;
    this.goodsLinear = goodsLinear;
    this.goodsState = goodsState;
    this.imgMsg = imgMsg;
    this.line2 = line2;
    this.marginTopLine = marginTopLine;
    this.marginView = marginView;
    this.priceLinear = priceLinear;
    this.priceTv = priceTv;
    this.priceUnitTv = priceUnitTv;
    this.pubTimeTv = pubTimeTv;
    this.quoteImgLinear = quoteImgLinear;
    this.stateTitle = stateTitle;
    this.timeTv = timeTv;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.voiceImg = voiceImg;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQuatoCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the row is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListQuatoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params, and the
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_quato_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both validates the inflated tree and builds the binding, so a layout missing one of the
    // ids throws here.
    return bind(root);
  }

  @NonNull
  public static ItemListQuatoCompanyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each step sets id first, then breaks on null; the breaks all land after the block, where id
    // is still the id that failed. E.g. with call_img through goods_state present but img_msg
    // absent, ten lookups run and the tenth breaks with id equal to R.id.img_msg.
    missingId: {
      id = R.id.call_img;
      // The lookup searches the root's children, not the root itself, so an id placed on the root
      // would count as missing.
      ImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.certification_layout;
      LinearLayout certificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.certification_tv;
      TextView certificationTv = ViewBindings.findChildViewById(rootView, id);
      if (certificationTv == null) {
        break missingId;
      }

      id = R.id.company_info_linear;
      RelativeLayout companyInfoLinear = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoLinear == null) {
        break missingId;
      }

      id = R.id.company_logo;
      CircleImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.goods_linear;
      LinearLayout goodsLinear = ViewBindings.findChildViewById(rootView, id);
      if (goodsLinear == null) {
        break missingId;
      }

      id = R.id.goods_state;
      TextView goodsState = ViewBindings.findChildViewById(rootView, id);
      if (goodsState == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      // line_2 maps to the field line2; the underscore is dropped in the Java name but the lookup
      // still uses the resource id.
      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.margin_top_line;
      View marginTopLine = ViewBindings.findChildViewById(rootView, id);
      if (marginTopLine == null) {
        break missingId;
      }

      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.price_linear;
      LinearLayout priceLinear = ViewBindings.findChildViewById(rootView, id);
      if (priceLinear == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_unit_tv;
      TextView priceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.pub_time_tv;
      TextView pubTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pubTimeTv == null) {
        break missingId;
      }

      id = R.id.quote_img_linear;
      LinearLayout quoteImgLinear = ViewBindings.findChildViewById(rootView, id);
      if (quoteImgLinear == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.trust_grade_layout;
      LinearLayout trustGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (trustGradeLayout == null) {
        break missingId;
      }

      id = R.id.trust_grade_tv;
      TextView trustGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (trustGradeTv == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemListQuatoCompanyBinding((LinearLayout) rootView, callImg, certificationLayout,
          certificationTv, companyInfoLinear, companyLogo, companyName, contentTv, goodsLinear,
          goodsState, imgMsg, line2, marginTopLine, marginView, priceLinear, priceTv, priceUnitTv,
          pubTimeTv, quoteImgLinear, stateTitle, timeTv, trustGradeLayout, trustGradeTv, voiceImg,
          yearLayout, yearTv);
    }
    // Reached only through a break; the resource name of the failing id goes into the message so
    // it shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a bad layout must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
