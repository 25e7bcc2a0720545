/*
 * Binds the item_module_five layout: a HorizontalScrollView (hv_kk), a LinearLayout (ll_kk) and an
 * included title section wrapped in its own IncludeMainTabModuleTitleBinding. bind checks hv_kk,
 * i_title and ll_kk in that order. The included view goes to the nested binding's bind as soon as
 * it is found, so that nested call runs before ll_kk is looked up. Both inflate overloads end in
 * bind, so a new view and a supplied view get the same checks.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemModuleFiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hvKk;

  /**
   * This field holds a binding object rather than a View, so callers reach the title's views
   * through that binding.
   */
  @NonNull
  public final IncludeMainTabModuleTitleBinding iTitle;

  @NonNull
  public final LinearLayout llKk;

  private ItemModuleFiveBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hvKk, @NonNull IncludeMainTabModuleTitleBinding iTitle,
      @NonNull LinearLayout llKk) {
    this.rootView = rootView;
    this.hvKk = hvKk;
    this.iTitle = iTitle;
    this.llKk = llKk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when attachToParent is true. A
    // null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.item_module_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleFiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hv_kk;
      HorizontalScrollView hvKk = ViewBindings.findChildViewById(rootView, id);
      if (hvKk == null) {
        break missingId;
      }

      id = R.id.i_title;
      // The include is fetched as a plain View because its concrete type comes from the included
      // layout. binding_iTitle then wraps it.
      View iTitle = ViewBindings.findChildViewById(rootView, id);
      if (iTitle == null) {
        break missingId;
      }
      IncludeMainTabModuleTitleBinding binding_iTitle = IncludeMainTabModuleTitleBinding.bind(iTitle);

      id = R.id.ll_kk;
      LinearLayout llKk = ViewBindings.findChildViewById(rootView, id);
      if (llKk == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemModuleFiveBinding((RelativeLayout) rootView, hvKk, binding_iTitle, llKk);
    }
    // Only a break reaches this line, and id then names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
