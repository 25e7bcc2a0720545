/*
 * Binds the team name editing screen layout, whose root is a LinearLayout. bind looks up the
 * confirm text, the name input, the delete image, the toolbar and a status view by id, throwing
 * with the name of the first missing id. background is not searched; it is the root itself, so it
 * is the same object that getRoot returns.
 */
package com.midarel.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.exhibition.R;
import com.midarel.uilib.view.TncToolBar;

public final class ExhibitionActivityTeamNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText discussionName;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final View vStatus;

  private ExhibitionActivityTeamNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView btnOk,
      @NonNull EditText discussionName, @NonNull ImageView imgDel,
      @NonNull TncToolBar myToolbar, @NonNull View vStatus) {
    this.rootView = rootView;
    this.background = background;
    this.btnOk = btnOk;
    this.discussionName = discussionName;
    this.imgDel = imgDel;
    this.myToolbar = myToolbar;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionActivityTeamNameActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionActivityTeamNameActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.exhibition_activity_team_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionActivityTeamNameActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, before id is ever assigned.
      LinearLayout background = (LinearLayout) rootView;

      // The break below can only be reached after this line, so id always has a value when the
      // exception code reads it.
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.discussion_name;
      EditText discussionName = ViewBindings.findChildViewById(rootView, id);
      if (discussionName == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Declared as a plain View, so any view type with this id is accepted.
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // rootView and background are the same LinearLayout, passed in two parameter slots.
      return new ExhibitionActivityTeamNameActivityBinding((LinearLayout) rootView, background,
          btnOk, discussionName, imgDel, myToolbar, vStatus);
    }
    // id holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
