/*
 * Binds view_main_refresh_head, a RelativeLayout root containing a single ImageView ivLogoGif.
 * inflate inflates the layout detached, adds it to a parent when asked, and calls bind, which
 * finds the one child. bind creates the binding only when the child exists and otherwise throws
 * NullPointerException with its resource name.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ViewMainRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogoGif;

  private ViewMainRefreshHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogoGif) {
    this.rootView = rootView;
    this.ivLogoGif = ivLogoGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_main_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainRefreshHeadBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID that can reach the error path is iv_logo_gif.
    missingId: {
      id = R.id.iv_logo_gif;
      ImageView ivLogoGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoGif == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewMainRefreshHeadBinding((RelativeLayout) rootView, ivLogoGif);
    }
    // Builds the error text from the full resource name of iv_logo_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
