/*
 * Binds the pro_activity_add_success layout, a LinearLayout root with a TncToolBar2 and three
 * TextViews, to public fields. inflate creates the tree and passes it to bind. bind resolves
 * my_toolbar first, then tv_back, tv_manage and tv_send, and returns only when all four are
 * present, so no field of a returned binding is null.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ProActivityAddSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvSend;

  private ProActivityAddSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView tvBack, @NonNull TextView tvManage,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.tvBack = tvBack;
    this.tvManage = tvManage;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment is handled
    // separately.
    View root = inflater.inflate(R.layout.pro_activity_add_success, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityAddSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The toolbar is checked before the text views, so a layout missing both my_toolbar and
    // tv_send reports my_toolbar.
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ProActivityAddSuccessBinding((LinearLayout) rootView, myToolbar, tvBack, tvManage,
          tvSend);
    }
    // Converts the missing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
