/*
 * Binds the comp_fragment_open_natrue layout, whose root is a LinearLayout, to seven descendants:
 * two ImageViews, two RelativeLayouts, a TncToolBar2 and two TextViews. Both inflate overloads end
 * in bind. bind resolves the seven IDs in declaration order and builds the binding only if every
 * one is present.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

public final class CompFragmentOpenNatrueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Parameters come in same-typed pairs (img2/img3, layout2/layout3, tv2/tv3), so swapping two
   * arguments would still compile while binding each field to the wrong view. bind passes them in
   * field order.
   */
  private CompFragmentOpenNatrueBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.img2 = img2;
    this.img3 = img3;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.myToolbar = myToolbar;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentOpenNatrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenNatrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take LayoutParams suited to parent
    // while the call still returns the root itself. With the null parent from the one-argument
    // overload, the root gets no LayoutParams.
    View root = inflater.inflate(R.layout.comp_fragment_open_natrue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentOpenNatrueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing ID ends the block early and leaves id set to it. For example, if img_2 through
    // layout_3 resolve but my_toolbar does not, tv_2 and tv_3 are never looked up.
    missingId: {
      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      return new CompFragmentOpenNatrueBinding((LinearLayout) rootView, img2, img3, layout2,
          layout3, myToolbar, tv2, tv3);
    }
    // Converts the failing ID into its resource name, so the NullPointerException message
    // identifies which of the seven views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
