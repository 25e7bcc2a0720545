/*
 * Binds the comp_view_guide_decoration2 layout, whose RelativeLayout root doubles as the flGuide
 * field. The inflate overloads create the tree and pass it to bind. bind then checks three child
 * ids in order and throws for the first one it cannot find.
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

import com.midarel.comp.R;

/**
 * Each field is final and set only through bind, so every reference is non-null.
 */
public final class CompViewGuideDecoration2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, the same object getRoot returns. It is not looked up by id.
   */
  @NonNull
  public final RelativeLayout flGuide;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * This field is typed as a plain View rather than a text widget, so callers must cast it to use
   * text methods.
   */
  @NonNull
  public final View tv;

  @NonNull
  public final View vToolbar;

  private CompViewGuideDecoration2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flGuide, @NonNull RelativeLayout rlBottom, @NonNull View tv,
      @NonNull View vToolbar) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.rlBottom = rlBottom;
    this.tv = tv;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompViewGuideDecoration2Binding inflate(@NonNull LayoutInflater inflater) {
    // The view returned here has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompViewGuideDecoration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens through addView when it is requested.
    View root = inflater.inflate(R.layout.comp_view_guide_decoration2, parent, false);
    // A null parent with this flag set fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompViewGuideDecoration2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      // This cast runs first, so a non-RelativeLayout root throws a ClassCastException before any
      // id is checked.
      RelativeLayout flGuide = (RelativeLayout) rootView;

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      return new CompViewGuideDecoration2Binding((RelativeLayout) rootView, flGuide, rlBottom, tv,
          vToolbar);
    }
    // If v_toolbar is the only absent id, both earlier lookups pass and the message names
    // v_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
