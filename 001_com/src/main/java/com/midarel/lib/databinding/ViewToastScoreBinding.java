/*
 * Binds the view_toast_score layout, whose LinearLayout root is exposed twice, as getRoot and as
 * collectionListLoading, plus one child TextView tv. inflate builds the view tree and hands it to
 * bind, which finds the child by id and throws NullPointerException naming that id if it is
 * absent.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class ViewToastScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectionListLoading;

  @NonNull
  public final TextView tv;

  private ViewToastScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectionListLoading, @NonNull TextView tv) {
    this.rootView = rootView;
    this.collectionListLoading = collectionListLoading;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toast_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastScoreBinding bind(@NonNull View rootView) {
    // The root itself carries this field's id, so it is cast rather than searched for, since
    // findChildViewById looks only inside the root's children.
    LinearLayout collectionListLoading = (LinearLayout) rootView;

    int id;
    // id is declared outside the labeled block so that a break leaves it holding the id that
    // failed, which the message below turns into its resource name.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ViewToastScoreBinding((LinearLayout) rootView, collectionListLoading, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
