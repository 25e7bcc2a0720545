/*
 * Binds the pro_fragment_sort_fabric layout, whose root is a FrameLayout, to eight typed view
 * fields. inflate builds the layout and passes its root to bind. bind looks up the views in a
 * fixed order and returns an instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProFragmentSortFabricBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allType;

  @NonNull
  public final LinearLayout categoryLinear;

  @NonNull
  public final ListView fabricSortList;

  /**
   * Declared as plain View, so any view class with the ID line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sortMainLl;

  @NonNull
  public final TextView textileTv;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null for the life
   * of the instance.
   */
  private ProFragmentSortFabricBinding(@NonNull FrameLayout rootView, @NonNull TextView allType,
      @NonNull LinearLayout categoryLinear, @NonNull ListView fabricSortList, @NonNull View line,
      @NonNull Button okBtn, @NonNull ScrollView scrollView, @NonNull LinearLayout sortMainLl,
      @NonNull TextView textileTv) {
    this.rootView = rootView;
    this.allType = allType;
    this.categoryLinear = categoryLinear;
    this.fabricSortList = fabricSortList;
    this.line = line;
    this.okBtn = okBtn;
    this.scrollView = scrollView;
    this.sortMainLl = sortMainLl;
    this.textileTv = textileTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentSortFabricBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentSortFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root because attachToRoot is false; attaching here would hand the
    // parent to bind instead.
    View root = inflater.inflate(R.layout.pro_fragment_sort_fabric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree from another layout fails fast: a wrong root class gives ClassCastException, and a
   * missing ID gives NullPointerException.
   */
  @NonNull
  public static ProFragmentSortFabricBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: all_type is checked first and textile_tv last.
      id = R.id.all_type;
      TextView allType = ViewBindings.findChildViewById(rootView, id);
      if (allType == null) {
        break missingId;
      }

      id = R.id.category_linear;
      LinearLayout categoryLinear = ViewBindings.findChildViewById(rootView, id);
      if (categoryLinear == null) {
        break missingId;
      }

      id = R.id.fabric_sort_list;
      ListView fabricSortList = ViewBindings.findChildViewById(rootView, id);
      if (fabricSortList == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // This ID is in camel case, unlike the others, so an error for it would end in
      // id/scrollView.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sort_main_ll;
      LinearLayout sortMainLl = ViewBindings.findChildViewById(rootView, id);
      if (sortMainLl == null) {
        break missingId;
      }

      id = R.id.textile_tv;
      TextView textileTv = ViewBindings.findChildViewById(rootView, id);
      if (textileTv == null) {
        break missingId;
      }

      return new ProFragmentSortFabricBinding((FrameLayout) rootView, allType, categoryLinear,
          fabricSortList, line, okBtn, scrollView, sortMainLl, textileTv);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
