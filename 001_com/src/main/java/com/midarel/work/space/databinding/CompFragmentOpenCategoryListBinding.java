/*
 * Binds the comp_fragment_open_category_list layout, a LinearLayout root, to three typed children:
 * an ImageView, a LinearLayout and a TncToolBar2. inflate creates the views and delegates to bind,
 * which resolves all three IDs or throws.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

public final class CompFragmentOpenCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final LinearLayout cateLinear;

  @NonNull
  public final TncToolBar2 myToolbar;

  private CompFragmentOpenCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImg, @NonNull LinearLayout cateLinear,
      @NonNull TncToolBar2 myToolbar) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.cateLinear = cateLinear;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentOpenCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is this layout's root rather than parent.
    // Attaching, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_fragment_open_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentOpenCategoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is add_img, cate_linear, my_toolbar. id is updated before each one, so
    // after a break it names the view not found, for example cate_linear when only add_img exists.
    missingId: {
      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.cate_linear;
      LinearLayout cateLinear = ViewBindings.findChildViewById(rootView, id);
      if (cateLinear == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children were found; a root of
      // another type throws ClassCastException.
      return new CompFragmentOpenCategoryListBinding((LinearLayout) rootView, addImg, cateLinear,
          myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
