/*
 * Wraps the fragment_web_view_v1 layout, a LinearLayout root with two FrameLayouts and a
 * ProgressWebView, in typed fields. The inflate overloads inflate the layout and hand it to bind.
 * bind resolves the three children in the order fl, fl_video, webview and stops at the first one
 * absent, throwing a NullPointerException with that id's resource name.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.webview.ProgressWebView;

public final class FragmentWebViewV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ProgressWebView webview;

  private FragmentWebViewV1Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull FrameLayout flVideo, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.fl = fl;
    this.flVideo = flVideo;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. Attaching to parent
    // happens on the next lines only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_web_view_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewV1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if fl is found but fl_video is not, id still holds R.id.fl_video at the break, so
    // the message names fl_video and webview is never looked up.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentWebViewV1Binding((LinearLayout) rootView, fl, flVideo, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
