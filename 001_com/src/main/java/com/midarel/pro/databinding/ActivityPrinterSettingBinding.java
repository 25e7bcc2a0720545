/*
 * Binds activity_printer_setting, a ConstraintLayout root with ten required children: two
 * ConstraintLayouts (cl_list and cl_unfind), an ImageView, a RecyclerView, five TextViews and a
 * plain View. inflate builds the view tree and passes it to bind, which resolves the children one
 * by one in a fixed order. A single missing ID aborts the whole binding with a
 * NullPointerException, so callers get either every field set or no binding at all.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ActivityPrinterSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clUnfind;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Typed only as View, so any widget class with the ID view satisfies the lookup; callers must
   * cast it themselves to use subtype methods.
   */
  @NonNull
  public final View view;

  private ActivityPrinterSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull ConstraintLayout clUnfind,
      @NonNull ImageView imageView3, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView8,
      @NonNull TextView tvCheck, @NonNull TextView tvRefresh, @NonNull View view) {
    this.rootView = rootView;
    this.clList = clList;
    this.clUnfind = clUnfind;
    this.imageView3 = imageView3;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView8 = textView8;
    this.tvCheck = tvCheck;
    this.tvRefresh = tvRefresh;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the tree. When attachToParent is true the
    // following addView attaches it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_printer_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the ID, then looks it up, then breaks on null, which keeps id
    // pointing at the first missing view. For example, if every child but tv_refresh exists, the
    // block exits with id equal to R.id.tv_refresh and the message names that resource.
    missingId: {
      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.cl_unfind;
      ConstraintLayout clUnfind = ViewBindings.findChildViewById(rootView, id);
      if (clUnfind == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Five neighbours share the type
      // TextView, so swapping two of them would still compile but bind the wrong view to a field.
      return new ActivityPrinterSettingBinding((ConstraintLayout) rootView, clList, clUnfind,
          imageView3, recyclerView, textView10, textView11, textView8, tvCheck, tvRefresh, view);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
