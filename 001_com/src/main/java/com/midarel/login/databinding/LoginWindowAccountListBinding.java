/*
 * Binds the login_window_account_list layout: its LinearLayout root is exposed both through
 * getRoot and as llAccountList, alongside one ListView. inflate creates the root, and bind checks
 * only lv_account_list before building the object.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;

public final class LoginWindowAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llAccountList;

  @NonNull
  public final ListView lvAccountList;

  private LoginWindowAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountList, @NonNull ListView lvAccountList) {
    this.rootView = rootView;
    this.llAccountList = llAccountList;
    this.lvAccountList = lvAccountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWindowAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWindowAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. A null parent with attachToParent true fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.login_window_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWindowAccountListBinding bind(@NonNull View rootView) {
    // The root doubles as llAccountList, so a root that is not a LinearLayout throws
    // ClassCastException before the list lookup runs.
    LinearLayout llAccountList = (LinearLayout) rootView;

    int id = R.id.lv_account_list;
    ListView lvAccountList = ViewBindings.findChildViewById(rootView, id);
    // A missing lv_account_list is the single failure case. It is reported by resource name as a
    // NullPointerException.
    if (lvAccountList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root again for rootView; this always succeeds because the cast above already
    // passed.
    return new LoginWindowAccountListBinding((LinearLayout) rootView, llAccountList, lvAccountList);
  }
}
