/*
 * Gives typed access to six EditText fields and a nested toolbar binding inside the
 * login_fragment_open_main_pro layout. Either inflate overload creates the root view and hands it
 * to bind. bind looks up all seven ids in turn and builds the object only after the last one
 * succeeds. A LinearLayout root is required, and any absent id aborts with an exception naming
 * that id.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarCancelBinding;
import com.midarel.login.R;

public final class LoginFragmentOpenMainProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText keywordEdt1;

  @NonNull
  public final EditText keywordEdt2;

  @NonNull
  public final EditText keywordEdt3;

  @NonNull
  public final EditText keywordEdt4;

  @NonNull
  public final EditText keywordEdt5;

  @NonNull
  public final EditText keywordEdt6;

  /**
   * Nested binding built from the view under my_toolbar. The toolbar's inner views are reached
   * through it instead of through fields on this class.
   */
  @NonNull
  public final ToolbarCancelBinding myToolbar;

  private LoginFragmentOpenMainProBinding(@NonNull LinearLayout rootView,
      @NonNull EditText keywordEdt1, @NonNull EditText keywordEdt2, @NonNull EditText keywordEdt3,
      @NonNull EditText keywordEdt4, @NonNull EditText keywordEdt5, @NonNull EditText keywordEdt6,
      @NonNull ToolbarCancelBinding myToolbar) {
    this.rootView = rootView;
    this.keywordEdt1 = keywordEdt1;
    this.keywordEdt2 = keywordEdt2;
    this.keywordEdt3 = keywordEdt3;
    this.keywordEdt4 = keywordEdt4;
    this.keywordEdt5 = keywordEdt5;
    this.keywordEdt6 = keywordEdt6;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentOpenMainProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentOpenMainProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params. Passing
    // attachToParent true with a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.login_fragment_open_main_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentOpenMainProBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The checks run keyword_edt_1 through keyword_edt_6 and then my_toolbar. If keyword_edt_3 and
    // my_toolbar are both missing, the message names keyword_edt_3, and nothing after it is looked
    // up.
    missingId: {
      id = R.id.keyword_edt_1;
      EditText keywordEdt1 = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdt1 == null) {
        break missingId;
      }

      id = R.id.keyword_edt_2;
      EditText keywordEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdt2 == null) {
        break missingId;
      }

      id = R.id.keyword_edt_3;
      EditText keywordEdt3 = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdt3 == null) {
        break missingId;
      }

      id = R.id.keyword_edt_4;
      EditText keywordEdt4 = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdt4 == null) {
        break missingId;
      }

      id = R.id.keyword_edt_5;
      EditText keywordEdt5 = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdt5 == null) {
        break missingId;
      }

      id = R.id.keyword_edt_6;
      EditText keywordEdt6 = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdt6 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so a missing toolbar is reported by id
      // here rather than inside the nested bind.
      ToolbarCancelBinding binding_myToolbar = ToolbarCancelBinding.bind(myToolbar);

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LoginFragmentOpenMainProBinding((LinearLayout) rootView, keywordEdt1, keywordEdt2,
          keywordEdt3, keywordEdt4, keywordEdt5, keywordEdt6, binding_myToolbar);
    }
    // Converts the id left by the failed lookup into its resource name. The resulting
    // NullPointerException carries that name so the absent view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
