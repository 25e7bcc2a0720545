/*
 * Wraps the dialog_mine_choose_role layout in typed view references: inflate builds the view tree
 * and passes its root to bind, which looks up five child views by ID and hands them, with the
 * root, to the private constructor. A binding is produced only when every lookup succeeds, so its
 * fields are never null; otherwise bind throws and no instance exists.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class DialogMineChooseRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivSeller;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llSeller;

  @NonNull
  public final TextView tvCancel;

  private DialogMineChooseRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivSeller, @NonNull LinearLayout lLayoutBg, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llSeller, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivSeller = ivSeller;
    this.lLayoutBg = lLayoutBg;
    this.llBuy = llBuy;
    this.llSeller = llSeller;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than parent, which
    // bind needs; attaching is done by hand below, and a true attachToParent with a null parent
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mine_choose_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineChooseRoleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first required view, in this
    // order, that was not found.
    missingId: {
      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_seller;
      ImageView ivSeller = ViewBindings.findChildViewById(rootView, id);
      if (ivSeller == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it needs no lookup; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_seller;
      LinearLayout llSeller = ViewBindings.findChildViewById(rootView, id);
      if (llSeller == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogMineChooseRoleBinding((LinearLayout) rootView, ivBuy, ivSeller, lLayoutBg,
          llBuy, llSeller, tvCancel);
    }
    // E.g. with iv_buy present but iv_seller absent, id holds R.id.iv_seller and the message ends
    // in ":id/iv_seller".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
