/*
 * One message in a fabric-finding order's thread, shown in a multi-type list adapter through
 * MultiItemEntity. getItemType picks the row layout from fromMember alone. It checks for the hint
 * marker first, then compares fromMember with the logged-in account id, read from LoginManager on
 * every call. Sender details sit in broView or memberView.
 */
package com.midarel.model.findcloth;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.midarel.manager.login.LoginManager;

import java.io.Serializable;

/**
 * 找布单的一条留言。fromMember 是发送人账号，为 "-1" 时是列表里的提示行。
 * 显示时自己发的在右边，别人发的在左边（见 getItemType）。
 */
public class FlLeaveMsgInfo implements MultiItemEntity {

    /**
     * 提示行的 fromMember
     */
    public static final String FROM_HINT = "-1";

    /**
     * Row types returned by getItemType; the adapter needs a layout registered for each of these
     * three values.
     */
    private static final int TYPE_HINT = 0;
    private static final int TYPE_TO = 1;
    private static final int TYPE_FROM = 2;

    private String messageId;
    private String messageContent;
    private String messageTime; // 毫秒时间戳
    private String fromMember;
    private String auditStatus;
    private FlBroInfo broView; // 经纪人信息
    private FromMemberInfo memberView; // 采购商信息

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getFromMember() {
        return fromMember;
    }

    public void setFromMember(String fromMember) {
        this.fromMember = fromMember;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public FlBroInfo getBroView() {
        return broView;
    }

    public void setBroView(FlBroInfo broView) {
        this.broView = broView;
    }

    public FromMemberInfo getMemberView() {
        return memberView;
    }

    public void setMemberView(FromMemberInfo memberView) {
        this.memberView = memberView;
    }

    /**
     * 0 提示行；1 当前登录账号发的留言（右侧）；2 对方的留言（左侧）
     */
    @Override
    public int getItemType() {
        // Checked first, so a hint row is never compared with the account id.
        if (FROM_HINT.equals(fromMember)) {
            return TYPE_HINT;
        }
        // Looked up on every call, so rows are classified again if the login changes. With no
        // user, myId stays null and every non-hint row becomes TYPE_FROM.
        String myId = LoginManager.getInstance().getUser() == null ? null : LoginManager.getInstance().getUser().getAccountId();
        // The null check on fromMember lets a message without a sender fall through to TYPE_FROM
        // instead of throwing.
        if (fromMember != null && fromMember.equals(myId)) {
            return TYPE_TO;
        }
        return TYPE_FROM;
    }

    /**
     * 留言的采购商
     */
    public static class FromMemberInfo implements Serializable {
        private String photo;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
