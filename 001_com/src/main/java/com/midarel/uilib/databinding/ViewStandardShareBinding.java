/*
 * Binds the share layout's cancel button and icon grid. Unlike the dialog binding, inflate puts
 * the layout straight into a required parent and then binds that parent, so the binding's root is
 * the caller's container rather than a new view.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class ViewStandardShareBinding implements ViewBinding {
  private final View rootView;

  public final TextView btnShareCancel;

  public final GridView layoutShareIcons;

  private ViewStandardShareBinding(View rootView, TextView btnShareCancel,
      GridView layoutShareIcons) {
    this.rootView = rootView;
    this.btnShareCancel = btnShareCancel;
    this.layoutShareIcons = layoutShareIcons;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewStandardShareBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected up front because the layout is inflated straight into it and the
    // parent then becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_standard_share, parent);
    return bind(parent);
  }

  public static ViewStandardShareBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_share_cancel;
      TextView btnShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCancel == null) {
        break missingId;
      }

      id = R.id.layout_share_icons;
      GridView layoutShareIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareIcons == null) {
        break missingId;
      }

      // Both ids were found under rootView. The root is stored as given, with no cast, so any View
      // type can serve as root.
      return new ViewStandardShareBinding(rootView, btnShareCancel, layoutShareIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
