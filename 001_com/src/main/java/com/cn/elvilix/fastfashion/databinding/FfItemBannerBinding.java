/*
 * Binds layout ff_item_banner, a RelativeLayout root holding an ImageView and a TextView. inflate
 * builds the tree and bind finds both children by id, wrapping them with the root or throwing
 * NullPointerException that names the first id it cannot find.
 */
package com.cn.elvilix.fastfashion.databinding;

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

import com.cn.elvilix.fastfashion.R;

public final class FfItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvGetSample;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private FfItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvGetSample) {
    this.rootView = rootView;
    this.image = image;
    this.tvGetSample = tvGetSample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ff_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfItemBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when image was found, so an error naming tv_get_sample means the image lookup
      // succeeded.
      id = R.id.tv_get_sample;
      TextView tvGetSample = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSample == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FfItemBannerBinding((RelativeLayout) rootView, image, tvGetSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
