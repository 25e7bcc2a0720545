/*
 * Binds the comp_fragment_open_select_category layout, a LinearLayout root, to a FrameLayout and a
 * TncToolBar2. inflate hands the new tree to bind, which looks up both IDs and throws if either is
 * absent.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

public final class CompFragmentOpenSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentMain;

  @NonNull
  public final TncToolBar2 myToolbar;

  private CompFragmentOpenSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentMain, @NonNull TncToolBar2 myToolbar) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentOpenSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which then requires a non-null
    // parent. Either way, bind runs afterwards and may still throw.
    View root = inflater.inflate(R.layout.comp_fragment_open_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentOpenSelectCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fragment_main is checked before my_toolbar, so when both are missing the exception names
    // fragment_main.
    missingId: {
      id = R.id.fragment_main;
      FrameLayout fragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMain == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed. The LinearLayout cast on the root is the last
      // check and fails with ClassCastException for any other root type.
      return new CompFragmentOpenSelectCategoryBinding((LinearLayout) rootView, fragmentMain,
          myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
