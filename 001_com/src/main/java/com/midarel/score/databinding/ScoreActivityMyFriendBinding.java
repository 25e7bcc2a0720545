/*
 * Binds the score_activity_my_friend layout to a holder for its LinearLayout root and four
 * children: ll_no, my_toolbar, a RecyclerView rv and v_status. inflate creates and optionally
 * attaches the tree, then delegates to bind. bind finds each child by id and returns the holder
 * only if all four exist; otherwise it throws, naming the first id found missing.
 */
package com.midarel.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.score.R;
import com.midarel.uilib.view.TncToolBar;

public final class ScoreActivityMyFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View vStatus;

  private ScoreActivityMyFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNo, @NonNull TncToolBar myToolbar, @NonNull RecyclerView rv,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.llNo = llNo;
    this.myToolbar = myToolbar;
    this.rv = rv;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, so whoever
    // adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.score_activity_my_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreActivityMyFriendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Ids are tried in the order ll_no, my_toolbar, rv, v_status, and a break carries the current
    // id out to the error path.
    missingId: {
      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only with all four children non-null; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ScoreActivityMyFriendBinding((LinearLayout) rootView, llNo, myToolbar, rv,
          vStatus);
    }
    // The message ends with the full resource name, for example the package name followed by
    // ":id/rv" when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
