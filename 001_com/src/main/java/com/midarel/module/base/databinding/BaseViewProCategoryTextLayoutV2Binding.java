/*
 * Binds the text variant of the second category section: a "more" image, a
 * ProMultipleCateGoryTextGroup and a title label, under a RelativeLayout root. inflate builds the
 * tree and calls bind. bind finds the three children by id in the order iv_more, mg_category,
 * txt_title. On the first failure it throws with that id's resource name.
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

import com.cn.elvilix.module.base.category.ui.ProMultipleCateGoryTextGroup;
import com.midarel.module.base.R;

public final class BaseViewProCategoryTextLayoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ProMultipleCateGoryTextGroup mgCategory;

  @NonNull
  public final TextView txtTitle;

  private BaseViewProCategoryTextLayoutV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMore, @NonNull ProMultipleCateGoryTextGroup mgCategory,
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
  public static BaseViewProCategoryTextLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewProCategoryTextLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while attachToRoot false keeps the returned view the
    // inflated root; attachment, if asked for, is done by addView.
    View root = inflater.inflate(R.layout.base_view_pro_category_text_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewProCategoryTextLayoutV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit, and id tells that exit which
    // view was missing.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.mg_category;
      // The lookup is typed as ProMultipleCateGoryTextGroup. A view with this id but of an
      // unrelated type fails with ClassCastException rather than taking the missing-id path.
      ProMultipleCateGoryTextGroup mgCategory = ViewBindings.findChildViewById(rootView, id);
      if (mgCategory == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the three children are already
      // resolved by this point.
      return new BaseViewProCategoryTextLayoutV2Binding((RelativeLayout) rootView, ivMore,
          mgCategory, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
