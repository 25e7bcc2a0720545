/*
 * Binds the pur_activity_only_subscribe_channel layout, a LinearLayout root with a ScrollGridView,
 * a TncToolBar2 and a TextView, to typed fields. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind looks up the three children in
 * the order gd_selected, my_toolbar, tv_empty and throws at the first one absent. Callers
 * therefore get either a complete binding or an error naming the view that was not found.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.trade.R;
import com.midarel.uilib.view.TncToolBar2;

public final class PurActivityOnlySubscribeChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollGridView gdSelected;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this, after all three lookups succeeded, so every field is non-null.
   */
  private PurActivityOnlySubscribeChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollGridView gdSelected, @NonNull TncToolBar2 myToolbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.gdSelected = gdSelected;
    this.myToolbar = myToolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurActivityOnlySubscribeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivityOnlySubscribeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below, so bind
    // sees the same root either way.
    View root = inflater.inflate(R.layout.pur_activity_only_subscribe_channel, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurActivityOnlySubscribeChannelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.gd_selected;
      // A view with this id that is not a ScrollGridView throws ClassCastException on assignment
      // rather than counting as missing.
      ScrollGridView gdSelected = ViewBindings.findChildViewById(rootView, id);
      if (gdSelected == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast requires a LinearLayout root.
      return new PurActivityOnlySubscribeChannelBinding((LinearLayout) rootView, gdSelected,
          myToolbar, tvEmpty);
    }
    // id still holds the failing lookup's id, so if only tv_empty is absent the message ends in
    // id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
