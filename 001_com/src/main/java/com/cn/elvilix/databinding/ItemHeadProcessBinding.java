/*
 * Binds the item_head_process layout, whose LinearLayout root contains a RecyclerView and a
 * TextView, both exposed as final fields. inflate creates the layout detached, adds it to the
 * parent only on request and hands the root to bind. bind checks rv before tv_1 and builds the
 * binding only when both are found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

/**
 * View binding for the item_head_process layout.
 */
public final class ItemHeadProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  private ItemHeadProcessBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.rv = rv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the parent shape the root's layout params without attaching
    // it; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_head_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadProcessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type ends in ClassCastException.
      return new ItemHeadProcessBinding((LinearLayout) rootView, rv, tv1);
    }
    // Reached only after a break, when id holds rv or tv_1, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
