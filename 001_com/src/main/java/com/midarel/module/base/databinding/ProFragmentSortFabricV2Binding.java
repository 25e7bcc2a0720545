/*
 * Binds a layout holding an OK button inside its own container, a category column, a RecyclerView
 * and a ScrollView, all under a RelativeLayout root. inflate produces the root, and bind resolves
 * each child by id in field order. If a child is missing, bind fails with a NullPointerException
 * that names the first missing one. The root is exposed twice, through getRoot and as rl.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class ProFragmentSortFabricV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * Same object as rootView, since bind sets it from a cast of the root rather than from a search.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ScrollView sv;

  private ProFragmentSortFabricV2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout llCategory, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlOk,
      @NonNull RecyclerView rv, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llCategory = llCategory;
    this.rl = rl;
    this.rlOk = rlOk;
    this.rv = rv;
    this.sv = sv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentSortFabricV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentSortFabricV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_fragment_sort_fabric_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentSortFabricV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any miss the block is left with id set to the failing lookup, which the two lines after
    // the block turn into the error message.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      // rl needs no search and no null check because it is the root itself; findChildViewById
      // looks only among descendants, so a search would never match it. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before the remaining lookups.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_ok;
      RelativeLayout rlOk = ViewBindings.findChildViewById(rootView, id);
      if (rlOk == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView; it is the same object already passed
      // as rl.
      return new ProFragmentSortFabricV2Binding((RelativeLayout) rootView, btnOk, llCategory, rl,
          rlOk, rv, sv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
