/*
 * Binds the pro_fragment_bind_prop_pb layout, a RelativeLayout root, to fifteen typed fields: an
 * arrow image, a LinearLayout, a TncToolBar2 toolbar, three RelativeLayout rows and nine text
 * views. inflate builds the layout and calls bind, and bind can also wrap a tree inflated
 * elsewhere. bind finds each child by id in a fixed order and throws on the first one absent, so
 * every field of a returned instance is non-null. Fields are final and set only in the private
 * constructor, so a binding never changes which views it refers to.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ProFragmentBindPropPbBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final LinearLayout llPropPb;

  /**
   * Held as the widget itself, not as a nested binding, so its own children are not bound here.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlBz;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlPName;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvBzValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvNumTotal;

  @NonNull
  public final TextView tvPname;

  @NonNull
  public final TextView tvPvalue;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ProFragmentBindPropPbBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowDown, @NonNull LinearLayout llPropPb,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlBz, @NonNull RelativeLayout rlNum,
      @NonNull RelativeLayout rlPName, @NonNull TextView tvBz, @NonNull TextView tvBzValue,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvNum,
      @NonNull TextView tvNumTitle, @NonNull TextView tvNumTotal, @NonNull TextView tvPname,
      @NonNull TextView tvPvalue) {
    this.rootView = rootView;
    this.imgArrowDown = imgArrowDown;
    this.llPropPb = llPropPb;
    this.myToolbar = myToolbar;
    this.rlBz = rlBz;
    this.rlNum = rlNum;
    this.rlPName = rlPName;
    this.tvBz = tvBz;
    this.tvBzValue = tvBzValue;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvNumTitle = tvNumTitle;
    this.tvNumTotal = tvNumTotal;
    this.tvPname = tvPname;
    this.tvPvalue = tvPvalue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentBindPropPbBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentBindPropPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the RelativeLayout root that bind casts below,
    // instead of the parent.
    View root = inflater.inflate(R.layout.pro_fragment_bind_prop_pb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentBindPropPbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; id holds the one currently tried, so a break reports that id and
    // skips the rest.
    missingId: {
      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.ll_prop_pb;
      LinearLayout llPropPb = ViewBindings.findChildViewById(rootView, id);
      if (llPropPb == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Typed as TncToolBar2, so a view with this id of another type fails at this assignment
      // rather than being reported as missing.
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_bz;
      RelativeLayout rlBz = ViewBindings.findChildViewById(rootView, id);
      if (rlBz == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rl_p_name;
      RelativeLayout rlPName = ViewBindings.findChildViewById(rootView, id);
      if (rlPName == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_bz_value;
      TextView tvBzValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBzValue == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_total;
      TextView tvNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_pname;
      TextView tvPname = ViewBindings.findChildViewById(rootView, id);
      if (tvPname == null) {
        break missingId;
      }

      id = R.id.tv_pvalue;
      TextView tvPvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvPvalue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ProFragmentBindPropPbBinding((RelativeLayout) rootView, imgArrowDown, llPropPb,
          myToolbar, rlBz, rlNum, rlPName, tvBz, tvBzValue, tvCancel, tvConfirm, tvNum, tvNumTitle,
          tvNumTotal, tvPname, tvPvalue);
    }
    // The numeric id is turned into a resource name for the message, e.g. package:id/tv_pvalue
    // when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
