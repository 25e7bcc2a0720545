/*
 * Wraps the live_activity_bind_web_no_title layout, a LinearLayout root with one WebView child,
 * behind the ViewBinding interface. Both inflate overloads create the root and pass it to bind,
 * which finds the WebView and builds the holder; callers that already hold the inflated view call
 * bind themselves.
 */
package com.midarel.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.exhibition.R;

public final class LiveActivityBindWebNoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wv;

  private LiveActivityBindWebNoTitleBinding(@NonNull LinearLayout rootView, @NonNull WebView wv) {
    this.rootView = rootView;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityBindWebNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityBindWebNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps the return value as the
    // inflated root; the root is attached afterwards only when attachToParent is true, and a null
    // parent then fails.
    View root = inflater.inflate(R.layout.live_activity_bind_web_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityBindWebNoTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv;
      // Only views below rootView are searched; if no WebView with this id is there, the break
      // leads to the exception naming R.id.wv.
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new LiveActivityBindWebNoTitleBinding((LinearLayout) rootView, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
