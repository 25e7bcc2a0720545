/*
 * Binds the fragment_tab_sort layout, whose root must be a LinearLayout, to typed fields for four
 * of its child views. inflate builds the tree and calls bind. bind finds the four children by id
 * in order and throws a NullPointerException naming the first absent id, so a returned instance
 * always has every field set.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FragmentTabSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final FrameLayout tabSort;

  @NonNull
  public final View vStatus;

  private FragmentTabSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTool,
      @NonNull TncToolBar2 myToolbar, @NonNull FrameLayout tabSort, @NonNull View vStatus) {
    this.rootView = rootView;
    this.llTool = llTool;
    this.myToolbar = myToolbar;
    this.tabSort = tabSort;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of lookups decides which id is named when more than one is absent; ll_tool is
      // checked first.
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

      id = R.id.tab_sort;
      FrameLayout tabSort = ViewBindings.findChildViewById(rootView, id);
      if (tabSort == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException after all
      // four lookups have passed.
      return new FragmentTabSortBinding((LinearLayout) rootView, llTool, myToolbar, tabSort,
          vStatus);
    }
    // id still holds the id of the failed lookup, since each break leaves it set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
