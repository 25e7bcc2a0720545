/*
 * Binds the one-to-one message screen, whose root is a LinearLayout. inflate loads the layout, and
 * bind looks up the app bar, card image, toolbar and status text by id, throwing with the missing
 * id's name if any one is absent. The root view is exposed twice, through getRoot and as
 * messageFragmentContainer, so both return the same object.
 */
package com.midarel.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.midarel.exhibition.R;

public final class ExhibitionActivityNimP2pMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNimStatus;

  private ExhibitionActivityNimP2pMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgCard,
      @NonNull LinearLayout messageFragmentContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvNimStatus) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgCard = imgCard;
    this.messageFragmentContainer = messageFragmentContainer;
    this.toolbar = toolbar;
    this.tvNimStatus = tvNimStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionActivityNimP2pMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionActivityNimP2pMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by hand below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exhibition_activity_nim_p2p_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionActivityNimP2pMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in declaration order, and the first one that returns null breaks out with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      // There is no lookup for this view: the container is the root itself, and findChildViewById
      // only searches below rootView. So the root is cast and reused, and if the root is not a
      // LinearLayout this throws ClassCastException.
      LinearLayout messageFragmentContainer = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_nim_status;
      TextView tvNimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNimStatus == null) {
        break missingId;
      }

      // Passes the same LinearLayout both as the root and as the container argument.
      return new ExhibitionActivityNimP2pMsgBinding((LinearLayout) rootView, appBarLayout, imgCard,
          messageFragmentContainer, toolbar, tvNimStatus);
    }
    // id holds the last lookup attempted, which is the one that failed, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
