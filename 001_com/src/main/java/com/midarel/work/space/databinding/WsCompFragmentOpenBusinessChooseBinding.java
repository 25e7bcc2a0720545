/*
 * Binds the views of the ws_comp_fragment_open_business_choose layout to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up sixteen descendant views by
 * resource id and hands them, with the root, to the private constructor. Every field is final and
 * is set only after all lookups succeed, so a caller gets either a complete binding or an
 * exception, never a partial one.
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

public final class WsCompFragmentOpenBusinessChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  private WsCompFragmentOpenBusinessChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img6, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
      @NonNull RelativeLayout layout4, @NonNull RelativeLayout layout6,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img6 = img6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout6 = layout6;
    this.myToolbar = myToolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static WsCompFragmentOpenBusinessChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsCompFragmentOpenBusinessChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach stays
    // false so the call returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.ws_comp_fragment_open_business_choose, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsCompFragmentOpenBusinessChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below. The success
    // path returns from inside the block, so code after it runs only when a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if img_1 and img_2 are
      // found but img_3 is absent, id still holds R.id.img_3 at the break, and that name is
      // reported.
      id = R.id.img_1;
      ImageView img_1 = ViewBindings.findChildViewById(rootView, id);
      if (img_1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img_2 = ViewBindings.findChildViewById(rootView, id);
      if (img_2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img_3 = ViewBindings.findChildViewById(rootView, id);
      if (img_3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img_4 = ViewBindings.findChildViewById(rootView, id);
      if (img_4 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img_6 = ViewBindings.findChildViewById(rootView, id);
      if (img_6 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout_1 = ViewBindings.findChildViewById(rootView, id);
      if (layout_1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      RelativeLayout layout_3 = ViewBindings.findChildViewById(rootView, id);
      if (layout_3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      RelativeLayout layout_4 = ViewBindings.findChildViewById(rootView, id);
      if (layout_4 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      RelativeLayout layout_6 = ViewBindings.findChildViewById(rootView, id);
      if (layout_6 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv_1 = ViewBindings.findChildViewById(rootView, id);
      if (tv_1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv_2 = ViewBindings.findChildViewById(rootView, id);
      if (tv_2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv_3 = ViewBindings.findChildViewById(rootView, id);
      if (tv_3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv_4 = ViewBindings.findChildViewById(rootView, id);
      if (tv_4 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv_6 = ViewBindings.findChildViewById(rootView, id);
      if (tv_6 == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The lookups search only the root's
      // descendants, never the root itself, which is cast here.
      return new WsCompFragmentOpenBusinessChooseBinding((LinearLayout) rootView, img_1, img_2,
          img_3, img_4, img_6, layout_1, layout_2, layout_3, layout_4, layout_6, myToolbar, tv_1,
          tv_2, tv_3, tv_4, tv_6);
    }
    // Converts the id that caused the break into its full resource name (package:type/entry) for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
