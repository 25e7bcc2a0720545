/*
 * Binds the pro_fragment_add_pro_keyword layout, a LinearLayout root with a confirm text, two
 * inner LinearLayouts and an included toolbar, to final fields. inflate inflates and delegates to
 * bind; bind finds each child in order, throws on the first one missing, and wraps the toolbar
 * view in its own ToolbarBinding. The toolbar's inner views are therefore reached through
 * myToolbar rather than through fields of this class.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProFragmentAddProKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llKeyword;

  /**
   * Holds a nested binding, not a view; its root is the view found under R.id.my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private ProFragmentAddProKeywordBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llKeyword,
      @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.llAdd = llAdd;
    this.llKeyword = llKeyword;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentAddProKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentAddProKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root and defers any attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.pro_fragment_add_pro_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentAddProKeywordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it names the one that failed and later
    // ids are never checked.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_keyword;
      LinearLayout llKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llKeyword == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Found as a plain View because only ToolbarBinding.bind, on the next line, turns it into
      // typed fields.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ProFragmentAddProKeywordBinding((LinearLayout) rootView, confirm, llAdd,
          llKeyword, binding_myToolbar);
    }
    // The message carries the resource name of the missing id, e.g. package:id/ll_keyword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
