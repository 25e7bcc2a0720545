/*
 * Binds the pro_activity_bind_register_activity_step_one layout to typed references for a button,
 * a list view and an included toolbar. The inflate overloads create the view tree and delegate to
 * bind. bind looks up each child by ID and either returns a full instance or throws, naming the
 * first missing one. The instance keeps no other state.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

/**
 * The constructor is private, so instances come only from bind or inflate. Every field is filled
 * once there and stays non-null.
 */
public final class ProActivityBindRegisterActivityStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ListView list;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ProActivityBindRegisterActivityStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull ListView list, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.list = list;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindRegisterActivityStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets the parent supply layout parameters without adding the
   * view yet. The root is added afterwards only when attachToParent is true, and in that case
   * parent must be non-null.
   */
  @NonNull
  public static ProActivityBindRegisterActivityStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_activity_bind_register_activity_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindRegisterActivityStepOneBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // Children are checked in the order btn_ok, list, my_toolbar. Because id tracks the current
    // lookup, a missing list ends the block with id set to R.id.list, and my_toolbar is never
    // searched.
    missingId: {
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

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar view in its own binding; this runs only after the view has been
      // found.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The cast requires the layout root to be a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new ProActivityBindRegisterActivityStepOneBinding((LinearLayout) rootView, btnOk, list,
          binding_myToolbar);
    }
    // Converts the failing integer ID into its resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
