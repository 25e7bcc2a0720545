/*
 * Binds the views of the comp_business_code layout to typed fields. inflate creates the view tree
 * from the layout and passes it to bind. bind casts the root to LinearLayout and looks up the
 * required GridLayout child with ID gv. The resulting object keeps the root and that child, and
 * getRoot returns the root.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class CompBusinessCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentMain;

  @NonNull
  public final GridLayout gv;

  private CompBusinessCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentMain, @NonNull GridLayout gv) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.gv = gv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompBusinessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompBusinessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent for layout
    // parameters, while adding happens separately below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.comp_business_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompBusinessCodeBinding bind(@NonNull View rootView) {
    LinearLayout fragmentMain = (LinearLayout) rootView;

    int id = R.id.gv;
    GridLayout gv = ViewBindings.findChildViewById(rootView, id);
    if (gv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CompBusinessCodeBinding((LinearLayout) rootView, fragmentMain, gv);
  }
}
