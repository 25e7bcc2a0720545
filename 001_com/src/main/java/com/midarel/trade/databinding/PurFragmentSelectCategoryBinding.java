/*
 * Wraps four views of the pur_fragment_select_category layout in typed final fields: two
 * LinearLayouts, a ListView and a Button, under a FrameLayout root. Each inflate method inflates
 * the layout and hands the root to bind. bind looks the views up by id in a fixed order and either
 * returns a complete binding or throws NullPointerException naming the first id it could not find.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;

public final class PurFragmentSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout categoryLinear;

  @NonNull
  public final ListView fabricSortList;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout sortMainLl;

  /**
   * Private, so a binding is built only from the views that bind has already checked for null.
   */
  private PurFragmentSelectCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout categoryLinear, @NonNull ListView fabricSortList, @NonNull Button okBtn,
      @NonNull LinearLayout sortMainLl) {
    this.rootView = rootView;
    this.categoryLinear = categoryLinear;
    this.fabricSortList = fabricSortList;
    this.okBtn = okBtn;
    this.sortMainLl = sortMainLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, narrowed to FrameLayout.
    return rootView;
  }

  @NonNull
  public static PurFragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurFragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With attachToParent true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.pur_fragment_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurFragmentSelectCategoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets a break carry the failing id out of the labeled block.
      id = R.id.category_linear;
      LinearLayout categoryLinear = ViewBindings.findChildViewById(rootView, id);
      if (categoryLinear == null) {
        break missingId;
      }

      id = R.id.fabric_sort_list;
      ListView fabricSortList = ViewBindings.findChildViewById(rootView, id);
      if (fabricSortList == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.sort_main_ll;
      LinearLayout sortMainLl = ViewBindings.findChildViewById(rootView, id);
      if (sortMainLl == null) {
        break missingId;
      }

      // Here the root is cast to FrameLayout, not LinearLayout. A layout whose root has another
      // type throws ClassCastException.
      return new PurFragmentSelectCategoryBinding((FrameLayout) rootView, categoryLinear,
          fabricSortList, okBtn, sortMainLl);
    }
    // For example, if category_linear and fabric_sort_list are found but ok_btn is not, the
    // message names ok_btn, and sort_main_ll is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
