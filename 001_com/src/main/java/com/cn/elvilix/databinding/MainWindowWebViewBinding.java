/*
 * Binds main_window_web_view, a FrameLayout root holding two ImageViews, a plain View and a
 * WebView. inflate builds the tree and passes it to bind. bind finds img_close, img_live, v_click
 * and wv in that order, throwing a NullPointerException with the first missing id's name.
 * renderLayout, rootView and getRoot are one FrameLayout.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class MainWindowWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final FrameLayout renderLayout;

  @NonNull
  public final View vClick;

  @NonNull
  public final WebView wv;

  private MainWindowWebViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgLive, @NonNull FrameLayout renderLayout, @NonNull View vClick,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLive = imgLive;
    this.renderLayout = renderLayout;
    this.vClick = vClick;
    this.wv = wv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWindowWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes out detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWindowWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.main_window_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWindowWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      // The root is cast between the img_live and v_click lookups. A root that is not a
      // FrameLayout therefore throws ClassCastException after imgClose and imgLive are found, but
      // before v_click and wv are checked.
      FrameLayout renderLayout = (FrameLayout) rootView;

      id = R.id.v_click;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.wv;
      // The found view is cast to WebView on assignment; a different view type under wv throws
      // ClassCastException instead of reaching the null check.
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new MainWindowWebViewBinding((FrameLayout) rootView, imgClose, imgLive, renderLayout,
          vClick, wv);
    }
    // id holds whichever of the four child ids failed first, because each one is assigned just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
