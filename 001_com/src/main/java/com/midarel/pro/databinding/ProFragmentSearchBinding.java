/*
 * Holds direct references to the twenty views of the pro_fragment_search layout, so callers can
 * reach each one without their own lookups. A caller gets an instance from inflate, which builds
 * the layout and hands its root to bind, or calls bind directly on a view tree that is already
 * inflated. bind looks up every required child ID in a fixed order. It either returns a fully
 * populated instance or throws a NullPointerException naming the first ID it could not find, so no
 * field of a returned instance is null. The root must be a RelativeLayout, since bind casts it to
 * that type.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.pro.R;
import com.midarel.uilib.view.TncToolBar;

public final class ProFragmentSearchBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final FrameLayout flLive;

  @NonNull
  public final FrameLayout fragmentPro;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView imgHintClose;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TncToolBar myToolbar;

  /**
   * bind only checks that a view with this ID exists; if it is of another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshRecycleView productGrid;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RecyclerView rvHotWord;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondPrice;

  @NonNull
  public final TextView tvDiamondProp;

  @NonNull
  public final TextView tvDiamondUnit;

  @NonNull
  public final TextView tvGoPub;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores them.
   */
  private ProFragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressText,
      @NonNull TextView chooseText, @NonNull FrameLayout flLive, @NonNull FrameLayout fragmentPro,
      @NonNull ImageView imgDiamond, @NonNull ImageView imgHintClose, @NonNull ImageView ivAdvertising,
      @NonNull LinearLayout llLayout, @NonNull TncToolBar myToolbar,
      @NonNull PullToRefreshRecycleView productGrid, @NonNull RelativeLayout rlDiamond,
      @NonNull RelativeLayout rlHint, @NonNull RecyclerView rvHotWord, @NonNull TextView tvDiamond,
      @NonNull TextView tvDiamondPrice, @NonNull TextView tvDiamondProp,
      @NonNull TextView tvDiamondUnit, @NonNull TextView tvGoPub, @NonNull TextView tvHint,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.chooseText = chooseText;
    this.flLive = flLive;
    this.fragmentPro = fragmentPro;
    this.imgDiamond = imgDiamond;
    this.imgHintClose = imgHintClose;
    this.ivAdvertising = ivAdvertising;
    this.llLayout = llLayout;
    this.myToolbar = myToolbar;
    this.productGrid = productGrid;
    this.rlDiamond = rlDiamond;
    this.rlHint = rlHint;
    this.rvHotWord = rvHotWord;
    this.tvDiamond = tvDiamond;
    this.tvDiamondPrice = tvDiamondPrice;
    this.tvDiamondProp = tvDiamondProp;
    this.tvDiamondUnit = tvDiamondUnit;
    this.tvGoPub = tvGoPub;
    this.tvHint = tvHint;
    this.vLine = vLine;
  }

  /**
   * Returns the same view that bind received, typed as RelativeLayout rather than the interface's
   * plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied at inflation, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ProFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; parent is still passed so the root's layout params are built for
    // that container.
    View root = inflater.inflate(R.layout.pro_fragment_search, parent, false);
    // Attaching by hand afterwards gives the same end state as attaching during inflation; a true
    // attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentSearchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block instead of throwing inline, so all
    // failures share the single error path below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both address_text and
      // v_line were absent, only address_text would be reported.
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.choose_text;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.fl_live;
      FrameLayout flLive = ViewBindings.findChildViewById(rootView, id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.fragment_pro;
      FrameLayout fragmentPro = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPro == null) {
        break missingId;
      }

      id = R.id.img_diamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.img_hint_close;
      ImageView imgHintClose = ViewBindings.findChildViewById(rootView, id);
      if (imgHintClose == null) {
        break missingId;
      }

      id = R.id.iv_advertising;
      ImageView ivAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.product_grid;
      PullToRefreshRecycleView productGrid = ViewBindings.findChildViewById(rootView, id);
      if (productGrid == null) {
        break missingId;
      }

      id = R.id.rl_diamond;
      RelativeLayout rlDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rlDiamond == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.rv_hot_word;
      RecyclerView rvHotWord = ViewBindings.findChildViewById(rootView, id);
      if (rvHotWord == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_price;
      TextView tvDiamondPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondPrice == null) {
        break missingId;
      }

      id = R.id.tv_diamond_prop;
      TextView tvDiamondProp = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondProp == null) {
        break missingId;
      }

      id = R.id.tv_diamond_unit;
      TextView tvDiamondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondUnit == null) {
        break missingId;
      }

      id = R.id.tv_go_pub;
      TextView tvGoPub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPub == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root of the bound tree is not a RelativeLayout.
      return new ProFragmentSearchBinding((RelativeLayout) rootView, addressText, chooseText,
          flLive, fragmentPro, imgDiamond, imgHintClose, ivAdvertising, llLayout, myToolbar,
          productGrid, rlDiamond, rlHint, rvHotWord, tvDiamond, tvDiamondPrice, tvDiamondProp,
          tvDiamondUnit, tvGoPub, tvHint, vLine);
    }
    // Turns the numeric ID back into its full resource name, in the form package:id/name, so the
    // message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
