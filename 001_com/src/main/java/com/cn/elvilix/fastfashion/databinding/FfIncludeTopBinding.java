/*
 * Binds the top bar layout ff_include_top: an edit field, a back image and a search text view
 * under a RelativeLayout root. The activity bindings above call bind on the included view. inflate
 * serves callers that want the bar on its own.
 */
package com.cn.elvilix.fastfashion.databinding;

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

import com.cn.elvilix.fastfashion.R;

public final class FfIncludeTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView search;

  /**
   * Refers to the same view object as rootView; bind assigns both from the root rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout textMessageLayout;

  private FfIncludeTopBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivBack, @NonNull TextView search,
      @NonNull RelativeLayout textMessageLayout) {
    this.rootView = rootView;
    this.et = et;
    this.ivBack = ivBack;
    this.search = search;
    this.textMessageLayout = textMessageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfIncludeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfIncludeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the result stays the bar's root; when attachToParent is true,
    // the view is added to parent afterwards.
    View root = inflater.inflate(R.layout.ff_include_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfIncludeTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // No lookup is needed because the root itself has this ID, so this field can never be the
      // reason bind fails.
      RelativeLayout textMessageLayout = (RelativeLayout) rootView;

      return new FfIncludeTopBinding((RelativeLayout) rootView, et, ivBack, search,
          textMessageLayout);
    }
    // Only the three looked-up children can end up here; the message names whichever of them was
    // absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
