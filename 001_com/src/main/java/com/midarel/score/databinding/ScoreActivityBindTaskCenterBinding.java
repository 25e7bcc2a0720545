/*
 * Binds the score_activity_bind_task_center layout to typed view references. inflate builds the
 * view tree from the layout resource, optionally attaches it to a parent, and passes it to bind.
 * bind resolves each required child by id and packs them into one immutable holder. Every public
 * field is final and set once in the private constructor, so a holder exists only after every
 * lookup has succeeded. The id variable in bind is shared by all lookups, so on failure it still
 * holds the id that was not found and the error can name it.
 */
package com.midarel.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.score.R;

public final class ScoreActivityBindTaskCenterBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it, and it is the same object
   * as llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout blScore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final LinearLayout llFriends;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this always refers to the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMyFriend;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llScoreDetail;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShopContent;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llSignContent;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvInviteOne;

  @NonNull
  public final TextView tvInviteTotal;

  @NonNull
  public final TextView tvInviteTwo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final TextView tvShopMore;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatus;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; the
   * constructor itself only stores references.
   */
  private ScoreActivityBindTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout blScore, @NonNull ImageView imgMore, @NonNull ImageView ivBack,
      @NonNull ImageView ivChange, @NonNull ListViewForScrollView list,
      @NonNull LinearLayout llFriends, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMyFriend, @NonNull LinearLayout llRule,
      @NonNull LinearLayout llScoreDetail, @NonNull LinearLayout llShop,
      @NonNull LinearLayout llShopContent, @NonNull LinearLayout llSign,
      @NonNull LinearLayout llSignContent, @NonNull LinearLayout llTask,
      @NonNull TextView tvAddFriend, @NonNull TextView tvInviteOne, @NonNull TextView tvInviteTotal,
      @NonNull TextView tvInviteTwo, @NonNull TextView tvScore, @NonNull TextView tvScoreText,
      @NonNull TextView tvShopMore, @NonNull TextView tvSign, @NonNull TextView tvTitle,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.blScore = blScore;
    this.imgMore = imgMore;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.list = list;
    this.llFriends = llFriends;
    this.llMain = llMain;
    this.llMyFriend = llMyFriend;
    this.llRule = llRule;
    this.llScoreDetail = llScoreDetail;
    this.llShop = llShop;
    this.llShopContent = llShopContent;
    this.llSign = llSign;
    this.llSignContent = llSignContent;
    this.llTask = llTask;
    this.tvAddFriend = tvAddFriend;
    this.tvInviteOne = tvInviteOne;
    this.tvInviteTotal = tvInviteTotal;
    this.tvInviteTwo = tvInviteTwo;
    this.tvScore = tvScore;
    this.tvScoreText = tvScoreText;
    this.tvShopMore = tvShopMore;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
  }

  /**
   * The covariant return narrows ViewBinding's View to LinearLayout, so callers need no cast to
   * use the root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to build layout
   * params from; a caller that adds the view somewhere later must supply its own params.
   */
  @NonNull
  public static ScoreActivityBindTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ScoreActivityBindTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent's type without adding the view; the attaching, if requested, happens in one place
    // below, before bind runs.
    View root = inflater.inflate(R.layout.score_activity_bind_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds 24 child views by id and uses rootView itself as the 25th. It either returns a fully
   * populated holder or throws, never a partial one. Each found view must also be of its local's
   * declared type, or the assignment throws ClassCastException.
   */
  @NonNull
  public static ScoreActivityBindTaskCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Labeled block: any break jumps past the return to the error path, with id still holding the
    // id whose lookup just failed.
    missingId: {
      // Lookup order decides which id is reported when several are absent; for example, if both
      // bl_score and tv_title are missing, only bl_score is named.
      id = R.id.bl_score;
      BannerLayout blScore = ViewBindings.findChildViewById(rootView, id);
      if (blScore == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_friends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      // The root is cast rather than searched for because findChildViewById searches the root's
      // children, not the root itself. This cast runs before the remaining lookups, so a root that
      // is not a LinearLayout fails here even if the later views exist.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_my_friend;
      LinearLayout llMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (llMyFriend == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_score_detail;
      LinearLayout llScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (llScoreDetail == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_shop_content;
      LinearLayout llShopContent = ViewBindings.findChildViewById(rootView, id);
      if (llShopContent == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_sign_content;
      LinearLayout llSignContent = ViewBindings.findChildViewById(rootView, id);
      if (llSignContent == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_invite_one;
      TextView tvInviteOne = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteOne == null) {
        break missingId;
      }

      id = R.id.tv_invite_total;
      TextView tvInviteTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTotal == null) {
        break missingId;
      }

      id = R.id.tv_invite_two;
      TextView tvInviteTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTwo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_text;
      TextView tvScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreText == null) {
        break missingId;
      }

      id = R.id.tv_shop_more;
      TextView tvShopMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMore == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the root is passed twice, once as
      // rootView and once as llMain.
      return new ScoreActivityBindTaskCenterBinding((LinearLayout) rootView, blScore, imgMore,
          ivBack, ivChange, list, llFriends, llMain, llMyFriend, llRule, llScoreDetail, llShop,
          llShopContent, llSign, llSignContent, llTask, tvAddFriend, tvInviteOne, tvInviteTotal,
          tvInviteTwo, tvScore, tvScoreText, tvShopMore, tvSign, tvTitle, vStatus);
    }
    // getResourceName yields the full package:type/entry form, so a missing ll_rule is reported as
    // the package name followed by ":id/ll_rule" rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps null out of the @NonNull fields, so callers see the failure at bind time
    // instead of at first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
