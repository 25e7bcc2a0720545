/*
 * Binds item_module_hot_key. Its root LinearLayout is itself the view exposed as llHotWord, so
 * bind does no child lookup and has no missing-id path.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.R;

public final class ItemModuleHotKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and llHotWord return one view.
   */
  @NonNull
  public final LinearLayout llHotWord;

  private ItemModuleHotKeyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHotWord) {
    this.rootView = rootView;
    this.llHotWord = llHotWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleHotKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleHotKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only on request; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_module_hot_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleHotKeyBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure bind reports is a null root. The message names
    // the argument, not a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout root is a LinearLayout; any other type throws
    // ClassCastException.
    LinearLayout llHotWord = (LinearLayout) rootView;

    return new ItemModuleHotKeyBinding((LinearLayout) rootView, llHotWord);
  }
}
