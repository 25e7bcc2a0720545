/*
 * Binds the comp_fragment_open_simple_info layout, with a LinearLayout root, to an EditText, a
 * TextView and a TncToolBar2. The inflate overloads create the tree and call bind, which finds all
 * three by ID or throws, naming the first that is absent.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

public final class CompFragmentOpenSimpleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TncToolBar2 myToolbar;

  private CompFragmentOpenSimpleInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edt,
      @NonNull TextView lengthTv, @NonNull TncToolBar2 myToolbar) {
    this.rootView = rootView;
    this.edt = edt;
    this.lengthTv = lengthTv;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentOpenSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; parent only shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.comp_fragment_open_simple_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentOpenSimpleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order edt, length_tv, my_toolbar. Because id is assigned before each lookup,
    // a break leaves it on the missing view, for example length_tv when edt is found and length_tv
    // is not.
    missingId: {
      id = R.id.edt;
      // This assignment casts findChildViewById's generic result, so a view with ID edt that is
      // not an EditText throws ClassCastException here instead of breaking out.
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new CompFragmentOpenSimpleInfoBinding((LinearLayout) rootView, edt, lengthTv,
          myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
