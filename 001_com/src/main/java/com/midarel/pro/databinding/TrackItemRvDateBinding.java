/*
 * Binds a track list date row whose layout is a single TextView. There are no children to look up,
 * so bind only casts the root. Both inflate overloads end there too.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class TrackItemRvDateBinding implements ViewBinding {
  /**
   * Holds the same object as tvDate, because the root view is the date text.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDate;

  private TrackItemRvDateBinding(@NonNull TextView rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackItemRvDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackItemRvDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.track_item_rv_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackItemRvDateBinding bind(@NonNull View rootView) {
    // Makes a null argument fail with a NullPointerException carrying the parameter name, rather
    // than with a bare cast or constructor failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. No id check is made, so any
    // TextView is accepted.
    TextView tvDate = (TextView) rootView;

    return new TrackItemRvDateBinding((TextView) rootView, tvDate);
  }
}
