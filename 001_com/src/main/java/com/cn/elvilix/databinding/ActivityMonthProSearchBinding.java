/*
 * Gives typed access to the activity_month_pro_search layout: a LinearLayout root with an
 * EditText, a toolbar, a RelativeLayout, two RecyclerViews and a TextView. inflate creates the
 * tree and hands it to bind; bind can also be called on a tree inflated elsewhere. Lookups run in
 * a fixed order inside a labeled block, and the first missing id breaks out to a
 * NullPointerException carrying that id's resource name.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityMonthProSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvPro;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private ActivityMonthProSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvPro, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.et = et;
    this.myToolbar = myToolbar;
    this.rlSearch = rlSearch;
    this.rvCategory = rvCategory;
    this.rvPro = rvPro;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthProSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthProSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so it happens only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_month_pro_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthProSearchBinding bind(@NonNull View rootView) {
    // Break out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the exception after the block names exactly the view that
      // was absent; if et and my_toolbar exist but rl_search does not, the message names
      // rl_search.
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // rv_pro is looked up separately from rv_category, so a layout with only one of the two
      // lists still fails here.
      id = R.id.rv_pro;
      RecyclerView rvPro = ViewBindings.findChildViewById(rootView, id);
      if (rvPro == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // another type.
      return new ActivityMonthProSearchBinding((LinearLayout) rootView, et, myToolbar, rlSearch,
          rvCategory, rvPro, tvSearch);
    }
    // The name comes from the root's own Resources, so it reflects the package the id was defined
    // in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
