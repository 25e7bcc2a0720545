/*
 * Holds the views of one inflated item layout: a LinearLayout root containing a ScrollGridView, a
 * RelativeLayout and a TextView. The inflate overloads create the view and hand it to bind, which
 * looks the three children up in a fixed order and only builds the holder once all are found.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.ScrollGridView;

public final class ItemCompSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollGridView gd;

  @NonNull
  public final RelativeLayout rlFirstLevel;

  @NonNull
  public final TextView tvFirstLevel;

  private ItemCompSeriesBinding(@NonNull LinearLayout rootView, @NonNull ScrollGridView gd,
      @NonNull RelativeLayout rlFirstLevel, @NonNull TextView tvFirstLevel) {
    this.rootView = rootView;
    this.gd = gd;
    this.rlFirstLevel = rlFirstLevel;
    this.tvFirstLevel = tvFirstLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.item_comp_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompSeriesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Children are checked in the order gd, rl_first_level, tv_first_level; if both of the last
    // two are absent, the error names rl_first_level because the search stops at the first gap.
    missingId: {
      id = R.id.gd;
      ScrollGridView gd = ViewBindings.findChildViewById(rootView, id);
      if (gd == null) {
        break missingId;
      }

      id = R.id.rl_first_level;
      RelativeLayout rlFirstLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstLevel == null) {
        break missingId;
      }

      id = R.id.tv_first_level;
      TextView tvFirstLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLevel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ItemCompSeriesBinding((LinearLayout) rootView, gd, rlFirstLevel, tvFirstLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
