/*
 * Binds the ws_comp_item_category layout to three fields: a MultipleTextViewGroup, a title
 * TextView and a plain View. inflate hands its root to bind, which resolves each by id in order
 * and throws for the first one missing. On success the private constructor stores them with the
 * root.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.MultipleTextViewGroup;
import com.midarel.work.space.R;

public final class WsCompItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleTextViewGroup category;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so its lookup accepts a descendant of any view class with that id.
   */
  @NonNull
  public final View vLine;

  private WsCompItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleTextViewGroup category, @NonNull TextView txtTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.category = category;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsCompItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsCompItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, comes back for bind. The explicit
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ws_comp_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsCompItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks here to the error path, and success returns inside, so the lines after
    // the block run only on failure.
    missingId: {
      id = R.id.category;
      MultipleTextViewGroup category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txt_title = ViewBindings.findChildViewById(rootView, id);
      if (txt_title == null) {
        break missingId;
      }

      id = R.id.v_line;
      View v_line = ViewBindings.findChildViewById(rootView, id);
      if (v_line == null) {
        break missingId;
      }

      // The LinearLayout cast applies to the root, which the lookups never matched, since they
      // search only its descendants.
      return new WsCompItemCategoryBinding((LinearLayout) rootView, category, txt_title, v_line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
