/*
 * Binds a bottom bar whose root is a LinearLayoutCompat holding four item views, with ids
 * bottom_bar_item_1, 2, 4 and 5; no item 3 is looked up. Each found item view is passed to
 * LayoutBottomBarItemBinding.bind, so the bar's binding nests four item bindings. A missing item
 * throws here, while a missing part inside an item throws from the nested bind. The root is
 * exposed twice, through getRoot and through bottomBar.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class LayoutBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, cast once for this field.
   */
  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final LayoutBottomBarItemBinding bottomBarItem1;

  @NonNull
  public final LayoutBottomBarItemBinding bottomBarItem2;

  @NonNull
  public final LayoutBottomBarItemBinding bottomBarItem4;

  @NonNull
  public final LayoutBottomBarItemBinding bottomBarItem5;

  private LayoutBottomBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomBar, @NonNull LayoutBottomBarItemBinding bottomBarItem1,
      @NonNull LayoutBottomBarItemBinding bottomBarItem2,
      @NonNull LayoutBottomBarItemBinding bottomBarItem4,
      @NonNull LayoutBottomBarItemBinding bottomBarItem5) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBarItem1 = bottomBarItem1;
    this.bottomBarItem2 = bottomBarItem2;
    this.bottomBarItem4 = bottomBarItem4;
    this.bottomBarItem5 = bottomBarItem5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only sizes the root; attaching happens only through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    LinearLayoutCompat bottomBar = (LinearLayoutCompat) rootView;
    // The bottomBar cast above runs before any lookup, so a root that is not a LinearLayoutCompat
    // fails with ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.bottom_bar_item_1;
      // The item is fetched as a plain View because its own binding class resolves its children
      // and casts it.
      View bottomBarItem1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItem1 == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup, so a fault inside item 1 throws before item
      // 2 is searched. The message names the inner id, such as bottom_bar_dot, rather than
      // bottom_bar_item_1, and the item view must itself be a ConstraintLayout for the nested bind
      // to succeed.
      LayoutBottomBarItemBinding binding_bottomBarItem1 = LayoutBottomBarItemBinding.bind(bottomBarItem1);

      id = R.id.bottom_bar_item_2;
      View bottomBarItem2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItem2 == null) {
        break missingId;
      }
      LayoutBottomBarItemBinding binding_bottomBarItem2 = LayoutBottomBarItemBinding.bind(bottomBarItem2);

      // The ids skip from 2 to 4, and the field names follow that numbering.
      id = R.id.bottom_bar_item_4;
      View bottomBarItem4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItem4 == null) {
        break missingId;
      }
      LayoutBottomBarItemBinding binding_bottomBarItem4 = LayoutBottomBarItemBinding.bind(bottomBarItem4);

      id = R.id.bottom_bar_item_5;
      View bottomBarItem5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItem5 == null) {
        break missingId;
      }
      LayoutBottomBarItemBinding binding_bottomBarItem5 = LayoutBottomBarItemBinding.bind(bottomBarItem5);

      return new LayoutBottomBarBinding((LinearLayoutCompat) rootView, bottomBar, binding_bottomBarItem1, binding_bottomBarItem2, binding_bottomBarItem4, binding_bottomBarItem5);
    }
    // Only ids from this method's own lookups reach this line; failures inside the nested binds
    // throw from LayoutBottomBarItemBinding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
