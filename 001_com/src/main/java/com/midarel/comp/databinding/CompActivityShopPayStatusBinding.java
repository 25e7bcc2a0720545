/*
 * Wraps the comp_activity_shop_pay_status layout in one object with a final field per view. The
 * layout has a LinearLayout root with an OK button, a state image and two text views. inflate
 * builds the tree and gives its root to bind. bind looks up the four children in field order and
 * returns the object only when each is present; otherwise it throws with the first missing id.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class CompActivityShopPayStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvState;

  /**
   * Private; bind calls it only after all four views have been found, so no field is ever null.
   */
  private CompActivityShopPayStatusBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView imgState, @NonNull TextView tvNo, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgState = imgState;
    this.tvNo = tvNo;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityShopPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityShopPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root, then attaches it only on
    // request. With attachToParent true, the parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.comp_activity_shop_pay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityShopPayStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      // tv_no and tv_state are separate ids, so both must exist in the layout even if only one is
      // used.
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new CompActivityShopPayStatusBinding((LinearLayout) rootView, btnOk, imgState, tvNo,
          tvState);
    }
    // If btn_ok and img_state are found but tv_no is not, id holds R.id.tv_no, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
