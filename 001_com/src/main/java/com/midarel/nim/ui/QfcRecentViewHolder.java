/*
 * Customizes one row of the recent-conversation list. On each bind it tints pinned rows, shows a
 * mute icon and a draft tag, and replaces the base unread badge with a badge-or-dot scheme that
 * depends on the contact's notification setting. The summary text comes from descOfMsg through
 * getContent, so a saved draft takes the place of the last message. updateMsgLabel then re-renders
 * that same text with emoji and tag styling after the base holder has filled it in.
 */
package com.midarel.nim.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.recent.holder.RecentViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.nim.R;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.util.common.StringUtil;

public class QfcRecentViewHolder extends RecentViewHolder {
    private RelativeLayout rlContent;
    private TextView tvFlagDraft;

    public QfcRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflate(BaseViewHolder holder, RecentContact recent) {
        // The base binding runs first so that the row-specific changes below override whatever it
        // set.
        super.inflate(holder, recent);

        rlContent = holder.getView(R.id.rl_content);
        // Pinned conversations get a light grey background and all other rows are reset to white,
        // because recycled holders would otherwise keep a stale grey.
        if (CommonUtil.isStickyTagSet(recent)){
            rlContent.setBackgroundColor(Color.parseColor("#f7f7f7"));
        }else {
            rlContent.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // These views are looked up before updateNewIndicator runs, since it writes to
        // dotNotifyOff.
        imgNotifyOff = holder.getView(R.id.img_notify_off);
        dotNotifyOff = holder.getView(R.id.v_dot_notify_off);

        // The mute icon appears when the contact's messages are set not to notify.
        if(!NIMClient.getService(FriendService.class).isNeedMessageNotify(recent.getContactId())){
            imgNotifyOff.setVisibility(View.VISIBLE);
        }else {
            imgNotifyOff.setVisibility(View.GONE);
        }
        updateNewIndicator(recent);

        tvFlagDraft = holder.getView(R.id.tv_flag_draft);
        // Any non-blank saved draft for this contact shows the draft tag, and descOfMsg also uses
        // that draft as the summary.
        if(StringUtil.isNotBlank(NimIMChatUtil.getRecentDraft(recent.getContactId()))){
            tvFlagDraft.setVisibility(View.VISIBLE);
        }else{
            tvFlagDraft.setVisibility(View.GONE);
        }
    }

    @Override
    protected void updateMsgLabel(BaseViewHolder holder, RecentContact recent) {
        super.updateMsgLabel(holder, recent);
        // Re-renders the label from getContent so that emoji and tags are drawn over the plain
        // text the base set.
        MoonUtil.identifyRecentVHFaceExpressionAndTags(holder.getContext(), tvMessage, getContent(recent), -1, 0.45f);
    }

    private ImageView imgNotifyOff;
    private View dotNotifyOff;

    @Override
    protected void updateNewIndicator(RecentContact recent){
        boolean notify = NIMClient.getService(FriendService.class).isNeedMessageNotify(recent
                .getContactId());
        int count = recent.getUnreadCount();
        tvUnread.setVisibility(count > 0 && notify ? View.VISIBLE : View.GONE);
        tvUnread.setText(unreadCountShowRule(count));
        dotNotifyOff.setVisibility(count > 0 && !notify ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String getContent(RecentContact recentContact) {
        return descOfMsg(recentContact);
    }

    @Override
    protected String getOnlineStateContent(RecentContact recent) {
        // Single-chat rows use the provider's short online-state text when online state is
        // enabled, and other sessions fall back to the base behavior.
        if (recent.getSessionType() == SessionTypeEnum.P2P && NimUIKitImpl.enableOnlineState()) {
            return NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(recent.getContactId());
        } else {
            return super.getOnlineStateContent(recent);
        }
    }

    /**
     * 消息摘要
     */
    String descOfMsg(RecentContact message) {
        if(StringUtil.isNotBlank(NimIMChatUtil.getRecentDraft(message.getContactId()))){
            return NimIMChatUtil.getRecentDraft(message.getContactId());
        }else if (message.getMsgType() == MsgTypeEnum.text
                || message.getMsgType() == MsgTypeEnum.avchat) {
            return message.getContent();
        } else if (message.getMsgType() == MsgTypeEnum.tip) {
            String tip = (getCallback() != null) ? getCallback().getDigestOfTipMsg(message) : null;
            return tip != null ? tip : NimUIKitImpl.getRecentCustomization().getDefaultDigest
                    (message);
        } else if (message.getAttachment() != null) {
            String attachTip = (getCallback() != null)
                    ? getCallback().getDigestOfAttachment(message, message.getAttachment()) : null;
            return attachTip != null ? attachTip : NimUIKitImpl.getRecentCustomization()
                    .getDefaultDigest(message);
        } else if(message.getSessionType() == SessionTypeEnum.Ysf){
            return message.getContent();
        } else {
            return "[未知]";
        }
    }
}
