/*
 * View binding for the activity_comp_decoration_use layout. It holds the RelativeLayout root and
 * eleven required children, among them a BannerLayout, several ImageViews and TextViews, two
 * RelativeLayout containers, a TncToolBar2 and a plain View. inflate builds the tree unattached,
 * adds it to a parent only when asked, then calls bind. bind resolves each child by id in field
 * order; the first one missing aborts the whole bind with a NullPointerException, so a partial
 * binding is never returned.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityCompDecorationUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivClose;

  /**
   * The toolbar is a custom TncToolBar2 view found by id, not an included layout with its own
   * binding.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUse;

  /**
   * Typed as plain View because only its presence and layout matter to the binding, not a widget
   * API.
   */
  @NonNull
  public final View vStatus;

  private ActivityCompDecorationUseBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayout banner, @NonNull ImageView iv, @NonNull ImageView ivBig,
      @NonNull ImageView ivClose, @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPreview, @NonNull TextView tv, @NonNull TextView tvDesc,
      @NonNull TextView tvUse, @NonNull View vStatus) {
    this.rootView = rootView;
    this.banner = banner;
    this.iv = iv;
    this.ivBig = ivBig;
    this.ivClose = ivClose;
    this.myToolbar = myToolbar;
    this.rlBottom = rlBottom;
    this.rlPreview = rlPreview;
    this.tv = tv;
    this.tvDesc = tvDesc;
    this.tvUse = tvUse;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompDecorationUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompDecorationUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comp_decoration_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompDecorationUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the same order as the fields, so with several views missing, the error
    // reports the earliest in that order.
    missingId: {
      id = R.id.banner;
      BannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBig;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.vStatus;
      // The lookup is typed as plain View, so any widget class with this id is accepted without a
      // cast failure.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be that type.
      return new ActivityCompDecorationUseBinding((RelativeLayout) rootView, banner, iv, ivBig,
          ivClose, myToolbar, rlBottom, rlPreview, tv, tvDesc, tvUse, vStatus);
    }
    // Only reachable by a break, with id holding the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
