/*
 * Binds the fl_activity_my_collect_bro_list layout, a LinearLayout root holding a toolbar, a tab
 * bar and a ViewPager2, so callers reach these three views without their own lookups. inflate and
 * bind both lead to the private constructor, which receives only views already checked against
 * null.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.view.TabBarViewPage2;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityMyCollectBroListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TabBarViewPage2 tbvp2;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private; bind is the only caller, after all three lookups have succeeded.
   */
  private FlActivityMyCollectBroListBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull TabBarViewPage2 tbvp2, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.tbvp2 = tbvp2;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityMyCollectBroListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityMyCollectBroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned for bind; if attachment is
    // requested, addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fl_activity_my_collect_bro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityMyCollectBroListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id so the error can name it.
    int id;
    // Checked as my_toolbar, then tbvp2, then vp2; a layout missing both tbvp2 and vp2 reports
    // tbvp2.
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tbvp2;
      TabBarViewPage2 tbvp2 = ViewBindings.findChildViewById(rootView, id);
      if (tbvp2 == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; otherwise it throws a
      // ClassCastException here.
      return new FlActivityMyCollectBroListBinding((LinearLayout) rootView, myToolbar, tbvp2, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
