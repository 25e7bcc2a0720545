/*
 * Binds view_main_page_tab: a RelativeLayout root, exposed both as rootView and as rlAll, holding
 * an ImageView ivTabSelect and a TextView tvTab. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass it to bind. bind can also wrap a view inflated
 * elsewhere. bind looks up iv_tab_select, casts the root, then looks up tv_tab. A missing child
 * makes bind throw NullPointerException naming its ID.
 */
package com.cn.elvilix.databinding;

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

import com.cn.elvilix.R;

public final class ViewMainPageTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvTab;

  private ViewMainPageTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabSelect, @NonNull RelativeLayout rlAll, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivTabSelect = ivTabSelect;
    this.rlAll = rlAll;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainPageTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainPageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does so afterwards and throws NullPointerException if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_page_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainPageTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID in it for the error message.
    missingId: {
      id = R.id.iv_tab_select;
      ImageView ivTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect == null) {
        break missingId;
      }

      // Cast after the first lookup. A missing iv_tab_select is reported before a wrong root type
      // would raise ClassCastException.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // rlAll and the root argument are the same object.
      return new ViewMainPageTabBinding((RelativeLayout) rootView, ivTabSelect, rlAll, tvTab);
    }
    // The message uses the package:type/entry resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
