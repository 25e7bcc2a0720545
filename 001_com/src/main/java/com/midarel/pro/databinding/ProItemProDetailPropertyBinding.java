/*
 * Wraps an inflated pro_item_pro_detail_property layout, whose root is a RelativeLayout, and
 * exposes its single child text view spec_name as a typed field. Both inflate overloads finish in
 * bind, so every instance comes from bind, which checks that the child exists before building the
 * object.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemProDetailPropertyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView specName;

  private ProItemProDetailPropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView specName) {
    this.rootView = rootView;
    this.specName = specName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemProDetailPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemProDetailPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the layout's own root instead of the
    // parent, so bind gets the RelativeLayout. The parent only supplies layout parameters here,
    // and attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.pro_item_pro_detail_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemProDetailPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.spec_name;
      TextView specName = ViewBindings.findChildViewById(rootView, id);
      if (specName == null) {
        break missingId;
      }

      return new ProItemProDetailPropertyBinding((RelativeLayout) rootView, specName);
    }
    // This is reached only through the break above, so id still holds the id that was not found.
    // getResourceName turns that number into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
