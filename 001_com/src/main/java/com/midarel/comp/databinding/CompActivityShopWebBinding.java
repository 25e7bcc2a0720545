/*
 * Wraps the comp_activity_shop_web layout in one object with a final field per view. The layout
 * has a FrameLayout root holding an androidx Toolbar, an included toolbar layout, a status view
 * and a ProgressWebView. inflate builds the tree and passes its root to bind. bind looks up the
 * four children in field order and builds the object only if each exists; otherwise it throws
 * naming the first missing id.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.webview.ProgressWebView;

public final class CompActivityShopWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * exToolbar is a Toolbar widget found directly by id, unlike myToolbar, which is an included
   * layout reached through its own binding.
   */
  @NonNull
  public final Toolbar exToolbar;

  @NonNull
  public final ToolbarBinding myToolbar;

  /**
   * Kept as a plain View, so any view type under status_view passes the lookup.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final ProgressWebView webview;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private CompActivityShopWebBinding(@NonNull FrameLayout rootView, @NonNull Toolbar exToolbar,
      @NonNull ToolbarBinding myToolbar, @NonNull View statusView,
      @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.exToolbar = exToolbar;
    this.myToolbar = myToolbar;
    this.statusView = statusView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityShopWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityShopWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is what bind receives.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.comp_activity_shop_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityShopWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.ex_toolbar;
      Toolbar exToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exToolbar == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The found view is passed to ToolbarBinding.bind, and that binding is what the field holds.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new CompActivityShopWebBinding((FrameLayout) rootView, exToolbar, binding_myToolbar,
          statusView, webview);
    }
    // If ex_toolbar and my_toolbar are found but status_view is not, id holds R.id.status_view,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
