/*
 * Binds the physical_market_activity_comp_feedback layout, whose root is a LinearLayout holding a
 * Button, two EditTexts, two ImageViews, two RelativeLayouts and seven TextViews. inflate builds
 * the view tree, optionally attaches it to a parent, and passes it to bind. bind resolves all
 * fourteen children in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Only after every lookup succeeds is the root cast to
 * LinearLayout and an instance built, so a returned binding never has a null field.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.physical.market.R;

public final class PhysicalMarketActivityCompFeedbackBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. The public fields are all descendants found under
   * this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgForwardFloor;

  @NonNull
  public final ImageView imgForwardMarket;

  @NonNull
  public final RelativeLayout rlFloor;

  @NonNull
  public final RelativeLayout rlMarket;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitleFloor;

  @NonNull
  public final TextView tvTitleMarket;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitleShopName;

  /**
   * Only bind calls this constructor, and only with non-null views. The constructor itself stores
   * its arguments without checking them.
   */
  private PhysicalMarketActivityCompFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull EditText etDesc, @NonNull EditText etPhone,
      @NonNull ImageView imgForwardFloor, @NonNull ImageView imgForwardMarket,
      @NonNull RelativeLayout rlFloor, @NonNull RelativeLayout rlMarket, @NonNull TextView tvFloor,
      @NonNull TextView tvMarket, @NonNull TextView tvShopName, @NonNull TextView tvTitleFloor,
      @NonNull TextView tvTitleMarket, @NonNull TextView tvTitlePhone,
      @NonNull TextView tvTitleShopName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.imgForwardFloor = imgForwardFloor;
    this.imgForwardMarket = imgForwardMarket;
    this.rlFloor = rlFloor;
    this.rlMarket = rlMarket;
    this.tvFloor = tvFloor;
    this.tvMarket = tvMarket;
    this.tvShopName = tvShopName;
    this.tvTitleFloor = tvTitleFloor;
    this.tvTitleMarket = tvTitleMarket;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleShopName = tvTitleShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketActivityCompFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketActivityCompFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. attachToParent is
    // handled below, so inflate never attaches the view itself.
    View root = inflater.inflate(R.layout.physical_market_activity_comp_feedback, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketActivityCompFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first stores its id, so a null result can break straight out with id naming
      // the view that was not found. The search order follows the fields, starting with btn_ok.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_desc;
      // The result is cast to EditText on assignment, so a view with this id of another class
      // throws ClassCastException rather than reporting a missing id.
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_forward_floor;
      ImageView imgForwardFloor = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardFloor == null) {
        break missingId;
      }

      id = R.id.img_forward_market;
      ImageView imgForwardMarket = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardMarket == null) {
        break missingId;
      }

      id = R.id.rl_floor;
      // rlFloor and rlMarket are looked up like the other children. This root is a LinearLayout,
      // so no RelativeLayout field stands for the root here.
      RelativeLayout rlFloor = ViewBindings.findChildViewById(rootView, id);
      if (rlFloor == null) {
        break missingId;
      }

      id = R.id.rl_market;
      RelativeLayout rlMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlMarket == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_title_floor;
      TextView tvTitleFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFloor == null) {
        break missingId;
      }

      id = R.id.tv_title_market;
      TextView tvTitleMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMarket == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      // The last of the fourteen lookups. Reaching the return below means every required child was
      // present.
      id = R.id.tv_title_shop_name;
      TextView tvTitleShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShopName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout raises
      // ClassCastException only when every child was found.
      return new PhysicalMarketActivityCompFeedbackBinding((LinearLayout) rootView, btnOk, etDesc,
          etPhone, imgForwardFloor, imgForwardMarket, rlFloor, rlMarket, tvFloor, tvMarket,
          tvShopName, tvTitleFloor, tvTitleMarket, tvTitlePhone, tvTitleShopName);
    }
    // Example: if et_phone is missing, btn_ok and et_desc are found first, id becomes
    // R.id.et_phone, that lookup returns null, and the exception message is the fixed prefix
    // followed by et_phone's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
