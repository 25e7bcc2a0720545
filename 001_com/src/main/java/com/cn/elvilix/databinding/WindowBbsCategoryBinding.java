/*
 * Binds the window_bbs_category layout, a LinearLayout root holding two ListViews. The inflate
 * overloads funnel into bind, which requires both lists by ID and throws a NullPointerException
 * naming the first one missing. The root is exposed twice, as getRoot and as fragmentMain.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class WindowBbsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout fragmentMain;

  @NonNull
  public final ListView lvFirst;

  @NonNull
  public final ListView lvSecond;

  private WindowBbsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentMain, @NonNull ListView lvFirst, @NonNull ListView lvSecond) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.lvFirst = lvFirst;
    this.lvSecond = lvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowBbsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowBbsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards when requested, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.window_bbs_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowBbsCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root doubles as fragmentMain, so a root that is not a LinearLayout fails this cast
      // before either list is searched.
      LinearLayout fragmentMain = (LinearLayout) rootView;

      id = R.id.lv_first;
      ListView lvFirst = ViewBindings.findChildViewById(rootView, id);
      if (lvFirst == null) {
        break missingId;
      }

      id = R.id.lv_second;
      ListView lvSecond = ViewBindings.findChildViewById(rootView, id);
      if (lvSecond == null) {
        break missingId;
      }

      return new WindowBbsCategoryBinding((LinearLayout) rootView, fragmentMain, lvFirst, lvSecond);
    }
    // id is the last ID assigned before the break: lv_first if the first list is absent, otherwise
    // lv_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
