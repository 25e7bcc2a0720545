/*
 * Binds the fl_activity_main_send layout to typed references for its sixteen child views and its
 * root RelativeLayout. Callers inflate through either inflate overload or pass an existing view to
 * bind, and every path ends in bind. bind resolves each id below the root in a fixed order and
 * calls the private constructor only when all of them are found. If one is missing, it throws a
 * NullPointerException naming the first absent id. The binding is immutable once built and holds
 * nothing but these references.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlActivityMainSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under id bottom_bar_dot satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View bottomBarDot;

  /**
   * Must be a FrameLayout or a subclass; a different class under fl_tab_content makes the typed
   * assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final FrameLayout flTabContent;

  @NonNull
  public final ImageView imgFlMain;

  @NonNull
  public final ImageView imgFlMine;

  @NonNull
  public final ImageView imgFlMsg;

  @NonNull
  public final ImageView imgFlOrder;

  @NonNull
  public final RelativeLayout rlFlMsg;

  @NonNull
  public final RelativeLayout rlTabMain;

  @NonNull
  public final RelativeLayout rlTabMine;

  @NonNull
  public final RelativeLayout rlTabMsg;

  @NonNull
  public final RelativeLayout rlTabOrder;

  @NonNull
  public final TextView tvFindCloth;

  @NonNull
  public final TextView tvFlMain;

  @NonNull
  public final TextView tvFlMine;

  @NonNull
  public final TextView tvFlMsg;

  @NonNull
  public final TextView tvFlOrder;

  /**
   * Private; bind is its only caller, so each argument has passed a null check first.
   */
  private FlActivityMainSendBinding(@NonNull RelativeLayout rootView, @NonNull View bottomBarDot,
      @NonNull FrameLayout flTabContent, @NonNull ImageView imgFlMain, @NonNull ImageView imgFlMine,
      @NonNull ImageView imgFlMsg, @NonNull ImageView imgFlOrder, @NonNull RelativeLayout rlFlMsg,
      @NonNull RelativeLayout rlTabMain, @NonNull RelativeLayout rlTabMine,
      @NonNull RelativeLayout rlTabMsg, @NonNull RelativeLayout rlTabOrder,
      @NonNull TextView tvFindCloth, @NonNull TextView tvFlMain, @NonNull TextView tvFlMine,
      @NonNull TextView tvFlMsg, @NonNull TextView tvFlOrder) {
    this.rootView = rootView;
    this.bottomBarDot = bottomBarDot;
    this.flTabContent = flTabContent;
    this.imgFlMain = imgFlMain;
    this.imgFlMine = imgFlMine;
    this.imgFlMsg = imgFlMsg;
    this.imgFlOrder = imgFlOrder;
    this.rlFlMsg = rlFlMsg;
    this.rlTabMain = rlTabMain;
    this.rlTabMine = rlTabMine;
    this.rlTabMsg = rlTabMsg;
    this.rlTabOrder = rlTabOrder;
    this.tvFindCloth = tvFindCloth;
    this.tvFlMain = tvFlMain;
    this.tvFlMine = tvFlMine;
    this.tvFlMsg = tvFlMsg;
    this.tvFlOrder = tvFlOrder;
  }

  /**
   * Returns the same root that bind received and cast, so the tab views in the fields all sit
   * inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root without layout params derived
   * from its XML until it is added to a parent.
   */
  @NonNull
  public static FlActivityMainSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityMainSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the root view rather than the parent comes back
    // for bind; attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.fl_activity_main_send, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityMainSendBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id so the error can name it.
    int id;
    // Ids are tried in the order written; when several are absent the message names only the
    // first, e.g. bottom_bar_dot before tv_fl_order.
    missingId: {
      id = R.id.bottom_bar_dot;
      // The search covers descendants of rootView only, so an id set solely on the root would
      // count as missing.
      View bottomBarDot = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDot == null) {
        break missingId;
      }

      id = R.id.fl_tab_content;
      FrameLayout flTabContent = ViewBindings.findChildViewById(rootView, id);
      if (flTabContent == null) {
        break missingId;
      }

      id = R.id.img_fl_main;
      ImageView imgFlMain = ViewBindings.findChildViewById(rootView, id);
      if (imgFlMain == null) {
        break missingId;
      }

      id = R.id.img_fl_mine;
      ImageView imgFlMine = ViewBindings.findChildViewById(rootView, id);
      if (imgFlMine == null) {
        break missingId;
      }

      id = R.id.img_fl_msg;
      ImageView imgFlMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgFlMsg == null) {
        break missingId;
      }

      id = R.id.img_fl_order;
      ImageView imgFlOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgFlOrder == null) {
        break missingId;
      }

      id = R.id.rl_fl_msg;
      RelativeLayout rlFlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlFlMsg == null) {
        break missingId;
      }

      id = R.id.rl_tab_main;
      RelativeLayout rlTabMain = ViewBindings.findChildViewById(rootView, id);
      if (rlTabMain == null) {
        break missingId;
      }

      id = R.id.rl_tab_mine;
      RelativeLayout rlTabMine = ViewBindings.findChildViewById(rootView, id);
      if (rlTabMine == null) {
        break missingId;
      }

      id = R.id.rl_tab_msg;
      RelativeLayout rlTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlTabMsg == null) {
        break missingId;
      }

      id = R.id.rl_tab_order;
      RelativeLayout rlTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlTabOrder == null) {
        break missingId;
      }

      id = R.id.tv_find_cloth;
      TextView tvFindCloth = ViewBindings.findChildViewById(rootView, id);
      if (tvFindCloth == null) {
        break missingId;
      }

      id = R.id.tv_fl_main;
      TextView tvFlMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFlMain == null) {
        break missingId;
      }

      id = R.id.tv_fl_mine;
      TextView tvFlMine = ViewBindings.findChildViewById(rootView, id);
      if (tvFlMine == null) {
        break missingId;
      }

      id = R.id.tv_fl_msg;
      TextView tvFlMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFlMsg == null) {
        break missingId;
      }

      id = R.id.tv_fl_order;
      TextView tvFlOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFlOrder == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new FlActivityMainSendBinding((RelativeLayout) rootView, bottomBarDot, flTabContent,
          imgFlMain, imgFlMine, imgFlMsg, imgFlOrder, rlFlMsg, rlTabMain, rlTabMine, rlTabMsg,
          rlTabOrder, tvFindCloth, tvFlMain, tvFlMine, tvFlMsg, tvFlOrder);
    }
    // id is left at the value assigned just before the failed check, so the resource name in the
    // message matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
