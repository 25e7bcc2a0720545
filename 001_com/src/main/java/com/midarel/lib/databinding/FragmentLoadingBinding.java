/*
 * Holds typed references to the views of the fragment_loading layout: a LinearLayout root with a
 * progress bar and a hint text. Both inflate overloads end in bind, which resolves each child by
 * id and throws if one is absent, so any returned instance has every field set.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingProcessDialogProgressBar;

  @NonNull
  public final TextView tvLoaddingHint;

  private FragmentLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProcessDialogProgressBar, @NonNull TextView tvLoaddingHint) {
    this.rootView = rootView;
    this.loadingProcessDialogProgressBar = loadingProcessDialogProgressBar;
    this.tvLoaddingHint = tvLoaddingHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned view instead of the parent, which is
    // what bind needs. The parent still supplies layout params, and attaching is done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ids are checked in field order and the first missing one breaks out to the throw, so a
    // layout lacking both views reports only the progress bar id.
    missingId: {
      id = R.id.loading_process_dialog_progressBar;
      ProgressBar loadingProcessDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProcessDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_loadding_hint;
      TextView tvLoaddingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaddingHint == null) {
        break missingId;
      }

      return new FragmentLoadingBinding((LinearLayout) rootView, loadingProcessDialogProgressBar,
          tvLoaddingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
