/*
 * Binds the activity_pager_yellow_ad layout: a RelativeLayout root with two ImageViews, an
 * AppCompat Toolbar, a RelativeLayout, a TextView and a WebView. inflate creates the tree and
 * hands it to bind, which also accepts a tree built elsewhere. bind finds the six children in
 * order and throws a NullPointerException with the first missing id's resource name, so a returned
 * binding has no null fields.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ActivityPagerYellowAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as the AppCompat Toolbar, so the view under my_toolbar must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final WebView wvPageYellow;

  /**
   * Private; bind is the only path that constructs it.
   */
  private ActivityPagerYellowAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull Toolbar myToolbar,
      @NonNull RelativeLayout searchTitleLayout, @NonNull ImageView share,
      @NonNull TextView toolbarMidTv, @NonNull WebView wvPageYellow) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.myToolbar = myToolbar;
    this.searchTitleLayout = searchTitleLayout;
    this.share = share;
    this.toolbarMidTv = toolbarMidTv;
    this.wvPageYellow = wvPageYellow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagerYellowAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagerYellowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pager_yellow_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagerYellowAdBinding bind(@NonNull View rootView) {
    // Break out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup; after a break it names the view that was absent,
      // such as back_img when the layout lacks it, even if later views are missing too.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      id = R.id.wv_page_yellow;
      // Last lookup; reaching the return means all six were found.
      WebView wvPageYellow = ViewBindings.findChildViewById(rootView, id);
      if (wvPageYellow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityPagerYellowAdBinding((RelativeLayout) rootView, backImg, myToolbar,
          searchTitleLayout, share, toolbarMidTv, wvPageYellow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
