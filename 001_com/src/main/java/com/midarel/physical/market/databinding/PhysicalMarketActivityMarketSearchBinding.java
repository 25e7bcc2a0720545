/*
 * Binds the market search screen's layout to an object that holds typed references to its 11 child
 * views, with a LinearLayout root. Either inflate overload builds the view tree from
 * R.layout.physical_market_activity_market_search and calls bind. bind looks up each ID in turn
 * and calls the private constructor only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.physical.market.R;
import com.midarel.uilib.view.TncToolBar;

public final class PhysicalMarketActivityMarketSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the incoming view to LinearLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flList;

  /**
   * Pull-to-refresh grid from the handmark pull-to-refresh library, bound from R.id.gd_pro; lvComp
   * below is the matching list widget from the same library.
   */
  @NonNull
  public final PullToRefreshGridView gdPro;

  @NonNull
  public final ImageView imgArrowFloor;

  @NonNull
  public final ImageView imgArrowMarket;

  @NonNull
  public final ImageView imgChangeType;

  @NonNull
  public final PullToRefreshListView lvComp;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlSearchCondition;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvType;

  /**
   * Private; reached only from bind once every lookup has returned non-null.
   */
  private PhysicalMarketActivityMarketSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flList, @NonNull PullToRefreshGridView gdPro,
      @NonNull ImageView imgArrowFloor, @NonNull ImageView imgArrowMarket,
      @NonNull ImageView imgChangeType, @NonNull PullToRefreshListView lvComp,
      @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlSearchCondition,
      @NonNull TextView tvFloor, @NonNull TextView tvMarket, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flList = flList;
    this.gdPro = gdPro;
    this.imgArrowFloor = imgArrowFloor;
    this.imgArrowMarket = imgArrowMarket;
    this.imgChangeType = imgChangeType;
    this.lvComp = lvComp;
    this.myToolbar = myToolbar;
    this.rlSearchCondition = rlSearchCondition;
    this.tvFloor = tvFloor;
    this.tvMarket = tvMarket;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes do not become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; attachment,
    // if asked for, is done by addView next, which throws NullPointerException when parent is
    // null.
    View root = inflater.inflate(R.layout.physical_market_activity_market_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketActivityMarketSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: every lookup writes its ID to id first, and any null result breaks out past
    // the return. For example, if lv_comp is missing, the code after the block runs with id equal
    // to R.id.lv_comp.
    missingId: {
      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.gd_pro;
      PullToRefreshGridView gdPro = ViewBindings.findChildViewById(rootView, id);
      if (gdPro == null) {
        break missingId;
      }

      id = R.id.img_arrow_floor;
      ImageView imgArrowFloor = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowFloor == null) {
        break missingId;
      }

      id = R.id.img_arrow_market;
      ImageView imgArrowMarket = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowMarket == null) {
        break missingId;
      }

      id = R.id.img_change_type;
      ImageView imgChangeType = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeType == null) {
        break missingId;
      }

      id = R.id.lv_comp;
      PullToRefreshListView lvComp = ViewBindings.findChildViewById(rootView, id);
      if (lvComp == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The generic return of findChildViewById is cast to TncToolBar here, so a my_toolbar view
      // of another class throws ClassCastException rather than being reported as missing.
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_search_condition;
      RelativeLayout rlSearchCondition = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCondition == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All 11 lookups succeeded at this point; the root cast happens only now, after them.
      return new PhysicalMarketActivityMarketSearchBinding((LinearLayout) rootView, flList, gdPro,
          imgArrowFloor, imgArrowMarket, imgChangeType, lvComp, myToolbar, rlSearchCondition,
          tvFloor, tvMarket, tvType);
    }
    // Converts the numeric ID to its resource name for the message; only the first failing ID in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
