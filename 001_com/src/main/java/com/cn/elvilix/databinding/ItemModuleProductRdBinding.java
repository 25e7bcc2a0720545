/*
 * Binds item_module_product_rd: two LinearLayouts (ll_product_rd and ll_product_rd_more), a
 * TextView (tv_product_rd_title) and rlProductRd, which is the RelativeLayout root itself. bind
 * looks up the three child ids in order, takes rlProductRd straight from the root and throws at
 * the first missing child. Both inflate overloads load the layout, attach it only on request and
 * return the result of bind.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemModuleProductRdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProductRd;

  @NonNull
  public final LinearLayout llProductRdMore;

  /**
   * This is the same object as rootView, so getRoot and rlProductRd return one view.
   */
  @NonNull
  public final RelativeLayout rlProductRd;

  @NonNull
  public final TextView tvProductRdTitle;

  private ItemModuleProductRdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProductRd, @NonNull LinearLayout llProductRdMore,
      @NonNull RelativeLayout rlProductRd, @NonNull TextView tvProductRdTitle) {
    this.rootView = rootView;
    this.llProductRd = llProductRd;
    this.llProductRdMore = llProductRdMore;
    this.rlProductRd = rlProductRd;
    this.tvProductRdTitle = tvProductRdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleProductRdBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleProductRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards if asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_module_product_rd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleProductRdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_product_rd;
      LinearLayout llProductRd = ViewBindings.findChildViewById(rootView, id);
      if (llProductRd == null) {
        break missingId;
      }

      id = R.id.ll_product_rd_more;
      LinearLayout llProductRdMore = ViewBindings.findChildViewById(rootView, id);
      if (llProductRdMore == null) {
        break missingId;
      }

      // There is no lookup here: rl_product_rd is the root, so it is taken by cast and can never
      // be reported missing. id is not updated, but the next lookup sets it before searching.
      RelativeLayout rlProductRd = (RelativeLayout) rootView;

      id = R.id.tv_product_rd_title;
      // If this lookup fails, id already holds R.id.tv_product_rd_title, so the message names it
      // correctly.
      TextView tvProductRdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRdTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlProductRd.
      return new ItemModuleProductRdBinding((RelativeLayout) rootView, llProductRd,
          llProductRdMore, rlProductRd, tvProductRdTitle);
    }
    // Only a break reaches this line; it turns the stored id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
