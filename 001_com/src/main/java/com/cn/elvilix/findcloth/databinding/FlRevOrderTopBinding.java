/*
 * Binds the layout fl_rev_order_top to fifteen typed, non-null view fields under a RelativeLayout
 * root. inflate builds the view tree from that layout and hands it to bind, and bind can also be
 * called on a tree that was inflated some other way. bind looks up each id in a fixed order and
 * throws with the name of the first missing one. A binding therefore exists only when every field
 * has been found.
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
import com.midarel.uilib.view.TncToolBar2;

public final class FlRevOrderTopBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so a root of any other type throws
   * ClassCastException even when all fifteen children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llStatusNum;

  @NonNull
  public final LinearLayout llWx;

  /**
   * The view under my_toolbar must be a TncToolBar2 or a subclass; because findChildViewById
   * returns a generic type, a mismatch shows up as ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Found by the id rl among the root's descendants, so it is a separate view from the root even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFinding;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRevNum;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vStatus;

  private FlRevOrderTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWx,
      @NonNull LinearLayout llMode, @NonNull LinearLayout llMoney, @NonNull LinearLayout llStatusNum,
      @NonNull LinearLayout llWx, @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rl,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvFinding,
      @NonNull TextView tvPrice, @NonNull TextView tvRevNum, @NonNull TextView tvWx,
      @NonNull View vCenter, @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivWx = ivWx;
    this.llMode = llMode;
    this.llMoney = llMoney;
    this.llStatusNum = llStatusNum;
    this.llWx = llWx;
    this.myToolbar = myToolbar;
    this.rl = rl;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvFinding = tvFinding;
    this.tvPrice = tvPrice;
    this.tvRevNum = tvRevNum;
    this.tvWx = tvWx;
    this.vCenter = vCenter;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes produce no LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static FlRevOrderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlRevOrderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; the false leaves
    // attaching to the branch below.
    View root = inflater.inflate(R.layout.fl_rev_order_top, parent, false);
    // Attaching after inflation adds the root as the parent's last child; attachToParent true with
    // a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlRevOrderTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Lookups run in field order. If ll_money is absent, id is left as R.id.ll_money and the block
    // exits, so the error names ll_money even when later ids are missing too.
    missingId: {
      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_status_num;
      LinearLayout llStatusNum = ViewBindings.findChildViewById(rootView, id);
      if (llStatusNum == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_finding;
      TextView tvFinding = ViewBindings.findChildViewById(rootView, id);
      if (tvFinding == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rev_num;
      TextView tvRevNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRevNum == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only after all fifteen ids have resolved, which is what lets every field be
      // @NonNull.
      return new FlRevOrderTopBinding((RelativeLayout) rootView, ivWx, llMode, llMoney, llStatusNum,
          llWx, myToolbar, rl, tvCancel, tvDone, tvFinding, tvPrice, tvRevNum, tvWx, vCenter,
          vStatus);
    }
    // Converts the int id to its resource entry name so the exception message names the layout id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
