/*
 * Wraps the views of the pur_dialog_channel layout, whose root is a LinearLayout, in typed final
 * fields: two ScrollGridViews, an ImageView and three TextViews. Inflating goes through
 * inflate(inflater, parent, attachToParent), which hands the new root to bind. bind finds each
 * view by id and returns a fully populated instance, or throws before any instance exists if a
 * view is absent. Callers therefore never see a binding with a null field.
 */
package com.midarel.trade.databinding;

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

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.trade.R;

public final class PurDialogChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollGridView gdSelected;

  @NonNull
  public final ScrollGridView gdUnSelected;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMySub;

  /**
   * This constructor is private, so an instance comes only from bind, after bind has checked that
   * all six views are non-null.
   */
  private PurDialogChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollGridView gdSelected, @NonNull ScrollGridView gdUnSelected,
      @NonNull ImageView ivClose, @NonNull TextView tvEdit, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleMySub) {
    this.rootView = rootView;
    this.gdSelected = gdSelected;
    this.gdUnSelected = gdUnSelected;
    this.ivClose = ivClose;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.tvTitleMySub = tvTitleMySub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view given to bind, typed as LinearLayout instead of the plain View that
    // the interface declares.
    return rootView;
  }

  @NonNull
  public static PurDialogChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching. The root's own
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurDialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below only on request, so bind
    // receives the inflated root and not the parent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.pur_dialog_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurDialogChannelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. id is set before each lookup so that a
      // break reports the id that failed.
      id = R.id.gd_selected;
      ScrollGridView gdSelected = ViewBindings.findChildViewById(rootView, id);
      if (gdSelected == null) {
        break missingId;
      }

      id = R.id.gd_un_selected;
      ScrollGridView gdUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (gdUnSelected == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_my_sub;
      TextView tvTitleMySub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMySub == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // some other kind of view.
      return new PurDialogChannelBinding((LinearLayout) rootView, gdSelected, gdUnSelected, ivClose,
          tvEdit, tvTitle, tvTitleMySub);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // gd_selected is found but gd_un_selected is not, the message names gd_un_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
