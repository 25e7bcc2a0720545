/*
 * Binds the recent-contacts screen layout. A LinearLayout root holds a toolbar and a status text
 * view. inflate loads the layout, and bind looks up the two child views by id, throwing an
 * exception that names the first one it does not find.
 */
package com.midarel.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.exhibition.R;
import com.midarel.uilib.view.TncToolBar;

public final class ExhibitionActivityRecentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final TextView tvNimStatus;

  private ExhibitionActivityRecentContactBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar myToolbar, @NonNull TextView tvNimStatus) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.tvNimStatus = tvNimStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionActivityRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionActivityRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is added to by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exhibition_activity_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionActivityRecentContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If my_toolbar is missing, the break leaves id at R.id.my_toolbar and tv_nim_status is never
    // searched.
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_nim_status;
      TextView tvNimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNimStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ExhibitionActivityRecentContactBinding((LinearLayout) rootView, myToolbar,
          tvNimStatus);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
