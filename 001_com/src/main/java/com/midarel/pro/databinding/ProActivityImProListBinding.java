/*
 * Gives typed access to the button and pull-to-refresh list in layout pro_activity_im_pro_list.
 * Both inflate overloads build the view tree and pass it to bind. bind is the only caller of the
 * private constructor, so every instance holds views that were all found.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.pro.R;

public final class ProActivityImProListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final PullToRefreshListView lv;

  private ProActivityImProListBinding(@NonNull FrameLayout rootView, @NonNull Button btnOpen,
      @NonNull PullToRefreshListView lv) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.lv = lv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityImProListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityImProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. Attaching is done
    // separately below, and passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pro_activity_im_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so inflate never returns a partly filled
    // object.
    return bind(root);
  }

  @NonNull
  public static ProActivityImProListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried. The code
    // after the block then reports that id.
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.lv;
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root type throws ClassCastException at
      // this cast.
      return new ProActivityImProListBinding((FrameLayout) rootView, btnOpen, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
