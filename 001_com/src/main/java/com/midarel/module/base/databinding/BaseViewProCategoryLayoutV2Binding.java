/*
 * Binds the second category section layout, which adds a "more" image beside the title and uses
 * ProMultipleCateGoryGroup for the categories, all inside a RelativeLayout root. inflate feeds the
 * inflated tree to bind. bind resolves iv_more, mg_category and txt_title in that order. It throws
 * on the first one missing, so callers never receive a binding with a null child.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.category.ui.ProMultipleCateGoryGroup;
import com.midarel.module.base.R;

public final class BaseViewProCategoryLayoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ProMultipleCateGoryGroup mgCategory;

  @NonNull
  public final TextView txtTitle;

  private BaseViewProCategoryLayoutV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMore, @NonNull ProMultipleCateGoryGroup mgCategory,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.mgCategory = mgCategory;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewProCategoryLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewProCategoryLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the section root itself; attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.base_view_pro_category_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewProCategoryLayoutV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. After a break it holds the failing id; for example, a
    // layout without iv_more fails at the first step.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.mg_category;
      ProMultipleCateGoryGroup mgCategory = ViewBindings.findChildViewById(rootView, id);
      if (mgCategory == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast fails with ClassCastException otherwise, even
      // when all three children were found.
      return new BaseViewProCategoryLayoutV2Binding((RelativeLayout) rootView, ivMore, mgCategory,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
