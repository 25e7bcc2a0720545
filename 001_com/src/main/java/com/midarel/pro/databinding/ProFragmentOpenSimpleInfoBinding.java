/*
 * Binds a LinearLayout-rooted layout holding an EditText, a TextView and a toolbar sub-layout to
 * typed fields, either by inflating the layout or by wrapping a view that already exists. Both
 * inflate overloads end in bind. bind looks up every required child by id in a fixed order and
 * throws on the first one absent, so any instance it returns has all fields set.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarCancelBinding;
import com.midarel.pro.R;

public final class ProFragmentOpenSimpleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView lengthTv;

  /**
   * Holds a nested binding for the toolbar, not a view; that binding's root view is reachable
   * through its getRoot.
   */
  @NonNull
  public final ToolbarCancelBinding myToolbar;

  private ProFragmentOpenSimpleInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edt,
      @NonNull TextView lengthTv, @NonNull ToolbarCancelBinding myToolbar) {
    this.rootView = rootView;
    this.edt = edt;
    this.lengthTv = lengthTv;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentOpenSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentOpenSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params but
    // returns the inflated root rather than the parent. Passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pro_fragment_open_simple_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentOpenSimpleInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and converted by ToolbarCancelBinding.bind; only the
      // result of that conversion is stored.
      ToolbarCancelBinding binding_myToolbar = ToolbarCancelBinding.bind(myToolbar);

      return new ProFragmentOpenSimpleInfoBinding((LinearLayout) rootView, edt, lengthTv,
          binding_myToolbar);
    }
    // Reached only through a break, when id holds the first id whose lookup failed. For example,
    // if edt is found but length_tv is not, the message names length_tv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
