/*
 * Binds the comp_decoration_hot_point layout. inflate creates the tree, and bind casts the root to
 * RelativeLayout, exposed as rl, then requires a ShapeableImageView descendant with ID siv. A
 * missing required view ends in a NullPointerException naming the resource.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;

public final class CompDecorationHotPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ShapeableImageView siv;

  private CompDecorationHotPointBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull ShapeableImageView siv) {
    this.rootView = rootView;
    this.rl = rl;
    this.siv = siv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDecorationHotPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecorationHotPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_decoration_hot_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecorationHotPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type throws ClassCastException
      // even if siv is present.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      return new CompDecorationHotPointBinding((RelativeLayout) rootView, rl, siv);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so a missing siv gives
    // a message ending in a name of the form package:id/siv rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
