/*
 * Binds comp_item_decoration_banner, a RelativeLayout root with two ImageViews and a TextView.
 * inflate creates the layout, and bind resolves image, ivUse and tv in that order, throwing on the
 * first one absent.
 */
package com.midarel.comp.databinding;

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

import com.midarel.comp.R;

public final class CompItemDecorationBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final TextView tv;

  private CompItemDecorationBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull ImageView ivUse, @NonNull TextView tv) {
    this.rootView = rootView;
    this.image = image;
    this.ivUse = ivUse;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompItemDecorationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The new root is added to parent only when attachToParent is true, and then parent must not be
   * null; otherwise attaching the returned getRoot() is left to the caller.
   */
  @NonNull
  public static CompItemDecorationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_item_decoration_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompItemDecorationBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivUse;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      // R.id.tv also names a view in comp_fragment_main; the search here covers only views under
      // this root, so the two never mix.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, and only after all three
      // children are found.
      return new CompItemDecorationBannerBinding((RelativeLayout) rootView, image, ivUse, tv);
    }
    // id holds the failed lookup, for example R.id.ivUse when image exists but ivUse does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
