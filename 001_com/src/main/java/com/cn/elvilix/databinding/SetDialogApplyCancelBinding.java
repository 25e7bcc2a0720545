/*
 * Holds typed references to the views of the set_dialog_apply_cancel layout: a RelativeLayout
 * root, an EditText, an ImageView, an inner RelativeLayout and three TextViews. Both inflate
 * overloads inflate the layout and then hand the root to bind. bind can also be called directly on
 * a view inflated elsewhere. bind looks up every child once, so an instance exists only when all
 * six public fields were found.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class SetDialogApplyCancelBinding implements ViewBinding {
  /**
   * The same view object that bind received. It is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSure;

  private SetDialogApplyCancelBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rl, @NonNull TextView tvCancel,
      @NonNull TextView tvGetCode, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.et = et;
    this.ivClose = ivClose;
    this.rl = rl;
    this.tvCancel = tvCancel;
    this.tvGetCode = tvGetCode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetDialogApplyCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetDialogApplyCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent. A
    // non-null parent still lets the inflater build layout parameters suited to it. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.set_dialog_apply_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetDialogApplyCancelBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID of the first view that was not found, because the lookups run
    // in a fixed order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new SetDialogApplyCancelBinding((RelativeLayout) rootView, et, ivClose, rl, tvCancel,
          tvGetCode, tvSure);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing tv_sure gives a message ending in id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
