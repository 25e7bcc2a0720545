/*
 * Binds the version-two bottom bar: a LinearLayoutCompat root holding items with ids
 * bottom_bar_item_1, 2, 4 and 5. Items 1, 2 and 5 are bound with LayoutBottomBarItemBinding, while
 * item 4 is bound with LayoutBottomBarItemV2Binding; the bar differs from LayoutBottomBarBinding
 * only in that choice and in its layout. A missing item throws here, and a fault inside an item
 * throws from that item's own bind.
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

public final class LayoutBottomBarV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final LayoutBottomBarItemBinding bottomBarItem1;

  @NonNull
  public final LayoutBottomBarItemBinding bottomBarItem2;

  /**
   * The only field typed with the V2 item binding; callers reach item 4's views through it.
   */
  @NonNull
  public final LayoutBottomBarItemV2Binding bottomBarItem4;

  @NonNull
  public final LayoutBottomBarItemBinding bottomBarItem5;

  private LayoutBottomBarV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomBar, @NonNull LayoutBottomBarItemBinding bottomBarItem1,
      @NonNull LayoutBottomBarItemBinding bottomBarItem2,
      @NonNull LayoutBottomBarItemV2Binding bottomBarItem4,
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
  public static LayoutBottomBarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params; the root is added through
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_bar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBarV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    LinearLayoutCompat bottomBar = (LinearLayoutCompat) rootView;
    // The bottomBar cast above happens before any lookup, so a wrong root type fails before any id
    // is checked.
    int id;
    missingId: {
      id = R.id.bottom_bar_item_1;
      View bottomBarItem1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItem1 == null) {
        break missingId;
      }
      // Each nested bind runs immediately, so an error inside item 1 stops the method before item
      // 2 is found, and it names the inner id rather than bottom_bar_item_1.
      LayoutBottomBarItemBinding binding_bottomBarItem1 = LayoutBottomBarItemBinding.bind(bottomBarItem1);

      id = R.id.bottom_bar_item_2;
      View bottomBarItem2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItem2 == null) {
        break missingId;
      }
      LayoutBottomBarItemBinding binding_bottomBarItem2 = LayoutBottomBarItemBinding.bind(bottomBarItem2);

      id = R.id.bottom_bar_item_4;
      View bottomBarItem4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItem4 == null) {
        break missingId;
      }
      // Item 4 is bound with the V2 class; its view must still contain bottom_bar_dot,
      // bottom_bar_item_icon and bottom_bar_item_text under a ConstraintLayout root.
      LayoutBottomBarItemV2Binding binding_bottomBarItem4 = LayoutBottomBarItemV2Binding.bind(bottomBarItem4);

      id = R.id.bottom_bar_item_5;
      View bottomBarItem5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItem5 == null) {
        break missingId;
      }
      LayoutBottomBarItemBinding binding_bottomBarItem5 = LayoutBottomBarItemBinding.bind(bottomBarItem5);

      // rootView and bottomBar are the same object, and the four nested bindings keep references
      // into its children.
      return new LayoutBottomBarV2Binding((LinearLayoutCompat) rootView, bottomBar,
          binding_bottomBarItem1, binding_bottomBarItem2, binding_bottomBarItem4,
          binding_bottomBarItem5);
    }
    // Only lookups in this method reach here; the nested binds throw their own exceptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
