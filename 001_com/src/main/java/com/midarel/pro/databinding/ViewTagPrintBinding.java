/*
 * Binds the view tree inflated from layout view_tag_print: a LinearLayout root with two
 * ImageViews, two LinearLayouts, a RelativeLayout and eight TextViews, all found by id. Both
 * inflate overloads end in bind, which performs thirteen lookups in a fixed order. bind returns a
 * binding only when every lookup finds a view; otherwise it throws, naming the first missing id.
 * Unlike bindings that alias the root to a second field, this one exposes the root only through
 * getRoot.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;

public final class ViewTagPrintBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view passed in, not by lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout llTop;

  /**
   * name0 through name5 are six separate lookups, each with its own null check; none is derived
   * from another.
   */
  @NonNull
  public final TextView name0;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final TextView name5;

  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvProName;

  /**
   * Private; bind calls it only after all thirteen lookups have returned views.
   */
  private ViewTagPrintBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgQr, @NonNull LinearLayout llTop, @NonNull TextView name0,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull TextView name4, @NonNull TextView name5, @NonNull LinearLayout rl1,
      @NonNull RelativeLayout rlQr, @NonNull TextView tvCompName, @NonNull TextView tvProName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgQr = imgQr;
    this.llTop = llTop;
    this.name0 = name0;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.name5 = name5;
    this.rl1 = rl1;
    this.rlQr = rlQr;
    this.tvCompName = tvCompName;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root takes no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ViewTagPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent and bind
    // would search the wrong tree; parent is still given so the root's layout params come from it.
    View root = inflater.inflate(R.layout.view_tag_print, parent, false);
    // Only this branch touches parent, so null is accepted only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, but that is checked only by the cast at the constructor call,
   * after every lookup has succeeded.
   */
  @NonNull
  public static ViewTagPrintBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // Any null lookup breaks out here with id holding the id just sought, skipping later lookups
    // and the constructor.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.name0;
      TextView name0 = ViewBindings.findChildViewById(rootView, id);
      if (name0 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      // Example: if name0 through name2 are found but name3 is missing, id is R.id.name3 at the
      // break, and the exception names name3 even when name4 and name5 are also absent.
      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.name5;
      TextView name5 = ViewBindings.findChildViewById(rootView, id);
      if (name5 == null) {
        break missingId;
      }

      // Looked up as a LinearLayout; findChildViewById returns the found view as the declared
      // type, so a mismatch surfaces as a ClassCastException, not as a null.
      id = R.id.rl1;
      LinearLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_qr;
      RelativeLayout rlQr = ViewBindings.findChildViewById(rootView, id);
      if (rlQr == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast here is the last step that
      // can fail.
      return new ViewTagPrintBinding((LinearLayout) rootView, imgLogo, imgQr, llTop, name0, name1,
          name2, name3, name4, name5, rl1, rlQr, tvCompName, tvProName);
    }
    // getResourceName expands the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partly built binding; any mismatch between this class and the layout
    // ends in this unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
