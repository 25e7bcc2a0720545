/*
 * Binds the comp_fragment_sort_fabric layout, rooted at a FrameLayout, to seven descendants: two
 * TextViews, two LinearLayouts, a ListView, a plain View and a Button. The inflate overloads
 * produce the tree and call bind. bind resolves the IDs one by one in a fixed order and either
 * builds the binding or throws for the first one missing.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.work.space.R;

public final class CompFragmentSortFabricBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allType;

  @NonNull
  public final LinearLayout categoryLinear;

  @NonNull
  public final ListView fabricSortList;

  /**
   * Typed as plain View, so whatever view class carries the line ID in the layout passes the
   * lookup without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout sortMainLl;

  @NonNull
  public final TextView textileTv;

  /**
   * The two TextView and two LinearLayout parameters share types, so bind's argument order must
   * follow this parameter order for each field to get its own view.
   */
  private CompFragmentSortFabricBinding(@NonNull FrameLayout rootView, @NonNull TextView allType,
      @NonNull LinearLayout categoryLinear, @NonNull ListView fabricSortList, @NonNull View line,
      @NonNull Button okBtn, @NonNull LinearLayout sortMainLl, @NonNull TextView textileTv) {
    this.rootView = rootView;
    this.allType = allType;
    this.categoryLinear = categoryLinear;
    this.fabricSortList = fabricSortList;
    this.line = line;
    this.okBtn = okBtn;
    this.sortMainLl = sortMainLl;
    this.textileTv = textileTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentSortFabricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentSortFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's FrameLayout root. A true
    // attachToParent with a null parent makes the next addView throw NullPointerException.
    View root = inflater.inflate(R.layout.comp_fragment_sort_fabric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentSortFabricBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is all_type, category_linear, fabric_sort_list, line, ok_btn, sort_main_ll,
    // textile_tv. For example, if the first four resolve but ok_btn does not, id still holds
    // R.id.ok_btn when the block is left.
    missingId: {
      id = R.id.all_type;
      TextView allType = ViewBindings.findChildViewById(rootView, id);
      if (allType == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.textile_tv;
      TextView textileTv = ViewBindings.findChildViewById(rootView, id);
      if (textileTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the FrameLayout cast on the root is the final
      // check and throws ClassCastException for any other root type.
      return new CompFragmentSortFabricBinding((FrameLayout) rootView, allType, categoryLinear,
          fabricSortList, line, okBtn, sortMainLl, textileTv);
    }
    // Reached only by a break, so the message reports exactly one ID: the earliest missing in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
