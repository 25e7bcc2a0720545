/*
 * Binds a RelativeLayout-rooted layout with a TncToolBar2, a nested RelativeLayout, a RecyclerView
 * and five TextViews to typed fields. Both inflate overloads lead to bind. bind resolves the eight
 * children in a fixed order and throws on the first absent id, so callers never receive a partly
 * filled binding.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ProFragmentPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvNumTotal;

  /**
   * Only bind calls this constructor, and only after each argument has been checked for null.
   */
  private ProFragmentPropBinding(@NonNull RelativeLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlNum, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvNum,
      @NonNull TextView tvNumTitle, @NonNull TextView tvNumTotal) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rlNum = rlNum;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvNumTitle = tvNumTitle;
    this.tvNumTotal = tvNumTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentPropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout attributes; the caller is
    // left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the new root instead of the parent. Passing attachToParent
    // as true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.pro_fragment_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentPropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_total;
      TextView tvNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTotal == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. With five TextView parameters in a
      // row, a reordering still compiles but binds the wrong views.
      return new ProFragmentPropBinding((RelativeLayout) rootView, myToolbar, rlNum, rv, tvCancel,
          tvConfirm, tvNum, tvNumTitle, tvNumTotal);
    }
    // id holds the id of the lookup that failed; for example, it is R.id.tv_num_title when the
    // first six views exist. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
