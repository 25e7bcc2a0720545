/*
 * Binds the fragment_main_search layout into one immutable object whose root is a RelativeLayout
 * and whose eleven public fields are child views found by id. Both inflate overloads build the
 * view tree and then call bind, and bind can also be called on a tree the caller already has. bind
 * either returns a binding with every field filled or throws before any object is created. The
 * empty field is itself a binding for a nested layout, so binding it also checks that layout's own
 * child view.
 */
package com.midarel.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.appcommon.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class FragmentMainSearchBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the nested layout found under R.id.empty rather than a plain view; that layout's
   * child views are reached through its own fields.
   */
  @NonNull
  public final LayoutMainProSearchEmptyBinding empty;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final FrameLayout flCategroy;

  @NonNull
  public final ImageView imgHintClose;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final PullToRefreshRecycleView productGrid;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategroy;

  @NonNull
  public final TextView tvGoPub;

  @NonNull
  public final TextView tvHint;

  /**
   * Private so that instances come only from bind, which has already checked every view for null
   * before calling here.
   */
  private FragmentMainSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutMainProSearchEmptyBinding empty, @NonNull FrameLayout flAddress,
      @NonNull FrameLayout flCategroy, @NonNull ImageView imgHintClose,
      @NonNull LinearLayoutCompat llFilter, @NonNull PullToRefreshRecycleView productGrid,
      @NonNull RelativeLayout rlHint, @NonNull TextView tvAddress, @NonNull TextView tvCategroy,
      @NonNull TextView tvGoPub, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.empty = empty;
    this.flAddress = flAddress;
    this.flCategroy = flCategroy;
    this.imgHintClose = imgHintClose;
    this.llFilter = llFilter;
    this.productGrid = productGrid;
    this.rlHint = rlHint;
    this.tvAddress = tvAddress;
    this.tvCategroy = tvCategroy;
    this.tvGoPub = tvGoPub;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build layout params from, so the root's layout attributes
    // are not applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root, so the view is added at most once, below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_main_search, parent, false);
    // The parent must be non-null when attachToParent is true, because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Each failed lookup jumps past the return to the error code, with id still holding the id
    // that failed; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested layout runs its own checks here first, so a missing tv_send inside it throws
      // from that bind before fl_address is looked up.
      LayoutMainProSearchEmptyBinding bindingEmpty = LayoutMainProSearchEmptyBinding.bind(empty);

      id = R.id.fl_address;
      FrameLayout flAddress = ViewBindings.findChildViewById(rootView, id);
      if (flAddress == null) {
        break missingId;
      }

      id = R.id.fl_categroy;
      FrameLayout flCategroy = ViewBindings.findChildViewById(rootView, id);
      if (flCategroy == null) {
        break missingId;
      }

      id = R.id.img_hint_close;
      ImageView imgHintClose = ViewBindings.findChildViewById(rootView, id);
      if (imgHintClose == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.product_grid;
      PullToRefreshRecycleView productGrid = ViewBindings.findChildViewById(rootView, id);
      if (productGrid == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_categroy;
      TextView tvCategroy = ViewBindings.findChildViewById(rootView, id);
      if (tvCategroy == null) {
        break missingId;
      }

      id = R.id.tv_go_pub;
      TextView tvGoPub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPub == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException
      // here, even though all the lookups passed.
      return new FragmentMainSearchBinding((RelativeLayout) rootView, bindingEmpty, flAddress,
          flCategroy, imgHintClose, llFilter, productGrid, rlHint, tvAddress, tvCategroy, tvGoPub,
          tvHint);
    }
    // Example: if every view except tv_hint is found, id still holds R.id.tv_hint, so the message
    // ends with that resource's full name in the form package:id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
