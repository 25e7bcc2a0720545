/*
 * Binds the exhibition_infos_activity layout to a PullToRefreshListView and a nested
 * ToolbarBinding: inflate creates the views, bind looks both up, and the private constructor keeps
 * them with the LinearLayout root.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;

public final class ExhibitionInfosActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView exhibitionLv;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ExhibitionInfosActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView exhibitionLv, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.exhibitionLv = exhibitionLv;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionInfosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionInfosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind; with attachToParent
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.exhibition_infos_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionInfosActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exhibition_lv;
      PullToRefreshListView exhibitionLv = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionLv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Kept as a plain View because it is only handed to ToolbarBinding.bind; the myToolbar field
      // holds that binding, not this View.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind never receives null here; any
      // exception it throws propagates out of this bind.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new ExhibitionInfosActivityBinding((LinearLayout) rootView, exhibitionLv,
          binding_myToolbar);
    }
    // E.g. if exhibition_lv is found but my_toolbar is not, the message ends in ":id/my_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
