/*
 * Binds the pro_fragment_bind_hyhg_search layout, a FrameLayout root holding one
 * PullToRefreshGridView, to the list field. inflate inflates and delegates to bind, which throws
 * if the grid is not found, so list is always set on any returned instance.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.pro.R;

public final class ProFragmentBindHyhgSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshGridView list;

  private ProFragmentBindHyhgSearchBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshGridView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentBindHyhgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentBindHyhgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root, which bind then inspects.
    View root = inflater.inflate(R.layout.pro_fragment_bind_hyhg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentBindHyhgSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup the labelled block has one break; it still routes the failure through
      // the shared message below.
      id = R.id.list;
      PullToRefreshGridView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casting requires the root to be a FrameLayout.
      return new ProFragmentBindHyhgSearchBinding((FrameLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
