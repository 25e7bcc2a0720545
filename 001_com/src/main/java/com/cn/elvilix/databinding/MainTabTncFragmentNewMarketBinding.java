/*
 * Binds the main_tab_tnc_fragment_new_market layout, whose LinearLayout root holds a LinearLayout,
 * a TncToolBar2, a RecyclerView and a plain View. inflate builds the tree and passes it to bind.
 * bind checks each child id in order and builds the binding only when all four are found.
 * Otherwise it throws a NullPointerException carrying the first missing id's resource name.
 * activityMarketIndex, rootView and getRoot are one and the same LinearLayout.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TncToolBar2;

public final class MainTabTncFragmentNewMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMarketIndex;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View vStatus;

  private MainTabTncFragmentNewMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMarketIndex, @NonNull LinearLayout llTool,
      @NonNull TncToolBar2 myToolbar, @NonNull RecyclerView rv, @NonNull View vStatus) {
    this.rootView = rootView;
    this.activityMarketIndex = activityMarketIndex;
    this.llTool = llTool;
    this.myToolbar = myToolbar;
    this.rv = rv;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabTncFragmentNewMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabTncFragmentNewMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true and parent is null, the
    // addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.main_tab_tnc_fragment_new_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabTncFragmentNewMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast first, with no lookup, because the root's own id is not among the children that
      // findChildViewById searches. A root that is not a LinearLayout throws ClassCastException
      // before any child is checked.
      LinearLayout activityMarketIndex = (LinearLayout) rootView;

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new MainTabTncFragmentNewMarketBinding((LinearLayout) rootView, activityMarketIndex,
          llTool, myToolbar, rv, vStatus);
    }
    // getResourceName turns the failing id into its full resource name; for example, when only the
    // RecyclerView is absent, the name ends in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
