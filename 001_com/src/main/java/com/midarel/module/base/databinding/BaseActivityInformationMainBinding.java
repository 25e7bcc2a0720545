/*
 * Binds the views of the base_activity_information_main layout. Either inflate overload builds the
 * view tree from that layout and hands its root to bind. bind looks up a toolbar and a WebView by
 * id and keeps them, with the root, in final fields. Callers use getRoot for the whole tree and
 * the two public fields for the children.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;
import com.midarel.uilib.view.TncToolBar2;

public final class BaseActivityInformationMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final WebView webviewInformation;

  private BaseActivityInformationMainBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull WebView webviewInformation) {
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
  public static BaseActivityInformationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityInformationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view to it. Attaching happens below only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.base_activity_information_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityInformationMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first required
    // view that was not found.
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.webview_information;
      WebView webviewInformation = ViewBindings.findChildViewById(rootView, id);
      if (webviewInformation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes this
      // throw ClassCastException.
      return new BaseActivityInformationMainBinding((LinearLayout) rootView, myToolbar,
          webviewInformation);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the view, for example one ending in id/webview_information.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
