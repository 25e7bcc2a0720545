/*
 * Binds fl_activity_find_cloth_order: a toolbar, a ViewPager, a tab bar and a status view under a
 * LinearLayout root. bind resolves the four children in the order my_toolbar, pager, tabs,
 * v_status and throws on the first absent one, so every field of a returned object is set.
 * Connecting the tabs to the pager is left to the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.view.TabBarViewPage;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityFindClothOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabBarViewPage tabs;

  /**
   * Declared as plain View, so a view of any class with id v_status satisfies bind, and only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View vStatus;

  private FlActivityFindClothOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull ViewPager pager, @NonNull TabBarViewPage tabs,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.tabs = tabs;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityFindClothOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityFindClothOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_activity_find_cloth_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityFindClothOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.v_status;
      // No narrower cast applies to this lookup, so an absent v_status is the only way it can
      // fail.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Built only after all four children were found; the root must be a LinearLayout to pass
      // this cast.
      return new FlActivityFindClothOrderBinding((LinearLayout) rootView, myToolbar, pager, tabs,
          vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
