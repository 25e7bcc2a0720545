/*
 * Binds base_alert_coupon_item, whose root is a RelativeLayout holding a LinearLayout and six
 * TextViews. The three-argument inflate lets a caller supply a parent for layout params without
 * attaching, while the one-argument form inflates with no parent. bind resolves ll and then the
 * six text views in a fixed order. It builds the holder only when all seven are found and
 * otherwise throws with the first missing resource name.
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

public final class BaseAlertCouponItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled from the view passed to bind after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUse;

  /**
   * The private constructor is reached only from bind. Six of its parameters are TextViews, so
   * their order must match the call in bind exactly or fields would silently swap.
   */
  private BaseAlertCouponItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvArea, @NonNull TextView tvDate, @NonNull TextView tvLimit,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvArea = tvArea;
    this.tvDate = tvDate;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to build params from, so they take
   * effect only once a parent assigns params when the view is added.
   */
  @NonNull
  public static BaseAlertCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAlertCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false keeps parent-derived layout params but defers
    // attaching to the check below.
    View root = inflater.inflate(R.layout.base_alert_coupon_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAlertCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the first view that was not found.
    missingId: {
      // ll is checked first; if it is missing, the message names ll even when later views are
      // missing too.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Argument order follows the constructor: ll, then area, date, limit, name, price and use.
      // Swapping two TextViews here would compile but mislabel the fields.
      return new BaseAlertCouponItemBinding((RelativeLayout) rootView, ll, tvArea, tvDate, tvLimit,
          tvName, tvPrice, tvUse);
    }
    // For example, if only tv_use is absent, the six earlier checks pass and the message ends in
    // id/tv_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
