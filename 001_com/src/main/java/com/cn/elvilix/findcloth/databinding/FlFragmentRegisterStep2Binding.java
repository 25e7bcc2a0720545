/*
 * Holds typed references to fourteen named children of the fl_fragment_register_step_2 layout
 * under its FrameLayout root: a LinearLayout, four RelativeLayouts and nine TextViews. inflate
 * creates the tree and calls bind, which fetches each child by id in a fixed sequence. bind then
 * either builds the holder with all of them or throws, naming the first missing id. The fields are
 * final and the constructor private, so a returned holder keeps pointing at the same views.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlFragmentRegisterStep2Binding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to FrameLayout, so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlDone;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in the order bind looks them up; bind is the only caller and passes only
   * non-null views.
   */
  private FlFragmentRegisterStep2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlDone, @NonNull TextView tv, @NonNull TextView tvAgain,
      @NonNull TextView tvCount, @NonNull TextView tvCount2, @NonNull TextView tvNum,
      @NonNull TextView tvScore, @NonNull TextView tvScore2, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ll = ll;
    this.rl = rl;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlDone = rlDone;
    this.tv = tv;
    this.tvAgain = tvAgain;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.tvScore2 = tvScore2;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlFragmentRegisterStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentRegisterStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's FrameLayout root rather than the
    // parent, so the cast in bind holds.
    View root = inflater.inflate(R.layout.fl_fragment_register_step_2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFragmentRegisterStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the first lookup, so if ll is absent the message names ll even when later ids are
      // missing too.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_done;
      RelativeLayout rlDone = ViewBindings.findChildViewById(rootView, id);
      if (rlDone == null) {
        break missingId;
      }

      // R.id.tv is the same id value used by other layouts, but the search is limited to this
      // root's descendants.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // tv_count and tv_count2 are separate ids resolved independently; a layout holding only
      // tv_count still fails here, reporting tv_count2.
      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The cast needs the root element
      // to be a FrameLayout, or a ClassCastException is thrown.
      return new FlFragmentRegisterStep2Binding((FrameLayout) rootView, ll, rl, rl1, rl2, rlDone, tv,
          tvAgain, tvCount, tvCount2, tvNum, tvScore, tvScore2, tvSubmit, tvTime);
    }
    // getResourceName turns the int back into package:type/entry form, e.g.
    // com.cn.elvilix.findcloth:id/tv_time if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so callers
    // handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
