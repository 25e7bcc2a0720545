/*
 * Holds typed references to every view of the pur_item_list_pur_main layout, whose root is a
 * RelativeLayout. inflate creates the tree from that layout resource and passes it to bind. bind
 * resolves each required child by id in a fixed order and either returns a fully populated binding
 * or throws. Callers reach the views through the public final fields and the root through getRoot.
 */
package com.midarel.trade.databinding;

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

import com.midarel.trade.R;

/** @noinspection ALL*/
public final class PurItemListPurMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPur;

  /**
   * rlPurMain is the root itself, not a child, so it always holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlPurMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIsTextile;

  @NonNull
  public final TextView tvPurInvoice;

  @NonNull
  public final TextView tvPurName;

  @NonNull
  public final TextView tvPurNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitlePurInvoice;

  @NonNull
  public final TextView tvTitlePurNum;

  /**
   * Private so that instances only come from bind, which has already checked that none of the
   * looked-up views is null.
   */
  private PurItemListPurMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPur,
      @NonNull RelativeLayout rlPurMain, @NonNull TextView tvAddress,
      @NonNull TextView tvIsTextile, @NonNull TextView tvPurInvoice, @NonNull TextView tvPurName,
      @NonNull TextView tvPurNum, @NonNull TextView tvTime, @NonNull TextView tvTitlePurInvoice,
      @NonNull TextView tvTitlePurNum) {
    this.rootView = rootView;
    this.imgPur = imgPur;
    this.rlPurMain = rlPurMain;
    this.tvAddress = tvAddress;
    this.tvIsTextile = tvIsTextile;
    this.tvPurInvoice = tvPurInvoice;
    this.tvPurName = tvPurName;
    this.tvPurNum = tvPurNum;
    this.tvTime = tvTime;
    this.tvTitlePurInvoice = tvTitlePurInvoice;
    this.tvTitlePurNum = tvTitlePurNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurItemListPurMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurItemListPurMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand; parent still supplies layout
    // params, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pur_item_list_pur_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurItemListPurMainBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup sets id first, then breaks out on a null result, so the first missing view in
    // this order is the one reported; e.g. if tv_address and tv_time are both absent, only
    // tv_address appears in the message.
    missingId: {
      id = R.id.img_pur;
      ImageView imgPur = ViewBindings.findChildViewById(rootView, id);
      if (imgPur == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, so this throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout rlPurMain = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_is_textile;
      TextView tvIsTextile = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTextile == null) {
        break missingId;
      }

      id = R.id.tv_pur_invoice;
      TextView tvPurInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurInvoice == null) {
        break missingId;
      }

      id = R.id.tv_pur_name;
      TextView tvPurName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurName == null) {
        break missingId;
      }

      id = R.id.tv_pur_num;
      TextView tvPurNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPurNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_pur_invoice;
      TextView tvTitlePurInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePurInvoice == null) {
        break missingId;
      }

      id = R.id.tv_title_pur_num;
      TextView tvTitlePurNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePurNum == null) {
        break missingId;
      }

      return new PurItemListPurMainBinding((RelativeLayout) rootView, imgPur, rlPurMain, tvAddress,
          tvIsTextile, tvPurInvoice, tvPurName, tvPurNum, tvTime, tvTitlePurInvoice,
          tvTitlePurNum);
    }
    // Converts the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
