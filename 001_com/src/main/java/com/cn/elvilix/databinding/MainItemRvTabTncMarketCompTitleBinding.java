/*
 * Binds the title layout R.layout.main_item_rv_tab_tnc_market_comp_title. inflate creates the view
 * tree and passes its root to bind, which finds rec_title and wraps both views. A missing
 * rec_title becomes a NullPointerException naming that id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class MainItemRvTabTncMarketCompTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recTitle;

  private MainItemRvTabTncMarketCompTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recTitle) {
    this.rootView = rootView;
    this.recTitle = recTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRvTabTncMarketCompTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root and gets no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRvTabTncMarketCompTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root itself. With attachToParent
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.main_item_rv_tab_tnc_market_comp_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRvTabTncMarketCompTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rec_title;
      TextView recTitle = ViewBindings.findChildViewById(rootView, id);
      if (recTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new MainItemRvTabTncMarketCompTitleBinding((RelativeLayout) rootView, recTitle);
    }
    // There is only one lookup, so when this line runs id is always R.id.rec_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
