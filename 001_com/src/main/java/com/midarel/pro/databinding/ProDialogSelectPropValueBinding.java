/*
 * Binds the property-selection dialog layout to a close image, two RecyclerViews and three
 * TextViews under a RelativeLayout root. inflate creates the tree and passes its root to bind.
 * bind resolves the six children by id and throws if any is absent. The binding only holds
 * references; it sets no adapters, layout managers or listeners itself.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

/**
 * 选择规格参数
 */
public final class ProDialogSelectPropValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as RecyclerView, so any RecyclerView subclass under rv_prop_unit is accepted. rvPropV
   * below is resolved the same way from its own id.
   */
  @NonNull
  public final RecyclerView rvPropUnit;

  @NonNull
  public final RecyclerView rvPropV;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitleProp;

  @NonNull
  public final TextView tvTitleUnit;

  private ProDialogSelectPropValueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvPropUnit, @NonNull RecyclerView rvPropV,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitleProp, @NonNull TextView tvTitleUnit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPropUnit = rvPropUnit;
    this.rvPropV = rvPropV;
    this.tvConfirm = tvConfirm;
    this.tvTitleProp = tvTitleProp;
    this.tvTitleUnit = tvTitleUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProDialogSelectPropValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProDialogSelectPropValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is attached solely by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_dialog_select_prop_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProDialogSelectPropValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in field order. id is set before each, so after a break it names the first
    // child that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_prop_unit;
      RecyclerView rvPropUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvPropUnit == null) {
        break missingId;
      }

      id = R.id.rv_prop_v;
      RecyclerView rvPropV = ViewBindings.findChildViewById(rootView, id);
      if (rvPropV == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title_prop;
      TextView tvTitleProp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProp == null) {
        break missingId;
      }

      id = R.id.tv_title_unit;
      TextView tvTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnit == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a layout whose top element is not a
      // RelativeLayout fails with ClassCastException here.
      return new ProDialogSelectPropValueBinding((RelativeLayout) rootView, ivClose, rvPropUnit,
          rvPropV, tvConfirm, tvTitleProp, tvTitleUnit);
    }
    // getResourceName turns the int id into its full name, for example one ending in
    // id/tv_title_unit when only that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
