/*
 * Keeps typed, final references to the twenty-two child views of the fragment_account_safe layout
 * and to its RelativeLayout root, so callers skip repeated id lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each id in turn and calls the
 * private constructor only after every lookup has returned a view. A binding therefore either
 * exists with every reference set or is not created, and an absent id surfaces as a
 * NullPointerException naming that id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Implementing ViewBinding lets shared code ask any binding for its root through getRoot without
 * knowing the concrete class.
 */
public final class FragmentAccountSafeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming root to RelativeLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountDelRl;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final RelativeLayout cleanCache;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final Button logout;

  @NonNull
  public final RelativeLayout messageCollect;

  @NonNull
  public final RelativeLayout messageShare;

  /**
   * The generic lookup result is assigned to this type in bind, so the view under my_toolbar must
   * be a TncToolBar2 or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlAccountSet;

  @NonNull
  public final RelativeLayout rlIdentity;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlRec;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlYs;

  @NonNull
  public final SwitchCompat swMsg;

  @NonNull
  public final SwitchCompat swRec;

  @NonNull
  public final TextView tvFreeHint;

  @NonNull
  public final TextView tvHintRec;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitleRec;

  /**
   * Declared as plain View, so any view class under id v is accepted; bind checks only that it is
   * present.
   */
  @NonNull
  public final View v;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument; the constructor only stores them.
   */
  private FragmentAccountSafeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountDelRl, @NonNull TextView cacheSize,
      @NonNull RelativeLayout cleanCache, @NonNull ImageView iconImg, @NonNull Button logout,
      @NonNull RelativeLayout messageCollect, @NonNull RelativeLayout messageShare,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlAccountSet,
      @NonNull RelativeLayout rlIdentity, @NonNull RelativeLayout rlLove,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlRec, @NonNull RelativeLayout rlShop,
      @NonNull RelativeLayout rlYs, @NonNull SwitchCompat swMsg, @NonNull SwitchCompat swRec,
      @NonNull TextView tvFreeHint, @NonNull TextView tvHintRec, @NonNull TextView tvMsg,
      @NonNull TextView tvTitleRec, @NonNull View v) {
    this.rootView = rootView;
    this.accountDelRl = accountDelRl;
    this.cacheSize = cacheSize;
    this.cleanCache = cleanCache;
    this.iconImg = iconImg;
    this.logout = logout;
    this.messageCollect = messageCollect;
    this.messageShare = messageShare;
    this.myToolbar = myToolbar;
    this.rlAccountSet = rlAccountSet;
    this.rlIdentity = rlIdentity;
    this.rlLove = rlLove;
    this.rlNotice = rlNotice;
    this.rlRec = rlRec;
    this.rlShop = rlShop;
    this.rlYs = rlYs;
    this.swMsg = swMsg;
    this.swRec = swRec;
    this.tvFreeHint = tvFreeHint;
    this.tvHintRec = tvHintRec;
    this.tvMsg = tvMsg;
    this.tvTitleRec = tvTitleRec;
    this.v = v;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout through the covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: no parent layout params are applied to the root and nothing is
   * attached.
   */
  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, so the returned view is the layout's
   * own root and not the parent that inflating with attach set to true would return; passing
   * parent still lets the inflater build layout params for the root from it.
   */
  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_safe, parent, false);
    // parent is dereferenced only on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Lookups search only the descendants of rootView, so ids reused in other layouts do not clash.
   * Example: if account_del_rl is found but cache_size is not, id holds R.id.cache_size when the
   * block is left, and the message names that resource.
   */
  @NonNull
  public static FragmentAccountSafeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block gives all failed checks one shared throw site; each id is assigned before
    // its lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.account_del_rl;
      RelativeLayout accountDelRl = ViewBindings.findChildViewById(rootView, id);
      if (accountDelRl == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clean_cache;
      RelativeLayout cleanCache = ViewBindings.findChildViewById(rootView, id);
      if (cleanCache == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.message_collect;
      RelativeLayout messageCollect = ViewBindings.findChildViewById(rootView, id);
      if (messageCollect == null) {
        break missingId;
      }

      id = R.id.message_share;
      RelativeLayout messageShare = ViewBindings.findChildViewById(rootView, id);
      if (messageShare == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_account_set;
      RelativeLayout rlAccountSet = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSet == null) {
        break missingId;
      }

      id = R.id.rl_identity;
      RelativeLayout rlIdentity = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentity == null) {
        break missingId;
      }

      id = R.id.rl_love;
      RelativeLayout rlLove = ViewBindings.findChildViewById(rootView, id);
      if (rlLove == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_rec;
      RelativeLayout rlRec = ViewBindings.findChildViewById(rootView, id);
      if (rlRec == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_ys;
      RelativeLayout rlYs = ViewBindings.findChildViewById(rootView, id);
      if (rlYs == null) {
        break missingId;
      }

      id = R.id.sw_msg;
      SwitchCompat swMsg = ViewBindings.findChildViewById(rootView, id);
      if (swMsg == null) {
        break missingId;
      }

      id = R.id.sw_rec;
      SwitchCompat swRec = ViewBindings.findChildViewById(rootView, id);
      if (swRec == null) {
        break missingId;
      }

      id = R.id.tv_free_hint;
      TextView tvFreeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_rec;
      TextView tvHintRec = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRec == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_rec;
      TextView tvTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRec == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the RelativeLayout cast throws
      // ClassCastException if the layout root is a different type.
      return new FragmentAccountSafeBinding((RelativeLayout) rootView, accountDelRl, cacheSize,
          cleanCache, iconImg, logout, messageCollect, messageShare, myToolbar, rlAccountSet,
          rlIdentity, rlLove, rlNotice, rlRec, rlShop, rlYs, swMsg, swRec, tvFreeHint, tvHintRec,
          tvMsg, tvTitleRec, v);
    }
    // Converts the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as NullPointerException, so callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
