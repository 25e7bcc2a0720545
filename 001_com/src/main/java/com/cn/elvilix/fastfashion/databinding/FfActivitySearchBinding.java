/*
 * Gives typed access to the views of the ff_activity_search layout. Either inflate overload
 * creates the layout and hands its root to bind. bind finds each required child, wraps the
 * included top bar in its own FfIncludeTopBinding, and only then calls the private constructor. So
 * an instance exists only when every field has been found.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.fastfashion.R;
import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;

public final class FfActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClearHistory;

  @NonNull
  public final View line;

  @NonNull
  public final MultipleTextViewGroupWithDelete mgHistory;

  /**
   * Holds the nested binding for the included top bar, not the include's root view; the bar's own
   * views are reached through it.
   */
  @NonNull
  public final FfIncludeTopBinding rlInclude;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout tvToSee;

  private FfActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClearHistory, @NonNull View line,
      @NonNull MultipleTextViewGroupWithDelete mgHistory, @NonNull FfIncludeTopBinding rlInclude,
      @NonNull TextView tv, @NonNull TextView tvTitle, @NonNull LinearLayout tvToSee) {
    this.rootView = rootView;
    this.imgClearHistory = imgClearHistory;
    this.line = line;
    this.mgHistory = mgHistory;
    this.rlInclude = rlInclude;
    this.tv = tv;
    this.tvTitle = tvTitle;
    this.tvToSee = tvToSee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done in the next step instead, because inflating with attach set would return
    // the parent, and bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.ff_activity_search, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfActivitySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_clear_history;
      ImageView imgClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgClearHistory == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mg_history;
      MultipleTextViewGroupWithDelete mgHistory = ViewBindings.findChildViewById(rootView, id);
      if (mgHistory == null) {
        break missingId;
      }

      id = R.id.rl_include;
      View rlInclude = ViewBindings.findChildViewById(rootView, id);
      if (rlInclude == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the top bar makes
      // FfIncludeTopBinding.bind throw with that inner view's ID, not an ID from this layout.
      FfIncludeTopBinding binding_rlInclude = FfIncludeTopBinding.bind(rlInclude);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toSee;
      LinearLayout tvToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvToSee == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FfActivitySearchBinding((RelativeLayout) rootView, imgClearHistory, line,
          mgHistory, binding_rlInclude, tv, tvTitle, tvToSee);
    }
    // Reached only through a break, so id still holds the resource ID of the child that was not
    // found. getResourceName turns that ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
