/*
 * Binds the views of the quote_activity_list_quote_my_purl layout to typed, final fields so
 * callers can reach them without repeated lookups. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only when asked, then pass the root to bind. bind
 * finds each required child by ID and builds the instance, or throws if any child is absent. bind
 * can also be called on a view that was inflated elsewhere, as long as it holds the same IDs.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.trade.R;

public final class QuoteActivityListQuoteMyPurlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgPur;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PullToRefreshListView lv;

  /**
   * Holds a nested ToolbarBinding for the toolbar subtree rather than a plain View, so its own
   * child views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlPur;

  @NonNull
  public final PurchaseOrderTextView tvPurName;

  @NonNull
  public final TextView tvPurNum;

  @NonNull
  public final TextView tvPurState;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private QuoteActivityListQuoteMyPurlBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgPur, @NonNull LinearLayout llContent,
      @NonNull PullToRefreshListView lv, @NonNull ToolbarBinding myToolbar,
      @NonNull RelativeLayout rlPur, @NonNull PurchaseOrderTextView tvPurName,
      @NonNull TextView tvPurNum, @NonNull TextView tvPurState) {
    this.rootView = rootView;
    this.imgPur = imgPur;
    this.llContent = llContent;
    this.lv = lv;
    this.myToolbar = myToolbar;
    this.rlPur = rlPur;
    this.tvPurName = tvPurName;
    this.tvPurNum = tvPurNum;
    this.tvPurState = tvPurState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteActivityListQuoteMyPurlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteActivityListQuoteMyPurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only on request. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.quote_activity_list_quote_my_purl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteActivityListQuoteMyPurlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view. On success the method returns from inside the block, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.img_pur;
      ShapeableImageView imgPur = ViewBindings.findChildViewById(rootView, id);
      if (imgPur == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lv;
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The toolbar is found as a plain View and then handed to ToolbarBinding.bind, which checks
      // the toolbar's own children in the same way.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_pur;
      RelativeLayout rlPur = ViewBindings.findChildViewById(rootView, id);
      if (rlPur == null) {
        break missingId;
      }

      id = R.id.tv_pur_name;
      PurchaseOrderTextView tvPurName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurName == null) {
        break missingId;
      }

      id = R.id.tv_pur_num;
      TextView tvPurNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPurNum == null) {
        break missingId;
      }

      id = R.id.tv_pur_state;
      TextView tvPurState = ViewBindings.findChildViewById(rootView, id);
      if (tvPurState == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a root of any other type throws ClassCastException
      // here.
      return new QuoteActivityListQuoteMyPurlBinding((LinearLayout) rootView, imgPur, llContent, lv,
          binding_myToolbar, rlPur, tvPurName, tvPurNum, tvPurState);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so the error
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
