/*
 * Wraps the comp_activity_open_status_suc layout, a LinearLayout root with an image, an included
 * toolbar and a button, in one object that holds a final field for each. Both inflate overloads
 * build the view tree and hand its root to bind. bind finds every child by id and throws if any is
 * absent, so a returned object never has an empty field.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class CompActivityOpenStatusSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFailed;

  /**
   * Holds the result of ToolbarBinding.bind on the included view, not the raw view, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final Button tvOk;

  /**
   * Private, so instances come only from bind, after every view passed in has been found.
   */
  private CompActivityOpenStatusSucBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFailed, @NonNull ToolbarBinding myToolbar, @NonNull Button tvOk) {
    this.rootView = rootView;
    this.imgFailed = imgFailed;
    this.myToolbar = myToolbar;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityOpenStatusSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityOpenStatusSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the parent only supplies layout params and the
    // returned view is the layout root, not the parent. Attaching is then done by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comp_activity_open_status_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityOpenStatusSucBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.img_failed;
      ImageView imgFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgFailed == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_ok;
      Button tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new CompActivityOpenStatusSucBinding((LinearLayout) rootView, imgFailed,
          binding_myToolbar, tvOk);
    }
    // If img_failed is found but my_toolbar is not, id still holds R.id.my_toolbar, so the message
    // ends with that id's resource name in the package:id/my_toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
