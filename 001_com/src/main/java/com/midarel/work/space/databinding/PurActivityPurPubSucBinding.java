/*
 * Holds the inflated pur_activity_pur_pub_suc layout as typed references: a LinearLayout root plus
 * eleven public view fields. Ten of those fields are found by ID, and one, llMain, is the root
 * itself. inflate creates the tree and delegates to bind. bind resolves the ten children in a
 * fixed order and either returns a complete instance or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

public final class PurActivityPurPubSucBinding implements ViewBinding {
  /**
   * Same object as llMain; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout bl;

  @NonNull
  public final ScrollGridView gdPro;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llGd;

  /**
   * Not looked up by ID: bind assigns the root view here, so llMain and getRoot always refer to
   * one view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvWx;

  /**
   * Private; bind is the only caller, so each argument has either passed a null check or is the
   * root itself.
   */
  private PurActivityPurPubSucBinding(@NonNull LinearLayout rootView, @NonNull BannerLayout bl,
      @NonNull ScrollGridView gdPro, @NonNull ImageView ivWx, @NonNull LinearLayout llGd,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llWx, @NonNull TncToolBar2 myToolbar,
      @NonNull TextView tv, @NonNull TextView tvNow, @NonNull TextView tvRemind,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.bl = bl;
    this.gdPro = gdPro;
    this.ivWx = ivWx;
    this.llGd = llGd;
    this.llMain = llMain;
    this.llWx = llWx;
    this.myToolbar = myToolbar;
    this.tv = tv;
    this.tvNow = tvNow;
    this.tvRemind = tvRemind;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; the caller must place the returned root.
   */
  @NonNull
  public static PurActivityPurPubSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivityPurPubSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by LayoutInflater, so root is
    // always this layout's own top view, which bind needs for its search and casts.
    View root = inflater.inflate(R.layout.pur_activity_pur_pub_suc, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurActivityPurPubSucBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block to the error path, with id holding the ID just
    // searched.
    missingId: {
      id = R.id.bl;
      BannerLayout bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.gd_pro;
      ScrollGridView gdPro = ViewBindings.findChildViewById(rootView, id);
      if (gdPro == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_gd;
      LinearLayout llGd = ViewBindings.findChildViewById(rootView, id);
      if (llGd == null) {
        break missingId;
      }

      // Searching the root's descendants cannot find the root, so it is cast directly; this cast
      // and the one in the return both need the layout's top view to be a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Runs only after all ten lookups have succeeded.
      return new PurActivityPurPubSucBinding((LinearLayout) rootView, bl, gdPro, ivWx, llGd, llMain,
          llWx, myToolbar, tv, tvNow, tvRemind, tvWx);
    }
    // Example: if bl, gd_pro and iv_wx are found but ll_gd is not, id still holds R.id.ll_gd, and
    // the message ends in its resource name, of the form package:id/ll_gd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
