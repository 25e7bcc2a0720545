/*
 * Binds the item_rv_label layout, whose RelativeLayout root holds an image view and a text view.
 * inflate builds the layout and passes the root on, while bind looks up both children by id and
 * wraps them with the root. If either child is missing, the exception names that child's id.
 */
package com.midarel.uilib.databinding;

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

import com.midarel.uilib.R;

public final class ItemRvLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOpt;

  @NonNull
  public final TextView tvLabel;

  private ItemRvLabelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgOpt,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.imgOpt = imgOpt;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent provide layout params without adding the
    // view. Attaching is then done only when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rv_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLabelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // img_opt is checked first, so when both children are absent the error names img_opt.
      id = R.id.img_opt;
      ImageView imgOpt = ViewBindings.findChildViewById(rootView, id);
      if (imgOpt == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is assumed to be a RelativeLayout; a different root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemRvLabelBinding((RelativeLayout) rootView, imgOpt, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
