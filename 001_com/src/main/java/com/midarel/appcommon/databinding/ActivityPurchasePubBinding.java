/*
 * Binds the purchase pub layout: a LinearLayout root, a toolbar, a tab bar, a status view and a
 * ViewPager2, each held as a non-null field. inflate builds the tree from
 * R.layout.activity_purchase_pub and passes it to bind; bind can also take a tree inflated
 * elsewhere. The root is stored twice, as rootView and as main.
 */
package com.midarel.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midarel.appcommon.R;
import com.midarel.uilib.view.TabBarViewPage2;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityPurchasePubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, taken by a cast rather than a lookup, so it can never be
   * reported missing and is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TabBarViewPage2 tab;

  /**
   * Typed as a plain View, so any widget class declared under v_status passes its lookup.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityPurchasePubBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TncToolBar2 myToolbar, @NonNull TabBarViewPage2 tab, @NonNull View vStatus,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.main = main;
    this.myToolbar = myToolbar;
    this.tab = tab;
    this.vStatus = vStatus;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasePubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back; with attachToParent true,
    // parent must be non-null and gets the view before bind checks the children.
    View root = inflater.inflate(R.layout.activity_purchase_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasePubBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws a ClassCastException before
      // any child lookup.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tab;
      TabBarViewPage2 tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActivityPurchasePubBinding((LinearLayout) rootView, main, myToolbar, tab, vStatus,
          vp2);
    }
    // After a break, id names the first view that failed; for example, if tab is found but
    // v_status is not, the message names v_status and vp2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
