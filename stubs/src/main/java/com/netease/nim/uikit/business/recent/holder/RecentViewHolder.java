// Stand-in for NetEase NIM UIKit: fills one row of the recent contacts list (avatar, name, digest, time, unread count).
package com.netease.nim.uikit.business.recent.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ResourceIds;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public abstract class RecentViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, RecentContact> {

    protected HeadImageView imgHead;
    protected TextView tvNickname;
    protected TextView tvMessage;
    protected TextView tvUnread;
    protected ImageView imgUnreadExplosion;
    protected TextView tvDatetime;
    protected ImageView imgMsgStatus;
    protected TextView tvOnlineState;
    protected View bottomLine;
    protected View topLine;

    public RecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, RecentContact data, int position, boolean isScrolling) {
        inflate(holder, data);
        refresh(holder, data, position);
    }

    /** Finds the row's views. */
    public void inflate(BaseViewHolder holder, RecentContact recent) {
        imgHead = holder.getView(ResourceIds.id(holder.getContext(), "img_head"));
        tvNickname = holder.getView(ResourceIds.id(holder.getContext(), "tv_nickname"));
        tvMessage = holder.getView(ResourceIds.id(holder.getContext(), "tv_message"));
        tvUnread = holder.getView(ResourceIds.id(holder.getContext(), "unread_number_tip"));
        imgUnreadExplosion = holder.getView(ResourceIds.id(holder.getContext(), "unread_number_explosion"));
        tvDatetime = holder.getView(ResourceIds.id(holder.getContext(), "tv_date_time"));
        imgMsgStatus = holder.getView(ResourceIds.id(holder.getContext(), "img_msg_status"));
        tvOnlineState = holder.getView(ResourceIds.id(holder.getContext(), "tv_online_state"));
        bottomLine = holder.getView(ResourceIds.id(holder.getContext(), "bottom_line"));
        topLine = holder.getView(ResourceIds.id(holder.getContext(), "top_line"));
    }

    public void refresh(BaseViewHolder holder, RecentContact recent, int position) {
        if (topLine != null) {
            topLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
        if (bottomLine != null) {
            bottomLine.setVisibility(position == getAdapter().getItemCount() - 1 ? View.VISIBLE : View.GONE);
        }
        if (imgHead != null) {
            if (recent.getSessionType() == SessionTypeEnum.Team) {
                imgHead.loadTeamIconByTeam(NimUIKit.getTeamProvider().getTeamById(recent.getContactId()));
            } else {
                imgHead.loadBuddyAvatar(recent.getContactId());
            }
        }
        if (tvNickname != null) {
            tvNickname.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        }
        if (tvOnlineState != null) {
            String state = getOnlineStateContent(recent);
            tvOnlineState.setText(state);
            tvOnlineState.setVisibility(state == null || state.isEmpty() ? View.GONE : View.VISIBLE);
        }
        updateMsgLabel(holder, recent);
        updateNewIndicator(recent);
        if (imgUnreadExplosion != null) {
            imgUnreadExplosion.setVisibility(View.GONE);
        }
    }

    /** Digest, delivery status and time of the latest message. */
    protected void updateMsgLabel(BaseViewHolder holder, RecentContact recent) {
        if (tvMessage != null) {
            MoonUtil.identifyRecentVHFaceExpressionAndTags(holder.getContext(), tvMessage, getContent(recent), -1, 0.45f);
        }
        if (imgMsgStatus != null) {
            imgMsgStatus.setVisibility(recent.getMsgStatus() == MsgStatusEnum.fail || recent.getMsgStatus() == MsgStatusEnum.sending
                    ? View.VISIBLE : View.GONE);
        }
        if (tvDatetime != null) {
            tvDatetime.setText(recent.getTime() > 0 ? TimeUtil.getTimeShowString(recent.getTime(), true) : "");
        }
    }

    /** The unread count badge. */
    protected void updateNewIndicator(RecentContact recent) {
        if (tvUnread == null) {
            return;
        }
        int unread = recent.getUnreadCount();
        tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        tvUnread.setText(unreadCountShowRule(unread));
    }

    protected String unreadCountShowRule(int unread) {
        return unread > 99 ? "99+" : String.valueOf(unread);
    }

    protected String getOnlineStateContent(RecentContact recent) {
        return "";
    }

    /** The digest text of the session's latest message. */
    protected abstract String getContent(RecentContact recent);

    protected RecentContactsCallback getCallback() {
        return getAdapter() instanceof RecentContactAdapter ? ((RecentContactAdapter) getAdapter()).getCallback() : null;
    }
}
