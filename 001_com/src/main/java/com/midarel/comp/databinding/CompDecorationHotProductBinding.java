/*
 * Binds the comp_decoration_hot_product layout, whose LinearLayout root holds three included
 * sub-layouts with IDs i_item_1 to i_item_3. bind finds each include among the root's descendants
 * and hands it to CompDecorationItemHotProductBinding.bind, so the result nests three item
 * bindings, each with its own image view. Lookups run in order and stop at the first missing view.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class CompDecorationHotProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompDecorationItemHotProductBinding iItem1;

  @NonNull
  public final CompDecorationItemHotProductBinding iItem2;

  @NonNull
  public final CompDecorationItemHotProductBinding iItem3;

  @NonNull
  public final LinearLayout rl;

  private CompDecorationHotProductBinding(@NonNull LinearLayout rootView,
      @NonNull CompDecorationItemHotProductBinding iItem1,
      @NonNull CompDecorationItemHotProductBinding iItem2,
      @NonNull CompDecorationItemHotProductBinding iItem3, @NonNull LinearLayout rl) {
    this.rootView = rootView;
    this.iItem1 = iItem1;
    this.iItem2 = iItem2;
    this.iItem3 = iItem3;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDecorationHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecorationHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_decoration_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecorationHotProductBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    // For example, if items 1 and 2 exist but item 3 does not, the message names i_item_3.
    int id;
    missingId: {
      id = R.id.i_item_1;
      View iItem1 = ViewBindings.findChildViewById(rootView, id);
      if (iItem1 == null) {
        break missingId;
      }
      // The nested bind has its own checks. An include without an siv child, or without a
      // RelativeLayout root, throws there, and that message names siv rather than i_item_1.
      // Because this runs before the next lookup, such a failure in item 1 is reported before item
      // 2 is even checked.
      CompDecorationItemHotProductBinding binding_iItem1 = CompDecorationItemHotProductBinding.bind(iItem1);

      id = R.id.i_item_2;
      View iItem2 = ViewBindings.findChildViewById(rootView, id);
      if (iItem2 == null) {
        break missingId;
      }
      CompDecorationItemHotProductBinding binding_iItem2 = CompDecorationItemHotProductBinding.bind(iItem2);

      id = R.id.i_item_3;
      View iItem3 = ViewBindings.findChildViewById(rootView, id);
      if (iItem3 == null) {
        break missingId;
      }
      CompDecorationItemHotProductBinding binding_iItem3 = CompDecorationItemHotProductBinding.bind(iItem3);

      // rl is the same object as the root. The cast comes after all lookups here, so a wrong root
      // type is only noticed once all three items have bound.
      LinearLayout rl = (LinearLayout) rootView;

      return new CompDecorationHotProductBinding((LinearLayout) rootView, binding_iItem1,
          binding_iItem2, binding_iItem3, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
