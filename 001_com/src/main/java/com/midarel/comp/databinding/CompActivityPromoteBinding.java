/*
 * Wraps the comp_activity_promote layout in one object with a final field per view: a LinearLayout
 * root with a list, a phone row with its text, and an included toolbar. inflate builds the tree,
 * and bind looks up each view in field order. If any one is absent, no object is built and a
 * NullPointerException names the missing id.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class CompActivityPromoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; only bind calls it, and only once all four child views have been found.
   */
  private CompActivityPromoteBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull LinearLayout llPhone, @NonNull ToolbarBinding myToolbar, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.list = list;
    this.llPhone = llPhone;
    this.myToolbar = myToolbar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view while still using the
    // parent for layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comp_activity_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityPromoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The included toolbar is kept as the binding that ToolbarBinding.bind returns, so myToolbar
      // gives access to that layout's views.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CompActivityPromoteBinding((LinearLayout) rootView, list, llPhone,
          binding_myToolbar, tvPhone);
    }
    // If list and ll_phone are found but my_toolbar is not, id still holds R.id.my_toolbar, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
