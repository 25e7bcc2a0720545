/*
 * Binds the views of the pro_activity_bind_pro_prop layout into one object with typed, final
 * references. Callers reach a grid, an empty-state container, an included toolbar, a relative
 * layout and two text views without doing their own lookups. Both inflate overloads build the view
 * tree and then hand it to bind. bind resolves every child by ID and either returns a complete
 * instance or throws, naming the first ID it could not find. Once built, the instance holds
 * nothing beyond these references.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

/**
 * The constructor is private, so an instance can only come from bind or inflate. By then every
 * field has been found and is non-null, and no field changes afterwards.
 */
public final class ProActivityBindProPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gdSelected;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Holds the included toolbar's own binding object rather than the raw view, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlProp;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ProActivityBindProPropBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gdSelected, @NonNull LinearLayout llEmpty, @NonNull ToolbarBinding myToolbar,
      @NonNull RelativeLayout rlProp, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gdSelected = gdSelected;
    this.llEmpty = llEmpty;
    this.myToolbar = myToolbar;
    this.rlProp = rlProp;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindProPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root by hand when asked. If attachToParent is true, parent must not be null, because addView
   * is called on it.
   */
  @NonNull
  public static ProActivityBindProPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_activity_bind_pro_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindProPropBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, and id always holds the ID currently being tried. After a break,
    // id therefore names the first view not found. For example, if gd_selected exists but ll_empty
    // does not, the exception names ll_empty and the later views are never looked up.
    missingId: {
      id = R.id.gd_selected;
      GridView gdSelected = ViewBindings.findChildViewById(rootView, id);
      if (gdSelected == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its root view has been found, so the nested binding never
      // receives null.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_prop;
      RelativeLayout rlProp = ViewBindings.findChildViewById(rootView, id);
      if (rlProp == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ProActivityBindProPropBinding((RelativeLayout) rootView, gdSelected, llEmpty,
          binding_myToolbar, rlProp, tvSure, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
