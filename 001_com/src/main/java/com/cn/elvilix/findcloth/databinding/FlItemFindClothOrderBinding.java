/*
 * Wraps the fl_item_find_cloth_order layout and exposes nineteen of its views as final fields,
 * along with the LinearLayout root. Field names follow the ids with underscores removed and camel
 * case applied: tv_fl_code becomes tvFlCode and buy_amount becomes buyAmount. inflate creates the
 * tree and calls bind. bind checks each id in alphabetical order of the id names, from buy_amount
 * to tv_watch, and builds the object only when none is missing. Any caller gets either a fully
 * filled instance or a NullPointerException naming the first absent id.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One find-cloth order of the buyer: picture, content, code, price, amount, goods kind, period, states and the order actions.
 */
public final class FlItemFindClothOrderBinding implements ViewBinding {
  /**
   * The private root, reachable through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyAmount;

  @NonNull
  public final TextView goodRequire;

  /**
   * The view under id img must be a ShapeableImageView or a subclass.
   */
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final ImageView ivNew;

  /**
   * llBottom and llBuy are typed LinearLayout, so their ids must name views of that class.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuy;

  /**
   * A RelativeLayout held inside the LinearLayout root; the lookup for rl_item_main fails with a
   * ClassCastException if that id names another class.
   */
  @NonNull
  public final RelativeLayout rlItemMain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFlCode;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  /**
   * Private and lookup-free; bind passes the nineteen views in the same order as the fields.
   */
  private FlItemFindClothOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView buyAmount, @NonNull TextView goodRequire, @NonNull ShapeableImageView img, @NonNull ImageView ivExpress, @NonNull ImageView ivNew, @NonNull LinearLayout llBottom, @NonNull LinearLayout llBuy, @NonNull RelativeLayout rlItemMain, @NonNull TextView tvCancel, @NonNull TextView tvEvaluate, @NonNull TextView tvFlCode, @NonNull TextView tvInvoice, @NonNull TextView tvPayStatus, @NonNull TextView tvPeriod, @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.buyAmount = buyAmount;
    this.goodRequire = goodRequire;
    this.img = img;
    this.ivExpress = ivExpress;
    this.ivNew = ivNew;
    this.llBottom = llBottom;
    this.llBuy = llBuy;
    this.rlItemMain = rlItemMain;
    this.tvCancel = tvCancel;
    this.tvEvaluate = tvEvaluate;
    this.tvFlCode = tvFlCode;
    this.tvInvoice = tvInvoice;
    this.tvPayStatus = tvPayStatus;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlItemFindClothOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, so a list row is normally
    // inflated through the overload below instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemFindClothOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is this layout's own top view and can be handed to bind.
    View root = inflater.inflate(R.layout.fl_item_find_cloth_order, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemFindClothOrderBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // The first of nineteen checks. With several ids missing, only the first in this order,
      // starting with buy_amount, is reported.
      id = R.id.buy_amount;
      TextView buyAmount = ViewBindings.findChildViewById(rootView, id);
      if (buyAmount == null) {
        break missingId;
      }

      id = R.id.good_require;
      TextView goodRequire = ViewBindings.findChildViewById(rootView, id);
      if (goodRequire == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView ivExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      // A missing rl_item_main ends the block here, and the lookups from tv_cancel onward are
      // skipped.
      id = R.id.rl_item_main;
      RelativeLayout rlItemMain = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_fl_code;
      TextView tvFlCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFlCode == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found views; the root cast to LinearLayout is the
      // last thing that can fail.
      return new FlItemFindClothOrderBinding((LinearLayout) rootView, buyAmount, goodRequire, img, ivExpress, ivNew, llBottom, llBuy, rlItemMain, tvCancel, tvEvaluate, tvFlCode, tvInvoice, tvPayStatus, tvPeriod, tvPrice, tvStatus, tvSure, tvTitle, tvWatch);
    }
    // id still holds the last id tried, which is the one that failed, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix plus the resource name, for example the package followed by
    // :id/tv_watch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
