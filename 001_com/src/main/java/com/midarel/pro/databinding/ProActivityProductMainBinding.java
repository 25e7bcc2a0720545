/*
 * Gives typed access to an EditText, a LinearLayout, a toolbar and a pull-to-refresh product list
 * in layout pro_activity_product_main, whose root is a LinearLayout. inflate builds the tree and
 * passes it to bind. bind finds the four required children in a fixed order and either builds the
 * binding through the private constructor or throws, naming the first missing id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.pro.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ProActivityProductMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final PullToRefreshListView productList;

  private ProActivityProductMainBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull LinearLayout llIntroduce, @NonNull TncToolBar2 myToolbar,
      @NonNull PullToRefreshListView productList) {
    this.rootView = rootView;
    this.et = et;
    this.llIntroduce = llIntroduce;
    this.myToolbar = myToolbar;
    this.productList = productList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityProductMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityProductMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is done below,
    // and passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pro_activity_product_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityProductMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id unchanged, so the report after the block names
    // exactly that view.
    missingId: {
      id = R.id.et;
      // The result is cast to EditText through the variable type, so a different widget under id
      // et throws ClassCastException rather than returning null.
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.product_list;
      PullToRefreshListView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; another root type throws ClassCastException even
      // though all four views were found.
      return new ProActivityProductMainBinding((LinearLayout) rootView, et, llIntroduce, myToolbar,
          productList);
    }
    // getResourceName gives the full "package:type/entry" name used in the message, and it throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
