/*
 * Inflates or wraps the activity_tnc_web layout and keeps typed references to its LinearLayout
 * root and four children: a FrameLayout, a TncToolBar2, a plain View and a ProgressWebView. Both
 * inflate overloads end in bind, which looks each child up by id and builds the binding only when
 * all four exist; otherwise it throws with the first missing id.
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
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityTncWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ProgressWebView webview;

  private ActivityTncWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull TncToolBar2 myToolbar, @NonNull View vStatus, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.myToolbar = myToolbar;
    this.vStatus = vStatus;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTncWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTncWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root, not the parent. The parent
    // only supplies layout params, and attaching is done by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tnc_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTncWebBinding bind(@NonNull View rootView) {
    // Lookups break out of the block with the id of the first missing view.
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

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityTncWebBinding((LinearLayout) rootView, flVideo, myToolbar, vStatus,
          webview);
    }
    // Reached only by break, so id names the failed lookup: if fl_video and my_toolbar resolve but
    // v_status does not, the message carries v_status's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
