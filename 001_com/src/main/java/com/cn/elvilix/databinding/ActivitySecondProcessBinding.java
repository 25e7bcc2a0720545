/*
 * Binds the activity_second_process layout: the address and busi rows with their name TextViews, a
 * loading frame, a pull-to-refresh list, an empty-state view, a fragment container, an included
 * toolbar, two RecyclerViews and a title row, all below a LinearLayout root. inflate creates the
 * tree, attaches it to a parent only on request, and hands the root to bind. bind resolves the
 * twelve children in a fixed order and throws on the first one it cannot find. The binding keeps
 * the found references in final fields and holds no other state.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;

public final class ActivitySecondProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final LinearLayout busi;

  @NonNull
  public final TextView busiName;

  @NonNull
  public final FrameLayout comapnyListLoading;

  @NonNull
  public final PullToRefreshListView companyList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final LinearLayout title;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of the stored references is null.
   */
  private ActivitySecondProcessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout address, @NonNull TextView addressName, @NonNull LinearLayout busi,
      @NonNull TextView busiName, @NonNull FrameLayout comapnyListLoading,
      @NonNull PullToRefreshListView companyList, @NonNull LinearLayout emptyView,
      @NonNull FrameLayout fragment, @NonNull ToolbarBinding myToolbar, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.address = address;
    this.addressName = addressName;
    this.busi = busi;
    this.busiName = busiName;
    this.comapnyListLoading = comapnyListLoading;
    this.companyList = companyList;
    this.emptyView = emptyView;
    this.fragment = fragment;
    this.myToolbar = myToolbar;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent contributes only layout parameters; adding the view is
    // left to the flag check below.
    View root = inflater.inflate(R.layout.activity_second_process, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest is reported.
    // For example, with both rv1 and title absent, the break happens at rv1 and the error names
    // rv1.
    missingId: {
      id = R.id.address;
      LinearLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.busi;
      LinearLayout busi = ViewBindings.findChildViewById(rootView, id);
      if (busi == null) {
        break missingId;
      }

      id = R.id.busi_name;
      TextView busiName = ViewBindings.findChildViewById(rootView, id);
      if (busiName == null) {
        break missingId;
      }

      id = R.id.comapny_list_loading;
      FrameLayout comapnyListLoading = ViewBindings.findChildViewById(rootView, id);
      if (comapnyListLoading == null) {
        break missingId;
      }

      id = R.id.company_list;
      PullToRefreshListView companyList = ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding, so its inner views are reached through
      // myToolbar and not through fields here.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type (LinearLayout, TextView, FrameLayout, RecyclerView), so a swap would still compile
      // but would bind the wrong views.
      return new ActivitySecondProcessBinding((LinearLayout) rootView, address, addressName, busi,
          busiName, comapnyListLoading, companyList, emptyView, fragment, binding_myToolbar, rv1,
          rv2, title);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message. This
    // runs only after a break, so id is always the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
