/*
 * Inflates the layout fl_item_more_bro and binds it, keeping typed, final references to its root
 * RelativeLayout and twelve child views so callers do not repeat view lookups. The one-argument
 * inflate delegates to the three-argument inflate, which inflates the layout and passes the new
 * root to bind. Callers can also call bind directly on a view already inflated from this layout.
 * bind looks up each child by ID in a fixed order and either builds the binding through the
 * private constructor or throws, naming the first ID it could not find.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FlItemMoreBroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child view: bind fills this by casting rootView itself, so item and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivGoodBro;

  @NonNull
  public final ImageView ivNoOrder;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View v;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private FlItemMoreBroBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull ImageView ivAuth, @NonNull ImageView ivDone, @NonNull ImageView ivGoodBro,
      @NonNull ImageView ivNoOrder, @NonNull ImageView ivSleep, @NonNull ShapeableImageView siv,
      @NonNull TextView tvCate, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvUse, @NonNull View v) {
    this.rootView = rootView;
    this.item = item;
    this.ivAuth = ivAuth;
    this.ivDone = ivDone;
    this.ivGoodBro = ivGoodBro;
    this.ivNoOrder = ivNoOrder;
    this.ivSleep = ivSleep;
    this.siv = siv;
    this.tvCate = tvCate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvUse = tvUse;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlItemMoreBroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemMoreBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params, while the addView below decides attachment; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fl_item_more_bro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemMoreBroBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a failed lookup the message below names
    // exactly that view.
    int id;
    // The first null result breaks out of this labeled block, skipping the constructor and
    // reaching the throw; because lookups run in order, a layout with iv_auth present but iv_done
    // absent reports iv_done even if later views are also missing.
    missingId: {
      // Cast rather than looked up because findChildViewById searches only below rootView; a root
      // that is not a RelativeLayout fails here with ClassCastException before any ID is checked.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_good_bro;
      ImageView ivGoodBro = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodBro == null) {
        break missingId;
      }

      id = R.id.iv_no_order;
      ImageView ivNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOrder == null) {
        break missingId;
      }

      id = R.id.iv_sleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new FlItemMoreBroBinding((RelativeLayout) rootView, item, ivAuth, ivDone, ivGoodBro,
          ivNoOrder, ivSleep, siv, tvCate, tvName, tvPrice, tvStatus, tvUse, v);
    }
    // getResourceName returns the full "package:type/name" form, for example
    // "com.cn.elvilix.findcloth:id/tv_use" when tv_use is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException instead of later, when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
