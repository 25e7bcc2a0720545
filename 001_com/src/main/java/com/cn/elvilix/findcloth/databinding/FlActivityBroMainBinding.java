/*
 * Binds the fl_activity_bro_main layout, a RelativeLayout root that contains an included bottom
 * bar and a FrameLayout with id tabcontent. The include is bound through its own
 * LayoutBottomBarV2Binding, so callers reach the bar's inner views through iBottomBar rather than
 * through fields of this class.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.databinding.LayoutBottomBarV2Binding;

public final class FlActivityBroMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBottomBarV2Binding iBottomBar;

  @NonNull
  public final RelativeLayout mainactivity;

  @NonNull
  public final FrameLayout tabcontent;

  private FlActivityBroMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBottomBarV2Binding iBottomBar, @NonNull RelativeLayout mainactivity,
      @NonNull FrameLayout tabcontent) {
    this.rootView = rootView;
    this.iBottomBar = iBottomBar;
    this.mainactivity = mainactivity;
    this.tabcontent = tabcontent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityBroMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityBroMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent adds it afterward and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fl_activity_bro_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityBroMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_bottom_bar;
      // The included layout is found by the include's id as a plain View, and only then bound by
      // its own binding class.
      View iBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (iBottomBar == null) {
        break missingId;
      }
      LayoutBottomBarV2Binding binding_iBottomBar = LayoutBottomBarV2Binding.bind(iBottomBar);

      // mainactivity is not looked up: it is the root itself, so it and getRoot return the same
      // RelativeLayout.
      RelativeLayout mainactivity = (RelativeLayout) rootView;

      // tabcontent is checked after the bottom bar, so when both are missing the error names
      // i_bottom_bar.
      id = R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      return new FlActivityBroMainBinding((RelativeLayout) rootView, binding_iBottomBar,
          mainactivity, tabcontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
