/*
 * Binds the activity_my_quote layout to typed fields. inflate creates the view tree and hands it
 * to bind, which looks up each required child by id. The toolbar and bottom-bar children are
 * wrapped in their own bindings, and the first child that cannot be found makes bind throw a
 * NullPointerException naming its resource id.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.trade.R;

public final class ActivityMyQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnToMarket;

  @NonNull
  public final PullToRefreshListView collectionList;

  @NonNull
  public final RelativeLayout collectionListLoading;

  @NonNull
  public final FrameLayout favProductListLoading;

  @NonNull
  public final TextView foundTextViewNodata;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final SelectModeBottomBinding selectBottom;

  private ActivityMyQuoteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnToMarket,
      @NonNull PullToRefreshListView collectionList,
      @NonNull RelativeLayout collectionListLoading,
      @NonNull FrameLayout favProductListLoading, @NonNull TextView foundTextViewNodata,
      @NonNull ToolbarBinding myToolbar, @NonNull SelectModeBottomBinding selectBottom) {
    this.rootView = rootView;
    this.btnToMarket = btnToMarket;
    this.collectionList = collectionList;
    this.collectionListLoading = collectionListLoading;
    this.favProductListLoading = favProductListLoading;
    this.foundTextViewNodata = foundTextViewNodata;
    this.myToolbar = myToolbar;
    this.selectBottom = selectBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check, so breaking out of this block leaves id set
    // to the view that was missing; success returns from inside the block.
    missingId: {
      id = R.id.btn_to_market;
      Button btnToMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnToMarket == null) {
        break missingId;
      }

      id = R.id.collection_list;
      PullToRefreshListView collectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      // Not looked up: this field is the root view itself cast to RelativeLayout, so it is the
      // same object as rootView, and a root of any other type throws ClassCastException.
      RelativeLayout collectionListLoading = (RelativeLayout) rootView;

      id = R.id.fav_product_list_loading;
      FrameLayout favProductListLoading = ViewBindings.findChildViewById(rootView, id);
      if (favProductListLoading == null) {
        break missingId;
      }

      id = R.id.found_textView_Nodata;
      TextView foundTextViewNodata = ViewBindings.findChildViewById(rootView, id);
      if (foundTextViewNodata == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding, whose bind can also throw if its children
      // are missing.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.select_bottom;
      View selectBottom = ViewBindings.findChildViewById(rootView, id);
      if (selectBottom == null) {
        break missingId;
      }
      // Same wrapping for the bottom selection bar, through SelectModeBottomBinding.bind below.
      SelectModeBottomBinding binding_selectBottom = SelectModeBottomBinding.bind(selectBottom);

      return new ActivityMyQuoteBinding((RelativeLayout) rootView, btnToMarket, collectionList,
          collectionListLoading, favProductListLoading, foundTextViewNodata, binding_myToolbar,
          binding_selectBottom);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
