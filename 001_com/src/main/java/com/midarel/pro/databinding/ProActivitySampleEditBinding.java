/*
 * Wraps the views of the pro_activity_sample_edit layout, a RelativeLayout root with forty-six
 * required descendants, in final public fields. inflate builds the tree and passes it to bind.
 * bind checks each id in a fixed order, wraps the my_toolbar subtree in a nested ToolbarBinding,
 * and builds the binding only when every lookup succeeds. The fields form three parallel groups
 * named color, default and meter, each with price and sum editors, add and minus containers and
 * star text views, plus shared items such as the toolbar, title and tv_send. No listeners or
 * values are set here, so all behaviour is left to the caller.
 */
package com.midarel.pro.databinding;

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

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProActivitySampleEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Price and sum editors come in color, default and meter pairs; each group also has a tv*Sum
   * EditText, so every group holds two editable sum views.
   */
  @NonNull
  public final EditText etColorPrice;

  @NonNull
  public final EditText etColorSum;

  @NonNull
  public final EditText etDefaultPrice;

  @NonNull
  public final EditText etDefaultSum;

  @NonNull
  public final EditText etMeterPrice;

  @NonNull
  public final EditText etMeterSum;

  /**
   * A plain ImageView bound to id iv; nothing in this class reads or changes it.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivArrowColor;

  @NonNull
  public final ImageView ivArrowMeter;

  @NonNull
  public final ImageView ivColorArrowRight;

  @NonNull
  public final ImageView ivColorArrowRightFee;

  @NonNull
  public final ImageView ivMeterArrowRight;

  /**
   * The *Inner layouts are looked up separately from their outer ones, so bind does not check that
   * they are actually nested.
   */
  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llColorInner;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llMeter;

  @NonNull
  public final LinearLayout llMeterInner;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A nested binding rather than a View: bind passes the my_toolbar view to ToolbarBinding.bind,
   * so toolbar children are reached through this field's own members.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  /**
   * The add, minus and unit controls are RelativeLayout containers, not Button views, so click
   * listeners go on the containers; this class sets none.
   */
  @NonNull
  public final RelativeLayout rlColorAdd;

  @NonNull
  public final RelativeLayout rlColorMinus;

  @NonNull
  public final RelativeLayout rlColorUnit;

  @NonNull
  public final RelativeLayout rlDefaultAdd;

  @NonNull
  public final RelativeLayout rlDefaultMinus;

  /**
   * Only the color group has fee views (rlFee, tvColorFee, tvColorStarFee, ivColorArrowRightFee);
   * default and meter have no counterparts.
   */
  @NonNull
  public final RelativeLayout rlFee;

  @NonNull
  public final RelativeLayout rlMeterAdd;

  @NonNull
  public final RelativeLayout rlMeterMinus;

  @NonNull
  public final RelativeLayout rlMeterUnit;

  @NonNull
  public final TextView tvColorFee;

  /**
   * Each group has three numbered star TextViews, and all are required, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView tvColorStar;

  @NonNull
  public final TextView tvColorStar2;

  @NonNull
  public final TextView tvColorStar3;

  @NonNull
  public final TextView tvColorStarFee;

  /**
   * Declared EditText despite the tv prefix, as are tvDefaultSum and tvMeterSum; code that treats
   * it as a label still gets an editable view.
   */
  @NonNull
  public final EditText tvColorSum;

  /**
   * Unit labels exist only for color and meter, matching rlColorUnit and rlMeterUnit; default has
   * none.
   */
  @NonNull
  public final TextView tvColorUnit;

  @NonNull
  public final TextView tvDefaultStar;

  @NonNull
  public final TextView tvDefaultStar2;

  @NonNull
  public final TextView tvDefaultStar3;

  @NonNull
  public final EditText tvDefaultSum;

  @NonNull
  public final TextView tvMeterStar;

  @NonNull
  public final TextView tvMeterStar2;

  @NonNull
  public final TextView tvMeterStar3;

  @NonNull
  public final EditText tvMeterSum;

  @NonNull
  public final TextView tvMeterUnit;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after all forty-six lookups succeed; it stores its arguments
   * unchecked, so the non-null guarantee rests entirely on bind.
   */
  private ProActivitySampleEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etColorPrice, @NonNull EditText etColorSum, @NonNull EditText etDefaultPrice,
      @NonNull EditText etDefaultSum, @NonNull EditText etMeterPrice, @NonNull EditText etMeterSum,
      @NonNull ImageView iv, @NonNull ImageView ivArrowColor, @NonNull ImageView ivArrowMeter,
      @NonNull ImageView ivColorArrowRight, @NonNull ImageView ivColorArrowRightFee,
      @NonNull ImageView ivMeterArrowRight, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llColorInner, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llMeter, @NonNull LinearLayout llMeterInner,
      @NonNull LinearLayout llTop, @NonNull ToolbarBinding myToolbar,
      @NonNull RelativeLayout rlColorAdd, @NonNull RelativeLayout rlColorMinus,
      @NonNull RelativeLayout rlColorUnit, @NonNull RelativeLayout rlDefaultAdd,
      @NonNull RelativeLayout rlDefaultMinus, @NonNull RelativeLayout rlFee,
      @NonNull RelativeLayout rlMeterAdd, @NonNull RelativeLayout rlMeterMinus,
      @NonNull RelativeLayout rlMeterUnit, @NonNull TextView tvColorFee,
      @NonNull TextView tvColorStar, @NonNull TextView tvColorStar2, @NonNull TextView tvColorStar3,
      @NonNull TextView tvColorStarFee, @NonNull EditText tvColorSum,
      @NonNull TextView tvColorUnit, @NonNull TextView tvDefaultStar,
      @NonNull TextView tvDefaultStar2, @NonNull TextView tvDefaultStar3,
      @NonNull EditText tvDefaultSum, @NonNull TextView tvMeterStar, @NonNull TextView tvMeterStar2,
      @NonNull TextView tvMeterStar3, @NonNull EditText tvMeterSum,
      @NonNull TextView tvMeterUnit, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    // Assignments mirror the parameter list. Adding a view means adding a field, a parameter, an
    // assignment here, a lookup in bind and an argument in the constructor call, all in matching
    // positions, since many adjacent parameters share a type and a swap would compile silently.
    this.rootView = rootView;
    this.etColorPrice = etColorPrice;
    this.etColorSum = etColorSum;
    this.etDefaultPrice = etDefaultPrice;
    this.etDefaultSum = etDefaultSum;
    this.etMeterPrice = etMeterPrice;
    this.etMeterSum = etMeterSum;
    this.iv = iv;
    this.ivArrowColor = ivArrowColor;
    this.ivArrowMeter = ivArrowMeter;
    this.ivColorArrowRight = ivColorArrowRight;
    this.ivColorArrowRightFee = ivColorArrowRightFee;
    this.ivMeterArrowRight = ivMeterArrowRight;
    this.llColor = llColor;
    this.llColorInner = llColorInner;
    this.llDefault = llDefault;
    this.llMeter = llMeter;
    this.llMeterInner = llMeterInner;
    this.llTop = llTop;
    this.myToolbar = myToolbar;
    this.rlColorAdd = rlColorAdd;
    this.rlColorMinus = rlColorMinus;
    this.rlColorUnit = rlColorUnit;
    this.rlDefaultAdd = rlDefaultAdd;
    this.rlDefaultMinus = rlDefaultMinus;
    this.rlFee = rlFee;
    this.rlMeterAdd = rlMeterAdd;
    this.rlMeterMinus = rlMeterMinus;
    this.rlMeterUnit = rlMeterUnit;
    this.tvColorFee = tvColorFee;
    this.tvColorStar = tvColorStar;
    this.tvColorStar2 = tvColorStar2;
    this.tvColorStar3 = tvColorStar3;
    this.tvColorStarFee = tvColorStarFee;
    this.tvColorSum = tvColorSum;
    this.tvColorUnit = tvColorUnit;
    this.tvDefaultStar = tvDefaultStar;
    this.tvDefaultStar2 = tvDefaultStar2;
    this.tvDefaultStar3 = tvDefaultStar3;
    this.tvDefaultSum = tvDefaultSum;
    this.tvMeterStar = tvMeterStar;
    this.tvMeterStar2 = tvMeterStar2;
    this.tvMeterStar3 = tvMeterStar3;
    this.tvMeterSum = tvMeterSum;
    this.tvMeterUnit = tvMeterUnit;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  /**
   * The covariant return narrows ViewBinding's View to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivitySampleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivitySampleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params; attaching is deferred to addView, so
    // one path serves both attach choices.
    View root = inflater.inflate(R.layout.pro_activity_sample_edit, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view is already inside parent even if bind then throws for a
      // missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose descendants carry these ids; lookups search below
   * rootView, and the first absent id in the order below is the one reported.
   */
  @NonNull
  public static ProActivitySampleEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // This order decides which id appears in the exception: if et_color_sum and tv_title are
      // both absent, the message names et_color_sum and the later ids are never checked.
      id = R.id.et_color_price;
      EditText etColorPrice = ViewBindings.findChildViewById(rootView, id);
      if (etColorPrice == null) {
        break missingId;
      }

      id = R.id.et_color_sum;
      EditText etColorSum = ViewBindings.findChildViewById(rootView, id);
      if (etColorSum == null) {
        break missingId;
      }

      id = R.id.et_default_price;
      EditText etDefaultPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultPrice == null) {
        break missingId;
      }

      id = R.id.et_default_sum;
      EditText etDefaultSum = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultSum == null) {
        break missingId;
      }

      id = R.id.et_meter_price;
      EditText etMeterPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMeterPrice == null) {
        break missingId;
      }

      id = R.id.et_meter_sum;
      EditText etMeterSum = ViewBindings.findChildViewById(rootView, id);
      if (etMeterSum == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_arrow_color;
      ImageView ivArrowColor = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowColor == null) {
        break missingId;
      }

      id = R.id.iv_arrow_meter;
      ImageView ivArrowMeter = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMeter == null) {
        break missingId;
      }

      id = R.id.iv_color_arrow_right;
      ImageView ivColorArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivColorArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_color_arrow_right_fee;
      ImageView ivColorArrowRightFee = ViewBindings.findChildViewById(rootView, id);
      if (ivColorArrowRightFee == null) {
        break missingId;
      }

      id = R.id.iv_meter_arrow_right;
      ImageView ivMeterArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMeterArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_color_inner;
      LinearLayout llColorInner = ViewBindings.findChildViewById(rootView, id);
      if (llColorInner == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_meter;
      LinearLayout llMeter = ViewBindings.findChildViewById(rootView, id);
      if (llMeter == null) {
        break missingId;
      }

      id = R.id.ll_meter_inner;
      LinearLayout llMeterInner = ViewBindings.findChildViewById(rootView, id);
      if (llMeterInner == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because only its subtree is needed; a missing my_toolbar still
      // goes through the same break and message.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The nested binding is built mid-sequence, so if a later lookup such as rl_color_add fails,
      // this ToolbarBinding is discarded along with the other partial results.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_color_add;
      RelativeLayout rlColorAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlColorAdd == null) {
        break missingId;
      }

      id = R.id.rl_color_minus;
      RelativeLayout rlColorMinus = ViewBindings.findChildViewById(rootView, id);
      if (rlColorMinus == null) {
        break missingId;
      }

      id = R.id.rl_color_unit;
      RelativeLayout rlColorUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlColorUnit == null) {
        break missingId;
      }

      id = R.id.rl_default_add;
      RelativeLayout rlDefaultAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultAdd == null) {
        break missingId;
      }

      id = R.id.rl_default_minus;
      RelativeLayout rlDefaultMinus = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultMinus == null) {
        break missingId;
      }

      id = R.id.rl_fee;
      RelativeLayout rlFee = ViewBindings.findChildViewById(rootView, id);
      if (rlFee == null) {
        break missingId;
      }

      id = R.id.rl_meter_add;
      RelativeLayout rlMeterAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlMeterAdd == null) {
        break missingId;
      }

      id = R.id.rl_meter_minus;
      RelativeLayout rlMeterMinus = ViewBindings.findChildViewById(rootView, id);
      if (rlMeterMinus == null) {
        break missingId;
      }

      id = R.id.rl_meter_unit;
      RelativeLayout rlMeterUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlMeterUnit == null) {
        break missingId;
      }

      id = R.id.tv_color_fee;
      TextView tvColorFee = ViewBindings.findChildViewById(rootView, id);
      if (tvColorFee == null) {
        break missingId;
      }

      id = R.id.tv_color_star;
      TextView tvColorStar = ViewBindings.findChildViewById(rootView, id);
      if (tvColorStar == null) {
        break missingId;
      }

      id = R.id.tv_color_star2;
      TextView tvColorStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColorStar2 == null) {
        break missingId;
      }

      id = R.id.tv_color_star3;
      TextView tvColorStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColorStar3 == null) {
        break missingId;
      }

      id = R.id.tv_color_star_fee;
      TextView tvColorStarFee = ViewBindings.findChildViewById(rootView, id);
      if (tvColorStarFee == null) {
        break missingId;
      }

      id = R.id.tv_color_sum;
      // The generic lookup result is cast to EditText at this assignment; if the layout declared a
      // plain TextView under this id, bind would fail with ClassCastException here rather than
      // with the missing-view message.
      EditText tvColorSum = ViewBindings.findChildViewById(rootView, id);
      if (tvColorSum == null) {
        break missingId;
      }

      id = R.id.tv_color_unit;
      TextView tvColorUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvColorUnit == null) {
        break missingId;
      }

      id = R.id.tv_default_star;
      TextView tvDefaultStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultStar == null) {
        break missingId;
      }

      id = R.id.tv_default_star2;
      TextView tvDefaultStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultStar2 == null) {
        break missingId;
      }

      id = R.id.tv_default_star3;
      TextView tvDefaultStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultStar3 == null) {
        break missingId;
      }

      id = R.id.tv_default_sum;
      EditText tvDefaultSum = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultSum == null) {
        break missingId;
      }

      id = R.id.tv_meter_star;
      TextView tvMeterStar = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterStar == null) {
        break missingId;
      }

      id = R.id.tv_meter_star2;
      TextView tvMeterStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterStar2 == null) {
        break missingId;
      }

      id = R.id.tv_meter_star3;
      TextView tvMeterStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterStar3 == null) {
        break missingId;
      }

      id = R.id.tv_meter_sum;
      EditText tvMeterSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterSum == null) {
        break missingId;
      }

      id = R.id.tv_meter_unit;
      TextView tvMeterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterUnit == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call below means all forty-six ids
      // resolved.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, after every child is found; a layout whose root is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view exception.
      return new ProActivitySampleEditBinding((RelativeLayout) rootView, etColorPrice, etColorSum,
          etDefaultPrice, etDefaultSum, etMeterPrice, etMeterSum, iv, ivArrowColor, ivArrowMeter,
          ivColorArrowRight, ivColorArrowRightFee, ivMeterArrowRight, llColor, llColorInner,
          llDefault, llMeter, llMeterInner, llTop, binding_myToolbar, rlColorAdd, rlColorMinus,
          rlColorUnit, rlDefaultAdd, rlDefaultMinus, rlFee, rlMeterAdd, rlMeterMinus, rlMeterUnit,
          tvColorFee, tvColorStar, tvColorStar2, tvColorStar3, tvColorStarFee, tvColorSum,
          tvColorUnit, tvDefaultStar, tvDefaultStar2, tvDefaultStar3, tvDefaultSum, tvMeterStar,
          tvMeterStar2, tvMeterStar3, tvMeterSum, tvMeterUnit, tvSend, tvTitle);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName yields the
    // package:id/name form, for example ending in id/tv_send when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
