/*
 * Binds the fl_fragment_msg_list layout, a LinearLayout root that holds twenty-two required views:
 * a message RecyclerView and its FrameLayout container, a MsgBkImageView background, an audio
 * frame, a Chronometer with tip views, a notify-bar panel and three RelativeLayout rows named
 * alert, pro and pur, along with their images and text fields. inflate builds the tree and calls
 * bind. bind resolves each ID in turn through ViewBindings.findChildViewById, throws a
 * NullPointerException naming the first ID it cannot find, casts each match to its field type and
 * passes every reference to the private constructor. The root is stored both as rootView and as
 * messageActivityLayout.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;

/**
 * Auto-generated view binding wrapper for [fl_fragment_msg_list].
 */
public final class FlFragmentMsgListBinding implements ViewBinding {
    /**
     * Same object as messageActivityLayout, because bind casts the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * [img_alert] view, IDed `img_alert`
     */
    @NonNull
    public final ImageView imgAlert;

    /**
     * [img_pro] view, IDed `img_pro`
     */
    @NonNull
    public final ShapeableImageView imgPro;

    /**
     * [img_pur] view, IDed `img_pur`
     */
    @NonNull
    public final ImageView imgPur;

    /**
     * [layoutPlayAudio] view, IDed `layoutPlayAudio`
     */
    @NonNull
    public final FrameLayout layoutPlayAudio;

    /**
     * [message_activity_background] view, IDed `message_activity_background`
     */
    @NonNull
    public final MsgBkImageView messageActivityBackground;

    /**
     * [message_activity_layout] view, IDed `message_activity_layout`
     */
    @NonNull
    public final LinearLayout messageActivityLayout;

    /**
     * [message_activity_list_view_container] view, IDed `message_activity_list_view_container`
     */
    @NonNull
    public final FrameLayout messageActivityListViewContainer;

    /**
     * [messageListView] view, IDed `messageListView`
     */
    @NonNull
    public final RecyclerView messageListView;

    /**
     * [rl_alert] view, IDed `rl_alert`
     */
    @NonNull
    public final RelativeLayout rlAlert;

    /**
     * [rl_pro] view, IDed `rl_pro`
     */
    @NonNull
    public final RelativeLayout rlPro;

    /**
     * [rl_pur] view, IDed `rl_pur`
     */
    @NonNull
    public final RelativeLayout rlPur;

    /**
     * [team_notify_bar_panel] view, IDed `team_notify_bar_panel`
     */
    @NonNull
    public final FrameLayout teamNotifyBarPanel;

    /**
     * [timer] view, IDed `timer`
     */
    @NonNull
    public final Chronometer timer;

    /**
     * [timer_tip] view, IDed `timer_tip`
     */
    @NonNull
    public final TextView timerTip;

    /**
     * [timer_tip_container] view, IDed `timer_tip_container`
     */
    @NonNull
    public final LinearLayout timerTipContainer;

    /**
     * [tv_alert] view, IDed `tv_alert`
     */
    @NonNull
    public final TextView tvAlert;

    /**
     * [tv_num] view, IDed `tv_num`
     */
    @NonNull
    public final TextView tvNum;

    /**
     * [tv_price] view, IDed `tv_price`
     */
    @NonNull
    public final TextView tvPrice;

    /**
     * [tv_pro_name] view, IDed `tv_pro_name`
     */
    @NonNull
    public final TextView tvProName;

    /**
     * [tv_pur_name] view, IDed `tv_pur_name`
     */
    @NonNull
    public final TextView tvPurName;

    /**
     * [tv_send] view, IDed `tv_send`
     */
    @NonNull
    public final TextView tvSend;

    /**
     * [tv_send_pur] view, IDed `tv_send_pur`
     */
    @NonNull
    public final TextView tvSendPur;

    /**
     * [tv_unit] view, IDed `tv_unit`
     */
    @NonNull
    public final TextView tvUnit;

