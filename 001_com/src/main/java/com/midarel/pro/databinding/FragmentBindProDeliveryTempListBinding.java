/*
 * Gives typed access to the list, the rl_ok container and the confirm button of the
 * fragment_bind_pro_delivery_temp_list layout. The one-argument inflate delegates with no parent
 * and no attach. The three-argument form inflates, optionally adds the root to the parent and then
 * binds. bind resolves the three children in field order and fails on the first one that is
 * absent.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class FragmentBindProDeliveryTempListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final Button tvConfirm;

  private FragmentBindProDeliveryTempListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView list, @NonNull RelativeLayout rlOk, @NonNull Button tvConfirm) {
    this.rootView = rootView;
    this.list = list;
    this.rlOk = rlOk;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindProDeliveryTempListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so the layout_
    // attributes on the root element in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindProDeliveryTempListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_pro_delivery_temp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindProDeliveryTempListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_ok;
      RelativeLayout rlOk = ViewBindings.findChildViewById(rootView, id);
      // Lookups run list, then rl_ok, then tv_confirm. If both rl_ok and tv_confirm were missing,
      // only rl_ok would be reported.
      if (rlOk == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FragmentBindProDeliveryTempListBinding((RelativeLayout) rootView, list, rlOk,
          tvConfirm);
    }
    // Converts the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
