/*
 * Binds the item_module_five_skeleton layout: a RelativeLayout root holding one LinearLayout
 * (ll_kk), which is the only view exposed besides the root. inflate loads the layout, optionally
 * attaches it and passes it to bind. bind returns a populated binding, or throws when ll_kk is
 * absent.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemModuleFiveSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llKk;

  private ItemModuleFiveSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llKk) {
    this.rootView = rootView;
    this.llKk = llKk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleFiveSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleFiveSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached; attachment, if asked for, is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_module_five_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleFiveSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block has a single failure path: a null ll_kk breaks out, and
    // the code below reports ll_kk by its resource name.
    missingId: {
      id = R.id.ll_kk;
      LinearLayout llKk = ViewBindings.findChildViewById(rootView, id);
      if (llKk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new ItemModuleFiveSkeletonBinding((RelativeLayout) rootView, llKk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
