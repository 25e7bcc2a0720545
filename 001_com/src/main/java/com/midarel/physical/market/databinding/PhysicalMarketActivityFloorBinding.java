/*
 * Binds the physical_market_activity_floor layout, whose root is a LinearLayout with sixteen
 * required descendants. Among them are a Toolbar, a PhotoView, two FrameLayouts, four
 * LinearLayouts and two plain Views. Both inflate overloads end in bind. bind looks up each child
 * in field order, sets id before every search and breaks out on the first null. If all are found,
 * the root is cast and everything is passed to the private constructor.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.photoview.PhotoView;
import com.midarel.physical.market.R;

public final class PhysicalMarketActivityFloorBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot. Every public field is a descendant of it found by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final FrameLayout flWv;

  @NonNull
  public final TextView floorNameTv;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final PhotoView mapTiv;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView rightSearch;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final TextView toolbarMidTv;

  /**
   * tv2 and tv2d are separate views with separate ids, R.id.tv2 and R.id.tv_2d, typed TextView and
   * LinearLayout. tv3 and tv3d follow the same pattern.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final LinearLayout tv2d;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final LinearLayout tv3d;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind. The same holds for
   * view3d.
   */
  @NonNull
  public final View view2d;

  @NonNull
  public final View view3d;

  /**
   * Reached only from bind, once all sixteen lookups have returned non-null views. The constructor
   * does no checks of its own.
   */
  private PhysicalMarketActivityFloorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull FrameLayout contentFl, @NonNull FrameLayout flWv,
      @NonNull TextView floorNameTv, @NonNull LinearLayout llChange, @NonNull PhotoView mapTiv,
      @NonNull Toolbar myToolbar, @NonNull ImageView rightSearch,
      @NonNull RelativeLayout searchTitleLayout, @NonNull TextView toolbarMidTv,
      @NonNull TextView tv2, @NonNull LinearLayout tv2d, @NonNull TextView tv3,
      @NonNull LinearLayout tv3d, @NonNull View view2d, @NonNull View view3d) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.contentFl = contentFl;
    this.flWv = flWv;
    this.floorNameTv = floorNameTv;
    this.llChange = llChange;
    this.mapTiv = mapTiv;
    this.myToolbar = myToolbar;
    this.rightSearch = rightSearch;
    this.searchTitleLayout = searchTitleLayout;
    this.toolbarMidTv = toolbarMidTv;
    this.tv2 = tv2;
    this.tv2d = tv2d;
    this.tv3 = tv3;
    this.tv3d = tv3d;
    this.view2d = view2d;
    this.view3d = view3d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketActivityFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketActivityFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, and the parent is used only for layout parameters. Attaching,
    // when requested, is the separate addView step below.
    View root = inflater.inflate(R.layout.physical_market_activity_floor, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketActivityFloorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each search, so on a null result the break leaves id naming this
      // view. For example, if back_img is missing, nothing else is searched and the message names
      // back_img.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.fl_wv;
      FrameLayout flWv = ViewBindings.findChildViewById(rootView, id);
      if (flWv == null) {
        break missingId;
      }

      id = R.id.floor_name_tv;
      TextView floorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (floorNameTv == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.map_tiv;
      // The result is cast to PhotoView on assignment. A view with map_tiv that is not a PhotoView
      // throws ClassCastException rather than reporting a missing id; the same applies to the
      // Toolbar lookup below.
      PhotoView mapTiv = ViewBindings.findChildViewById(rootView, id);
      if (mapTiv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.right_search;
      ImageView rightSearch = ViewBindings.findChildViewById(rootView, id);
      if (rightSearch == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      // tv2 and tv_2d are two different ids, so each is searched separately, and either one
      // missing stops bind.
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2d;
      LinearLayout tv2d = ViewBindings.findChildViewById(rootView, id);
      if (tv2d == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3d;
      LinearLayout tv3d = ViewBindings.findChildViewById(rootView, id);
      if (tv3d == null) {
        break missingId;
      }

      id = R.id.view_2d;
      View view2d = ViewBindings.findChildViewById(rootView, id);
      if (view2d == null) {
        break missingId;
      }

      // The sixteenth and last lookup. Getting past it means every required view exists under
      // rootView.
      id = R.id.view_3d;
      View view3d = ViewBindings.findChildViewById(rootView, id);
      if (view3d == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      return new PhysicalMarketActivityFloorBinding((LinearLayout) rootView, backImg, contentFl,
          flWv, floorNameTv, llChange, mapTiv, myToolbar, rightSearch, searchTitleLayout,
          toolbarMidTv, tv2, tv2d, tv3, tv3d, view2d, view3d);
    }
    // id holds the failing lookup's id. getResourceName turns it into its package:type/name form,
    // which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
