/*
 * Binds base_activity_webview_info, where the toolbar id marks a nested layout. bind finds that
 * view, wraps it in a ToolbarBinding, and exposes the nested binding instead of the raw view. The
 * web area is a ProgressWebView rather than a plain WebView. The inflate overloads feed bind as in
 * the other bindings, and any missing id ends in a NullPointerException naming it.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.webview.ProgressWebView;
import com.midarel.module.base.R;

public final class BaseActivityWebviewInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view, so the toolbar's child views are reached through the
   * ToolbarBinding's own members.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressWebView webviewInformation;

  private BaseActivityWebviewInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding myToolbar, @NonNull ProgressWebView webviewInformation) {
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
  public static BaseActivityWebviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityWebviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_activity_webview_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityWebviewInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_toolbar;
      // Typed as plain View because only the nested binding below needs the concrete layout.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The nested bind runs before webview_information is checked, so the toolbar is already
      // bound when a missing web view causes the throw.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.webview_information;
      // The assignment casts to ProgressWebView, so a plain WebView under this id would fail with
      // ClassCastException.
      ProgressWebView webviewInformation = ViewBindings.findChildViewById(rootView, id);
      if (webviewInformation == null) {
        break missingId;
      }

      // The nested binding is stored in place of the raw toolbar view; the root cast requires a
      // LinearLayout.
      return new BaseActivityWebviewInfoBinding((LinearLayout) rootView, binding_myToolbar,
          webviewInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
