/*
 * Binds the layout fl_activity_send_order_coupon to typed fields: a RecyclerView and three
 * TextViews under a LinearLayout root. inflate builds the view tree and always passes it to bind.
 * bind searches for the four ids in order and builds an instance only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first absent id, so no instance ever holds
 * a null field.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cn.elvilix.findcloth.R;

/**
 * Coupon choice of a find-cloth order: the coupons, the discount, the count and the confirm action.
 */
public final class FlActivitySendOrderCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSure;

  /**
   * Private: bind is the only caller, and it passes each view only after its lookup returned
   * non-null.
   */
  private FlActivitySendOrderCouponBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvDiscount, @NonNull TextView tvNum, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvDiscount = tvDiscount;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivitySendOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root takes no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivitySendOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_activity_send_order_coupon, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivitySendOrderCouponBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // Example: if rv is absent, the block breaks at once with id equal to R.id.rv, and
      // tv_discount, tv_num and tv_sure are never searched.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The last required lookup. Getting past it means all four views exist under the root.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. It is not
      // checked beforehand.
      return new FlActivitySendOrderCouponBinding((LinearLayout) rootView, rv, tvDiscount, tvNum, tvSure);
    }
    // Runs only after a break. It resolves the id that was left set into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
