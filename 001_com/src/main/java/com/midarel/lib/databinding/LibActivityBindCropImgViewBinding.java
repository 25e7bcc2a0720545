/*
 * Binds the lib_activity_bind_crop_img_view layout, a RelativeLayout holding a LinearLayout, a
 * TncToolBar2 toolbar, a HackyViewPager, a TextView and a plain View, into one holder of typed
 * fields. Callers either inflate the layout or hand an existing root to bind. bind resolves the
 * five IDs in a fixed order and stops at the first that is not found, throwing a
 * NullPointerException that names it. The lookup's generic result is assigned straight to each
 * field's type, so a view with the right ID but the wrong class fails with ClassCastException.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.photoview.HackyViewPager;
import com.midarel.uilib.view.TncToolBar2;

public final class LibActivityBindCropImgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TextView tvComplate;

  @NonNull
  public final View vStatus;

  private LibActivityBindCropImgViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCrop, @NonNull TncToolBar2 myToolbar, @NonNull HackyViewPager pager,
      @NonNull TextView tvComplate, @NonNull View vStatus) {
    this.rootView = rootView;
    this.llCrop = llCrop;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.tvComplate = tvComplate;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibActivityBindCropImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to decide where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibActivityBindCropImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_activity_bind_crop_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityBindCropImgViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // IDs are checked in the order llCrop, my_toolbar, pager, tvComplate, vStatus; if both pager
    // and vStatus are absent, the exception names pager because the block exits at the first null.
    missingId: {
      id = R.id.llCrop;
      LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
      if (llCrop == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvComplate;
      TextView tvComplate = ViewBindings.findChildViewById(rootView, id);
      if (tvComplate == null) {
        break missingId;
      }

      id = R.id.vStatus;
      // vStatus is typed as plain View, so a widget of any class carrying that ID satisfies the
      // lookup.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a RelativeLayout.
      return new LibActivityBindCropImgViewBinding((RelativeLayout) rootView, llCrop, myToolbar,
          pager, tvComplate, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
