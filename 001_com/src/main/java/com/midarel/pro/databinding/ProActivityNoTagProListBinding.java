/*
 * Gives typed access to views in layout pro_activity_no_tag_pro_list, whose root is a
 * RelativeLayout. One child, my_toolbar, is not stored directly; it is wrapped in its own
 * ToolbarBinding. inflate builds the tree and passes it to bind. bind looks up each child in
 * order, builds the nested binding as soon as the toolbar view is found, and either returns a
 * complete binding or throws, naming the first missing id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProActivityNoTagProListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNo;

  /**
   * This holds a nested binding rather than a view, so the toolbar's own children are reached
   * through it, and its root view through myToolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBack;

  private ProActivityNoTagProListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNo, @NonNull ToolbarBinding myToolbar, @NonNull RecyclerView rv,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.llNo = llNo;
    this.myToolbar = myToolbar;
    this.rv = rv;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityNoTagProListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityNoTagProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params. The explicit add below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_activity_no_tag_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityNoTagProListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Found as a plain View because it is only passed on to ToolbarBinding.bind, which decides
      // how to read it.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // This runs before rv and tv_back are checked. Any exception thrown inside
      // ToolbarBinding.bind is not caught here, so it surfaces before those later lookups.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ProActivityNoTagProListBinding((RelativeLayout) rootView, llNo, binding_myToolbar,
          rv, tvBack);
    }
    // The reported name comes from id, which still holds the step that failed. For example, a
    // missing rv is reported as rv even though the toolbar was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
