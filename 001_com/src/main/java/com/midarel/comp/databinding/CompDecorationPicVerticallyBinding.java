/*
 * Binds the comp_decoration_pic_vertically layout: a LinearLayout root, kept as rootView and ll,
 * and one ShapeableImageView descendant with ID siv. inflate builds the tree from the layout,
 * optionally adds it to a parent, and passes it to bind, which returns the binding or throws.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;

public final class CompDecorationPicVerticallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ShapeableImageView siv;

  private CompDecorationPicVerticallyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull ShapeableImageView siv) {
    this.rootView = rootView;
    this.ll = ll;
    this.siv = siv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDecorationPicVerticallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecorationPicVerticallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_decoration_pic_vertically, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecorationPicVerticallyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before the image lookup.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.siv;
      // The lookup covers descendants at any depth below the root. A null result sends control to
      // the throw after the block.
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      return new CompDecorationPicVerticallyBinding((LinearLayout) rootView, ll, siv);
    }
    // The message carries the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
