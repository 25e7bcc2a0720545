/*
 * Binds the second toolbar layout, attaching its contents to a caller's parent and resolving seven
 * children. These are an edit field, three ImageViews for action, close and navigation, two
 * LinearLayout containers named edit and menu, and a title TextView. The parent becomes the root,
 * and bind checks the children in a fixed order before building the holder.
 */
package com.midarel.uilib.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

/**
 * Every view field is public final and non-null once constructed, so callers read the fields
 * directly without further checks.
 */
public final class LayoutToolbar2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText ttbEt;

  @NonNull
  public final ImageView ttbIvAction;

  @NonNull
  public final ImageView ttbIvClose;

  @NonNull
  public final ImageView ttbIvNavigation;

  @NonNull
  public final LinearLayout ttbLlEdit;

  @NonNull
  public final LinearLayout ttbLlMenu;

  @NonNull
  public final TextView ttbTvTitle;

  private LayoutToolbar2Binding(@NonNull View rootView, @NonNull AppCompatEditText ttbEt,
      @NonNull ImageView ttbIvAction, @NonNull ImageView ttbIvClose,
      @NonNull ImageView ttbIvNavigation, @NonNull LinearLayout ttbLlEdit,
      @NonNull LinearLayout ttbLlMenu, @NonNull TextView ttbTvTitle) {
    this.rootView = rootView;
    this.ttbEt = ttbEt;
    this.ttbIvAction = ttbIvAction;
    this.ttbIvClose = ttbIvClose;
    this.ttbIvNavigation = ttbIvNavigation;
    this.ttbLlEdit = ttbLlEdit;
    this.ttbLlMenu = ttbLlMenu;
    this.ttbTvTitle = ttbTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater adds the children into parent and returns parent; that return value is ignored
    // because bind is called on parent directly.
    inflater.inflate(R.layout.layout_toolbar2, parent);
    return bind(parent);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static LayoutToolbar2Binding bind(@NonNull View view) {
    // id records the ID being looked up before each search, so on any break it names the child
    // that was not found.
    int id;
    missingId: {
      id = R.id.ttb_et;
      AppCompatEditText ttbEt = ViewBindings.findChildViewById(view, id);
      if (ttbEt == null) {
        break missingId;
      }

      id = R.id.ttb_iv_action;
      ImageView ttbIvAction = ViewBindings.findChildViewById(view, id);
      if (ttbIvAction == null) {
        break missingId;
      }

      id = R.id.ttb_iv_close;
      ImageView ttbIvClose = ViewBindings.findChildViewById(view, id);
      if (ttbIvClose == null) {
        break missingId;
      }

      id = R.id.ttb_iv_navigation;
      ImageView ttbIvNavigation = ViewBindings.findChildViewById(view, id);
      if (ttbIvNavigation == null) {
        break missingId;
      }

      // Both LinearLayout children are required; an absent edit or menu container fails the bind
      // even if every other view exists.
      id = R.id.ttb_ll_edit;
      LinearLayout ttbLlEdit = ViewBindings.findChildViewById(view, id);
      if (ttbLlEdit == null) {
        break missingId;
      }

      id = R.id.ttb_ll_menu;
      LinearLayout ttbLlMenu = ViewBindings.findChildViewById(view, id);
      if (ttbLlMenu == null) {
        break missingId;
      }

      id = R.id.ttb_tv_title;
      TextView ttbTvTitle = ViewBindings.findChildViewById(view, id);
      if (ttbTvTitle == null) {
        break missingId;
      }

      return new LayoutToolbar2Binding(view, ttbEt, ttbIvAction, ttbIvClose, ttbIvNavigation,
          ttbLlEdit, ttbLlMenu, ttbTvTitle);
    }
    // Resolves the numeric ID back into its resource name for the message; the exception type is
    // NullPointerException even though the cause is a missing child view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
