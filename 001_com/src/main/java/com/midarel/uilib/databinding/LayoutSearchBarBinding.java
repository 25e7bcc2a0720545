/*
 * Binds the search bar layout by attaching its contents to a caller-supplied parent, then
 * resolving an edit field, two ImageViews and a SearchBarView beneath that parent. The parent
 * doubles as the binding's root, so getRoot does not return a view created by inflation. Lookups
 * run in the order et, iv_action, iv_close, sbv and stop at the first absent child.
 */
package com.midarel.uilib.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;
import com.midarel.uilib.view.SearchBarView;

public final class LayoutSearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SearchBarView sbv;

  private LayoutSearchBarBinding(@NonNull View rootView, @NonNull AppCompatEditText et,
      @NonNull ImageView ivAction, @NonNull ImageView ivClose, @NonNull SearchBarView sbv) {
    this.rootView = rootView;
    this.et = et;
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.sbv = sbv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated children to parent, so bind can then find
    // them by searching parent's descendants.
    inflater.inflate(R.layout.layout_search_bar, parent);
    return bind(parent);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static LayoutSearchBarBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(view, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(view, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(view, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the view with this ID is not a SearchBarView, the
      // assignment fails with ClassCastException rather than yielding null.
      id = R.id.sbv;
      SearchBarView sbv = ViewBindings.findChildViewById(view, id);
      if (sbv == null) {
        break missingId;
      }

      return new LayoutSearchBarBinding(view, et, ivAction, ivClose, sbv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
