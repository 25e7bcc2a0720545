/*
 * Binds the purchase sub layout: a RelativeLayout root plus seven children, among them a ViewPager
 * paired with a TabBarViewPage, a FrameLayout and a ShapeableImageView. Unlike the quote and pub
 * bindings, no field refers to the root; every public field is a child found by ID. inflate builds
 * the tree from R.layout.activity_purchase_sub and hands it to bind, which checks each child
 * before the private constructor stores them.
 */
package com.midarel.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.appcommon.R;
import com.midarel.uilib.view.TabBarViewPage;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityPurchaseSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final FrameLayout mainLoadingFrame;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, and the tab bar below is
   * TabBarViewPage rather than TabBarViewPage2, so the layout must declare those exact classes or
   * subclasses of them.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TabBarViewPage tabs;

  /**
   * Typed as ImageView; bind assigns the view found under tv_manager to this type, so the layout
   * must declare an ImageView or a subclass there, or bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvManager;

  /**
   * Private, so bind is the only way to get an instance, and each argument is a view that bind has
   * already found in the same tree.
   */
  private ActivityPurchaseSubBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat ll, @NonNull FrameLayout mainLoadingFrame,
      @NonNull TncToolBar2 myToolbar, @NonNull ViewPager pager, @NonNull ShapeableImageView siv,
      @NonNull TabBarViewPage tabs, @NonNull ImageView tvManager) {
    this.rootView = rootView;
    this.ll = ll;
    this.mainLoadingFrame = mainLoadingFrame;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.siv = siv;
    this.tabs = tabs;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; parent must be non-null when
    // attachToParent is true, and it receives the view before bind has checked any child.
    View root = inflater.inflate(R.layout.activity_purchase_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseSubBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      // Lookups follow the field order, so when more than one view is missing, ll is checked first
      // and main_loading_frame second.
      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.main_loading_frame;
      FrameLayout mainLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingFrame == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      ImageView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of another ViewGroup
      // class passes the child checks and then throws a ClassCastException here.
      return new ActivityPurchaseSubBinding((RelativeLayout) rootView, ll, mainLoadingFrame,
          myToolbar, pager, siv, tabs, tvManager);
    }
    // id still holds the ID of the lookup that broke out; for example, if siv is found but tabs is
    // not, the message names tabs and tv_manager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
