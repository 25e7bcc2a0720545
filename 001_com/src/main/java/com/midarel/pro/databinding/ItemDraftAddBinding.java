/*
 * Binds the item_draft_add layout to five TextViews: tv_del, tv_down, tv_key, tv_up and tv_value.
 * inflate builds the row and calls bind. bind looks up the five ids in field order, and each
 * lookup can exit to the shared error path. Only when all five are found does it return a binding
 * rooted at a LinearLayout.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemDraftAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvValue;

  /**
   * All five view parameters are TextViews, so the compiler cannot catch a reordered argument.
   * Keep this order aligned with the constructor call at the end of bind.
   */
  private ItemDraftAddBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvDown, @NonNull TextView tvKey, @NonNull TextView tvUp,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvKey = tvKey;
    this.tvUp = tvUp;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_draft_add, parent, false);
    // With attachToParent false the root comes back detached. With true it is added immediately,
    // and parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a layout that lacks tv_key but has the others finds tv_del and tv_down, then
      // breaks with id set to R.id.tv_key, so the exception names tv_key.
      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemDraftAddBinding((LinearLayout) rootView, tvDel, tvDown, tvKey, tvUp, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
