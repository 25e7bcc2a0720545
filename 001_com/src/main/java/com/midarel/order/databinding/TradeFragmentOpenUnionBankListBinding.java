/*
 * Gives typed, non-null handles to the six views of the union bank list layout, under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up every view by id. bind
 * throws a NullPointerException naming the first id it cannot find; otherwise it builds the
 * object. Nothing here sets text or listeners, so callers drive the views through the public
 * fields.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midarel.order.R;

/**
 * Views of trade_fragment_open_union_bank_list: the branch search box with its clear button and search action, the bank address picker and the list of branches.
 */
public final class TradeFragmentOpenUnionBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rlBankAddress;

  @NonNull
  public final TextView tvBankAddress;

  @NonNull
  public final TextView tvSearch;

  private TradeFragmentOpenUnionBankListBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword, @NonNull ImageView imgDel, @NonNull ListView listView, @NonNull RelativeLayout rlBankAddress, @NonNull TextView tvBankAddress, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.imgDel = imgDel;
    this.listView = listView;
    this.rlBankAddress = rlBankAddress;
    this.tvBankAddress = tvBankAddress;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeFragmentOpenUnionBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFragmentOpenUnionBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards, so the parent still
    // supplies layout params. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.trade_fragment_open_union_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree, so a layout lacking any of the six ids fails right here.
    return bind(root);
  }

  @NonNull
  public static TradeFragmentOpenUnionBankListBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_bank_address;
      RelativeLayout rlBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_address;
      TextView tvBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new TradeFragmentOpenUnionBankListBinding((LinearLayout) rootView, etKeyword, imgDel, listView, rlBankAddress, tvBankAddress, tvSearch);
    }
    // Reached only through a break, with id holding the last id tried. getResourceName turns that
    // id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
