/*
 * Binds the view_face_valid_type_dialog layout. The inflate overloads build the tree, and bind
 * resolves its three required children into final fields of a holder whose root is a LinearLayout.
 * Any missing child makes bind throw, so a returned holder never holds a null.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class ViewFaceValidTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebank;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView txtTitle;

  private ViewFaceValidTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebank, @NonNull LinearLayout llZfb, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llWebank = llWebank;
    this.llZfb = llZfb;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaceValidTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaceValidTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_face_valid_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaceValidTypeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run in the order ll_webank, ll_zfb, txt_title. If ll_zfb and txt_title are both
    // absent, the exception names ll_zfb.
    missingId: {
      id = R.id.ll_webank;
      LinearLayout llWebank = ViewBindings.findChildViewById(rootView, id);
      if (llWebank == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout, matching the type getRoot returns.
      return new ViewFaceValidTypeDialogBinding((LinearLayout) rootView, llWebank, llZfb, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
