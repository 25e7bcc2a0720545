/*
 * Binds the failed-status screen, which has an image, an included toolbar, a confirm button and
 * two tip text views under a LinearLayout root. bind resolves them in a fixed order. The toolbar
 * root is wrapped in a ToolbarBinding as soon as it is found, before the remaining lookups. The
 * first missing id stops binding with a NullPointerException that names it.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class CompActivityOpenStatusFailedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgFailed;

  public final ToolbarBinding myToolbar;

  /**
   * This is declared as Button, so the view with this id must be a Button or a subclass. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  public final Button tvOk;

  public final TextView tvTip;

  public final TextView tvTipMobile;

  private CompActivityOpenStatusFailedBinding(LinearLayout rootView, ImageView imgFailed,
      ToolbarBinding myToolbar, Button tvOk, TextView tvTip, TextView tvTipMobile) {
    this.rootView = rootView;
    this.imgFailed = imgFailed;
    this.myToolbar = myToolbar;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTipMobile = tvTipMobile;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompActivityOpenStatusFailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompActivityOpenStatusFailedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true, the explicit addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_activity_open_status_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompActivityOpenStatusFailedBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its id.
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
      // The nested toolbar binding is built before tv_ok and the tip views are checked. If one of
      // those turns out to be missing, this binding is dropped and the error names that later id.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_ok;
      Button tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_mobile;
      TextView tvTipMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMobile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new CompActivityOpenStatusFailedBinding((LinearLayout) rootView, imgFailed,
          binding_myToolbar, tvOk, tvTip, tvTipMobile);
    }
    // id still holds the failing lookup's id, which getResourceName turns into the name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
