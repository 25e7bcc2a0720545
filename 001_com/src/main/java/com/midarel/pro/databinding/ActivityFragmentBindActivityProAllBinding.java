/*
 * Binds activity_fragment_bind_activity_pro_all, a FrameLayout root with a Button btn_ok and a
 * ListView list. inflate creates the view tree and calls bind, which resolves both children in
 * order. bind returns a fully populated binding or throws a NullPointerException naming the
 * missing ID.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ActivityFragmentBindActivityProAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ListView list;

  private ActivityFragmentBindActivityProAllBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOk, @NonNull ListView list) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBindActivityProAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBindActivityProAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout parameters. The
    // explicit addView below runs when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_fragment_bind_activity_pro_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBindActivityProAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each child must be found and must also have the declared type. A view with this ID but of
      // another class makes the assignment throw ClassCastException rather than reach the
      // missing-ID path.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityFragmentBindActivityProAllBinding((FrameLayout) rootView, btnOk, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
