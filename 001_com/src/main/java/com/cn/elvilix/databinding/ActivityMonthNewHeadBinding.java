/*
 * Gives typed access to the activity_month_new_head layout: a LinearLayout root holding a
 * BannerLayout and a ScrollGridView, both required. inflate builds the tree and passes it to bind,
 * which looks up the two ids in turn and throws a NullPointerException naming the first one
 * missing.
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
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.ui.widget.banner.BannerLayout;

public final class ActivityMonthNewHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout bannerCarousel;

  @NonNull
  public final ScrollGridView gvCategory;

  /**
   * Reached only through bind, after both children were found.
   */
  private ActivityMonthNewHeadBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bannerCarousel, @NonNull ScrollGridView gvCategory) {
    this.rootView = rootView;
    this.bannerCarousel = bannerCarousel;
    this.gvCategory = gvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthNewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthNewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attaching, if asked for, happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_month_new_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthNewHeadBinding bind(@NonNull View rootView) {
    // Break out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_carousel;
      BannerLayout bannerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bannerCarousel == null) {
        break missingId;
      }

      // Reached only when banner_carousel was found, so a layout missing both views reports
      // banner_carousel.
      id = R.id.gv_category;
      ScrollGridView gvCategory = ViewBindings.findChildViewById(rootView, id);
      if (gvCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityMonthNewHeadBinding((LinearLayout) rootView, bannerCarousel, gvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
