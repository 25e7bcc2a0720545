/*
 * Holds typed references to the views of comp_fragment_main so callers need no lookups of their
 * own. inflate builds the layout and hands its root to bind, and bind can also take a root
 * inflated elsewhere. bind finds each required child by id, stops at the first one that is absent,
 * and only then builds the instance. Two entries are bindings over included sub-layouts, each
 * bound from its own root view inside bind.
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

import com.lanmelia.base.ui.detail.decoration.MyCoordinatorLayout;
import com.lanmelia.base.ui.widget.NestedScrollWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midarel.comp.R;

public final class CompFragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MyCoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding for the included top section, built in bind from the view found under id
   * iCompDecprationTop.
   */
  @NonNull
  public final CompDecprationTopBinding iCompDecprationTop;

  @NonNull
  public final CompDecprationVideoBinding iCompDecprationVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlFullScreen;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tv;

  @NonNull
  public final NestedScrollWebView wb;

  /**
   * Private, so bind is the only way in, and by the time it runs every argument has been found and
   * checked non-null.
   */
  private CompFragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MyCoordinatorLayout cl,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CompDecprationTopBinding iCompDecprationTop,
      @NonNull CompDecprationVideoBinding iCompDecprationVideo, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlFullScreen, @NonNull RelativeLayout rlVideo, @NonNull TextView tv,
      @NonNull NestedScrollWebView wb) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cl = cl;
    this.collapsingToolbar = collapsingToolbar;
    this.iCompDecprationTop = iCompDecprationTop;
    this.iCompDecprationVideo = iCompDecprationVideo;
    this.ivClose = ivClose;
    this.rlFullScreen = rlFullScreen;
    this.rlVideo = rlVideo;
    this.tv = tv;
    this.wb = wb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only gives the inflater layout parameters, because inflation never attaches. The
   * root joins the parent through addView only when attachToParent is true, so parent must then be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static CompFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in a fixed order and either returns a full binding or throws,
   * with no partial result. Order decides the error: if both appBarLayout and wb are absent, the
   * message names appBarLayout because it is checked first.
   */
  @NonNull
  public static CompFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still holding the id just searched for, which the code
    // after the block turns into a readable name.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl;
      MyCoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iCompDecprationTop;
      View iCompDecprationTop = ViewBindings.findChildViewById(rootView, id);
      if (iCompDecprationTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before any later id is checked.
      CompDecprationTopBinding binding_iCompDecprationTop = CompDecprationTopBinding.bind(iCompDecprationTop);

      id = R.id.iCompDecprationVideo;
      View iCompDecprationVideo = ViewBindings.findChildViewById(rootView, id);
      if (iCompDecprationVideo == null) {
        break missingId;
      }
      CompDecprationVideoBinding binding_iCompDecprationVideo = CompDecprationVideoBinding.bind(iCompDecprationVideo);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlFullScreen;
      RelativeLayout rlFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlFullScreen == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.wb;
      NestedScrollWebView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here, after all lookups have succeeded.
      return new CompFragmentMainBinding((RelativeLayout) rootView, appBarLayout, cl,
          collapsingToolbar, binding_iCompDecprationTop, binding_iCompDecprationVideo, ivClose,
          rlFullScreen, rlVideo, tv, wb);
    }
    // getResourceName turns the int id into a package:type/entry string, such as one ending in
    // id/wb, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
