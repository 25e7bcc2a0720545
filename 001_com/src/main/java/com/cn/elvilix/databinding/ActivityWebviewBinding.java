/*
 * Binds the activity_webview layout, a LinearLayout holding an included toolbar and a
 * ProgressWebView. inflate builds the tree, attaches it to a parent only on request, and passes it
 * to bind. bind wraps the toolbar in its own binding, then finds the web view, and throws with the
 * resource name of the first missing id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.webview.ProgressWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressWebView webviewInformation;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressWebView webviewInformation) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.webviewInformation = webviewInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent to layout parameters only; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the web view is looked up, so its inner views are reached
      // through myToolbar, not through fields of this class.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.webview_information;
      ProgressWebView webviewInformation = ViewBindings.findChildViewById(rootView, id);
      if (webviewInformation == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither stored reference is null; a root that
      // is not a LinearLayout throws ClassCastException here.
      return new ActivityWebviewBinding((LinearLayout) rootView, binding_myToolbar,
          webviewInformation);
    }
    // For example, if the toolbar is found but webview_information is not, id holds that id, and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