    /**
     * Only stores references. Its sole caller is bind, inside this class, which has already found
     * and type-checked every argument.
     */
    private FlFragmentMsgListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgAlert,
            @NonNull ShapeableImageView imgPro,
            @NonNull ImageView imgPur,
            @NonNull FrameLayout layoutPlayAudio,
            @NonNull MsgBkImageView messageActivityBackground,
            @NonNull LinearLayout messageActivityLayout,
            @NonNull FrameLayout messageActivityListViewContainer,
            @NonNull RecyclerView messageListView,
            @NonNull RelativeLayout rlAlert,
            @NonNull RelativeLayout rlPro,
            @NonNull RelativeLayout rlPur,
            @NonNull FrameLayout teamNotifyBarPanel,
            @NonNull Chronometer timer,
            @NonNull TextView timerTip,
            @NonNull LinearLayout timerTipContainer,
            @NonNull TextView tvAlert,
            @NonNull TextView tvNum,
            @NonNull TextView tvPrice,
            @NonNull TextView tvProName,
            @NonNull TextView tvPurName,
            @NonNull TextView tvSend,
            @NonNull TextView tvSendPur,
            @NonNull TextView tvUnit
    ) {
        this.rootView = rootView;
        this.imgAlert = imgAlert;
        this.imgPro = imgPro;
        this.imgPur = imgPur;
        this.layoutPlayAudio = layoutPlayAudio;
        this.messageActivityBackground = messageActivityBackground;
        this.messageActivityLayout = messageActivityLayout;
        this.messageActivityListViewContainer = messageActivityListViewContainer;
        this.messageListView = messageListView;
        this.rlAlert = rlAlert;
        this.rlPro = rlPro;
        this.rlPur = rlPur;
        this.teamNotifyBarPanel = teamNotifyBarPanel;
        this.timer = timer;
        this.timerTip = timerTip;
        this.timerTipContainer = timerTipContainer;
        this.tvAlert = tvAlert;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvProName = tvProName;
        this.tvPurName = tvPurName;
        this.tvSend = tvSend;
        this.tvSendPur = tvSendPur;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, which is also messageActivityLayout. The covariant return
        // type spares callers a cast.
        return rootView;
    }

    @NonNull
    public static FlFragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to resolve against, and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlFragmentMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never allowed to attach. With attachment it would return parent instead
        // of the layout root, and the root casts in bind would then act on the wrong view. addView
        // below attaches only when asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fl_fragment_msg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlFragmentMsgListBinding bind(@NonNull View rootView) {
        @NonNull View imgAlertView;
        // findChildViewById searches only below rootView, checking each child with findViewById,
        // and returns null if nothing matches or if rootView is not a ViewGroup.
        imgAlertView = ViewBindings.findChildViewById(rootView, R.id.img_alert);
        if (imgAlertView == null) {
            int id = R.id.img_alert;
            // The message carries the full resource name in package:type/entry form, for example
            // the img_alert entry, so a broken layout points straight at the missing ID.
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A view under img_alert that is not an ImageView throws ClassCastException here rather
        // than later when it is used.
        ImageView imgAlert = (ImageView) imgAlertView;
        @NonNull View imgProView;
        imgProView = ViewBindings.findChildViewById(rootView, R.id.img_pro);
        if (imgProView == null) {
            int id = R.id.img_pro;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // img_pro must be a Material ShapeableImageView or a subclass of it, while img_alert and
        // img_pur only need to be some ImageView.
        ShapeableImageView imgPro = (ShapeableImageView) imgProView;
        @NonNull View imgPurView;
        imgPurView = ViewBindings.findChildViewById(rootView, R.id.img_pur);
        if (imgPurView == null) {
            int id = R.id.img_pur;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView imgPur = (ImageView) imgPurView;
        @NonNull View layoutPlayAudioView;
        // layoutPlayAudio is looked up by its camelCase ID exactly as declared in the layout, so
        // the field name and the ID match one to one.
        layoutPlayAudioView = ViewBindings.findChildViewById(rootView, R.id.layoutPlayAudio);
        if (layoutPlayAudioView == null) {
            int id = R.id.layoutPlayAudio;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FrameLayout layoutPlayAudio = (FrameLayout) layoutPlayAudioView;
        @NonNull View messageActivityBackgroundView;
        messageActivityBackgroundView = ViewBindings.findChildViewById(rootView, R.id.message_activity_background);
        if (messageActivityBackgroundView == null) {
            int id = R.id.message_activity_background;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The background must be the MsgBkImageView class, or a subclass of it. A plain ImageView
        // under message_activity_background would pass the null check and then fail this cast.
        MsgBkImageView messageActivityBackground = (MsgBkImageView) messageActivityBackgroundView;
        // message_activity_layout belongs to the root, which findChildViewById never inspects, so
        // the root is cast directly. A root of another type throws ClassCastException.
        LinearLayout messageActivityLayout = (LinearLayout) rootView;
        @NonNull View messageActivityListViewContainerView;
        // The container and messageListView are looked up separately, and each must exist, so both
        // IDs stay required whatever nesting the layout uses.
        messageActivityListViewContainerView = ViewBindings.findChildViewById(rootView, R.id.message_activity_list_view_container);
        if (messageActivityListViewContainerView == null) {
            int id = R.id.message_activity_list_view_container;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FrameLayout messageActivityListViewContainer = (FrameLayout) messageActivityListViewContainerView;
        @NonNull View messageListViewView;
        messageListViewView = ViewBindings.findChildViewById(rootView, R.id.messageListView);
        if (messageListViewView == null) {
            int id = R.id.messageListView;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // messageListView must be an androidx RecyclerView or a subclass of it.
        RecyclerView messageListView = (RecyclerView) messageListViewView;
        @NonNull View rlAlertView;
        rlAlertView = ViewBindings.findChildViewById(rootView, R.id.rl_alert);
        if (rlAlertView == null) {
            int id = R.id.rl_alert;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout rlAlert = (RelativeLayout) rlAlertView;
        @NonNull View rlProView;
        // Lookups follow the field order, so a layout missing both rl_pur and tv_send reports only
        // rl_pur, and fixing that reveals the next gap.
        rlProView = ViewBindings.findChildViewById(rootView, R.id.rl_pro);
        if (rlProView == null) {
            int id = R.id.rl_pro;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout rlPro = (RelativeLayout) rlProView;
        @NonNull View rlPurView;
        rlPurView = ViewBindings.findChildViewById(rootView, R.id.rl_pur);
        if (rlPurView == null) {
            int id = R.id.rl_pur;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout rlPur = (RelativeLayout) rlPurView;
        @NonNull View teamNotifyBarPanelView;
        teamNotifyBarPanelView = ViewBindings.findChildViewById(rootView, R.id.team_notify_bar_panel);
        if (teamNotifyBarPanelView == null) {
            int id = R.id.team_notify_bar_panel;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FrameLayout teamNotifyBarPanel = (FrameLayout) teamNotifyBarPanelView;
        @NonNull View timerView;
        // Chronometer extends TextView, but the cast requires the Chronometer class itself, so a
        // plain TextView under timer fails here.
        timerView = ViewBindings.findChildViewById(rootView, R.id.timer);
        if (timerView == null) {
            int id = R.id.timer;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        Chronometer timer = (Chronometer) timerView;
        @NonNull View timerTipView;
        timerTipView = ViewBindings.findChildViewById(rootView, R.id.timer_tip);
        if (timerTipView == null) {
            int id = R.id.timer_tip;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Any TextView subclass passes this cast, including a Chronometer or a Button.
        TextView timerTip = (TextView) timerTipView;
        @NonNull View timerTipContainerView;
        timerTipContainerView = ViewBindings.findChildViewById(rootView, R.id.timer_tip_container);
        if (timerTipContainerView == null) {
            int id = R.id.timer_tip_container;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // timer_tip_container must be a LinearLayout; no other ViewGroup passes this cast.
        LinearLayout timerTipContainer = (LinearLayout) timerTipContainerView;
        @NonNull View tvAlertView;
        tvAlertView = ViewBindings.findChildViewById(rootView, R.id.tv_alert);
        if (tvAlertView == null) {
            int id = R.id.tv_alert;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvAlert = (TextView) tvAlertView;
        @NonNull View tvNumView;
        tvNumView = ViewBindings.findChildViewById(rootView, R.id.tv_num);
        if (tvNumView == null) {
            int id = R.id.tv_num;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Like the other tv_ lookups, this accepts any TextView subclass, so EditText or Button
        // widgets under these IDs still bind.
        TextView tvNum = (TextView) tvNumView;
        @NonNull View tvPriceView;
        tvPriceView = ViewBindings.findChildViewById(rootView, R.id.tv_price);
        if (tvPriceView == null) {
            int id = R.id.tv_price;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvPrice = (TextView) tvPriceView;
        @NonNull View tvProNameView;
        tvProNameView = ViewBindings.findChildViewById(rootView, R.id.tv_pro_name);
        if (tvProNameView == null) {
            int id = R.id.tv_pro_name;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvProName = (TextView) tvProNameView;
        @NonNull View tvPurNameView;
        tvPurNameView = ViewBindings.findChildViewById(rootView, R.id.tv_pur_name);
        if (tvPurNameView == null) {
            int id = R.id.tv_pur_name;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tvPurName is the last of the name fields, after tvProName; both are required even when
        // only one row is shown.
        TextView tvPurName = (TextView) tvPurNameView;
        @NonNull View tvSendView;
        tvSendView = ViewBindings.findChildViewById(rootView, R.id.tv_send);
        if (tvSendView == null) {
            int id = R.id.tv_send;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvSend = (TextView) tvSendView;
        @NonNull View tvSendPurView;
        tvSendPurView = ViewBindings.findChildViewById(rootView, R.id.tv_send_pur);
        if (tvSendPurView == null) {
            int id = R.id.tv_send_pur;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvSendPur = (TextView) tvSendPurView;
        @NonNull View tvUnitView;
        tvUnitView = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
        if (tvUnitView == null) {
            int id = R.id.tv_unit;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_unit is the final lookup, so reaching the constructor means all twenty-two IDs were
        // found and cast.
        TextView tvUnit = (TextView) tvUnitView;

        // Arguments go in by position. Most share the TextView type, so swapping two still
        // compiles but wires one field to another view; the order must match the constructor's
        // parameter list exactly.
        return new FlFragmentMsgListBinding((LinearLayout) rootView, imgAlert, imgPro, imgPur,
                layoutPlayAudio, messageActivityBackground, messageActivityLayout,
                messageActivityListViewContainer, messageListView, rlAlert, rlPro, rlPur,
                teamNotifyBarPanel, timer, timerTip, timerTipContainer, tvAlert, tvNum, tvPrice,
                tvProName, tvPurName, tvSend, tvSendPur, tvUnit);
    }
}
