/*
 * Wraps the single PullToRefreshListView of the pur_fragment_bind_search_by_category layout, under
 * a LinearLayout root, in a typed final field. Both inflate methods end in bind, which resolves
 * the list by id and throws NullPointerException naming that id if the list is absent.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.trade.R;

public final class PurFragmentBindSearchByCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView lvPur;

  /**
   * Private, so instances exist only after bind has found the list view.
   */
  private PurFragmentBindSearchByCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView lvPur) {
    this.rootView = rootView;
    this.lvPur = lvPur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurFragmentBindSearchByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurFragmentBindSearchByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. Attaching happens below, and a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.pur_fragment_bind_search_by_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurFragmentBindSearchByCategoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lv_pur;
      // This lookup is the only one, so a failure here always reports lv_pur.
      PullToRefreshListView lvPur = ViewBindings.findChildViewById(rootView, id);
      if (lvPur == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PurFragmentBindSearchByCategoryBinding((LinearLayout) rootView, lvPur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
