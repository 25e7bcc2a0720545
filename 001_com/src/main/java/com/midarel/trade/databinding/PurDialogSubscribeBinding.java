/*
 * Wraps the views of the pur_dialog_subscribe layout, whose root is a LinearLayout, in typed final
 * fields: a ScrollGridView, an ImageView and two TextViews. The inflate methods create the layout
 * and pass its root to bind. bind resolves the four views by id in sequence and throws
 * NullPointerException, naming the first id that is absent, if any of them is missing.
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

public final class PurDialogSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollGridView gdSelected;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this constructor, after bind has proved that each view is non-null.
   */
  private PurDialogSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollGridView gdSelected, @NonNull ImageView ivClose, @NonNull TextView tvEdit,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.gdSelected = gdSelected;
    this.ivClose = ivClose;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurDialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The returned root is detached and has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurDialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done separately, and it throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.pur_dialog_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurDialogSubscribeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that the failure path can name the view that was not
      // found.
      id = R.id.gd_selected;
      ScrollGridView gdSelected = ViewBindings.findChildViewById(rootView, id);
      if (gdSelected == null) {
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with ClassCastException if the layout root
      // has a different type.
      return new PurDialogSubscribeBinding((LinearLayout) rootView, gdSelected, ivClose, tvEdit,
          tvEmpty);
    }
    // For example, if gd_selected, iv_close and tv_edit are found but tv_empty is not, id holds
    // tv_empty's id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
