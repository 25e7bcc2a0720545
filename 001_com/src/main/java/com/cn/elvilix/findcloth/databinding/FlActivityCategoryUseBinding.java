/*
 * Binds the fl_activity_category_use layout: a toolbar, a RecyclerView, a SlideBar and a TextView
 * under a LinearLayout root. Callers get the object from inflate or bind, and bind returns only
 * when all four children exist, otherwise throwing with the first missing resource name.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.SlideBar;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityCategoryUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Only the view reference is held; its adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The view with id slideBar in the layout must be this module's SlideBar or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final TextView tvSure;

  private FlActivityCategoryUseBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull RecyclerView rv, @NonNull SlideBar slideBar,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rv = rv;
    this.slideBar = slideBar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityCategoryUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityCategoryUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_activity_category_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityCategoryUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This id is spelled slideBar, unlike the underscore ids around it, so the layout must use
      // exactly that spelling.
      id = R.id.slideBar;
      SlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new FlActivityCategoryUseBinding((LinearLayout) rootView, myToolbar, rv, slideBar,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
