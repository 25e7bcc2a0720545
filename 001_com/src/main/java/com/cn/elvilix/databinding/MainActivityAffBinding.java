/*
 * Binds main_activity_aff, a FrameLayout root holding a FrameLayout, a TncToolBar2 and a
 * ProgressWebView. The inflate overloads create the view tree and pass it to bind. bind resolves
 * the three children in turn and either returns a binding over them or throws naming the first one
 * absent.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.ui.widget.webview.ProgressWebView;
import com.midarel.uilib.view.TncToolBar2;

public final class MainActivityAffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Typed as ProgressWebView, so bind fails with ClassCastException if the webview id names a view
   * of another class.
   */
  @NonNull
  public final ProgressWebView webview;

  private MainActivityAffBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull TncToolBar2 myToolbar, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.myToolbar = myToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the FrameLayout root itself; a true
    // value would return parent and break the cast in bind.
    View root = inflater.inflate(R.layout.main_activity_aff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, while flVideo is a distinct FrameLayout found among
      // its descendants.
      return new MainActivityAffBinding((FrameLayout) rootView, flVideo, myToolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
