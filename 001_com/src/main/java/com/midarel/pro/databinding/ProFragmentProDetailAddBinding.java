/*
 * Binds a RelativeLayout-rooted layout exposing a RecyclerView and a TextView. inflate creates the
 * tree and hands its root to bind. bind requires both children and either returns the binding or
 * throws naming the first id it could not find.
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

public final class ProFragmentProDetailAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOk;

  private ProFragmentProDetailAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentProDetailAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentProDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the call returns the inflated root. addView then attaches it only
    // when the caller asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pro_fragment_pro_detail_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentProDetailAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; getRoot returns that same object
      // with its concrete type.
      return new ProFragmentProDetailAddBinding((RelativeLayout) rootView, rv, tvOk);
    }
    // rv is looked up first, so if both views are absent the exception names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
