/*
 * Binds the pro_item_add_pro_exhibition layout, a LinearLayout root with a CheckBox and a
 * TextView. llExhibition and the root are the same object, so changes made through either affect
 * one view. bind throws a NullPointerException naming tv_check or tv_name when one of them is
 * absent.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemAddProExhibitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llExhibition;

  /**
   * The view under tv_check must be a CheckBox, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox tvCheck;

  @NonNull
  public final TextView tvName;

  private ProItemAddProExhibitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExhibition, @NonNull CheckBox tvCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llExhibition = llExhibition;
    this.tvCheck = tvCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemAddProExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemAddProExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_add_pro_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemAddProExhibitionBinding bind(@NonNull View rootView) {
    // id is assigned only for the two child lookups. The root cast at the top of the block runs
    // before them, so a root that is not a LinearLayout fails with ClassCastException first.
    int id;
    missingId: {
      // The root layout itself is the exhibition container.
      LinearLayout llExhibition = (LinearLayout) rootView;

      id = R.id.tv_check;
      CheckBox tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root and llExhibition arguments are the same object here.
      return new ProItemAddProExhibitionBinding((LinearLayout) rootView, llExhibition, tvCheck,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
