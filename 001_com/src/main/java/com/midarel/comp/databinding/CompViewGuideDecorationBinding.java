/*
 * Binds the comp_view_guide_decoration layout, whose RelativeLayout root also fills flGuide.
 * Inflating and binding follow the same path as the other bindings. bind first casts the root,
 * then looks up an ImageView and two plain views by id, and throws at the first one that is
 * absent.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

/**
 * An instance can only come from bind, after its three child lookups have succeeded.
 */
public final class CompViewGuideDecorationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the root view, the same object as getRoot(). It is not resolved by id.
   */
  @NonNull
  public final RelativeLayout flGuide;

  @NonNull
  public final ImageView iv;

  /**
   * This is declared as a generic View, so text operations need a cast.
   */
  @NonNull
  public final View tv;

  @NonNull
  public final View vToolbar;

  private CompViewGuideDecorationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flGuide, @NonNull ImageView iv, @NonNull View tv,
      @NonNull View vToolbar) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.iv = iv;
    this.tv = tv;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompViewGuideDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached tree that nothing contains yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompViewGuideDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.comp_view_guide_decoration, parent, false);
    // This requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompViewGuideDecorationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      // A root of the wrong type fails here with a ClassCastException before any missing-view
      // check.
      RelativeLayout flGuide = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      View tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      return new CompViewGuideDecorationBinding((RelativeLayout) rootView, flGuide, iv, tv,
          vToolbar);
    }
    // For example, if iv is missing, the message names iv and tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
