/*
 * Wraps the item_new_list_comp layout, a LinearLayout whose one bound child is an included
 * sub-layout exposed as a nested BaseItemRvCompProV3Binding. bind locates the included root by id
 * and hands it to the nested binding's own bind. Reading inPro's fields therefore reaches views
 * inside that sub-layout.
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
import com.midarel.module.base.databinding.BaseItemRvCompProV3Binding;

public final class ItemNewListCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseItemRvCompProV3Binding inPro;

  private ItemNewListCompBinding(@NonNull LinearLayout rootView,
      @NonNull BaseItemRvCompProV3Binding inPro) {
    this.rootView = rootView;
    this.inPro = inPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewListCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewListCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_list_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewListCompBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.in_pro;
      // Looked up as a plain View because only its id is checked here; the typed lookups of its
      // children are left to the nested bind.
      View inPro = ViewBindings.findChildViewById(rootView, id);
      if (inPro == null) {
        break missingId;
      }
      // Anything this call throws passes straight through, since only a missing in_pro view leads
      // to the message below.
      BaseItemRvCompProV3Binding binding_inPro = BaseItemRvCompProV3Binding.bind(inPro);

      return new ItemNewListCompBinding((LinearLayout) rootView, binding_inPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
