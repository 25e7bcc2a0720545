/*
 * Binds a coupon list item, R.layout.cp_item_coupon, exposing its LinearLayout ll, the root as rl,
 * a RelativeLayout rlTitle and eight TextViews. The inflate methods create the tree and call bind.
 * bind resolves every child by ID in a fixed order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class CpItemCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * Same object as rootView: bind assigns the root to it rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPassDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  private CpItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlTitle, @NonNull TextView tvArea,
      @NonNull TextView tvDec, @NonNull TextView tvLimit, @NonNull TextView tvPassDate,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ll = ll;
    this.rl = rl;
    this.rlTitle = rlTitle;
    this.tvArea = tvArea;
    this.tvDec = tvDec;
    this.tvLimit = tvLimit;
    this.tvPassDate = tvPassDate;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_item_coupon, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. With tv_price and tv_use both absent,
    // id ends as R.id.tv_price, and only that name reaches the message.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // rl gets no lookup because findChildViewById skips the root, so the root is cast directly.
      // A root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // children are checked.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_pass_date;
      TextView tvPassDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rl.
      return new CpItemCouponBinding((RelativeLayout) rootView, ll, rl, rlTitle, tvArea, tvDec,
          tvLimit, tvPassDate, tvPrice, tvTime, tvTitle, tvUse);
    }
    // Only the failed ID reaches here; views already found are discarded along with the unfinished
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
