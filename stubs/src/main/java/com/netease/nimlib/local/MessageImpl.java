// Stand-in for NetEase NIM SDK: the message object that the builders make and the store keeps.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.Map;
import java.util.UUID;

public class MessageImpl implements IMMessage {

    private static final long serialVersionUID = 1L;

    private String uuid;
    private String sessionId;
    private SessionTypeEnum sessionType;
    private String fromAccount;
    private MsgTypeEnum msgType;
    private String content = "";
    private MsgAttachment attachment;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private long time;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private CustomMessageConfig config;

    /** A new message from the logged-in account to the session, stamped now. */
    public static MessageImpl outgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        MessageImpl message = new MessageImpl();
        message.uuid = UUID.randomUUID().toString().replace("-", "");
        message.sessionId = sessionId;
        message.sessionType = sessionType;
        message.msgType = msgType;
        message.fromAccount = LocalStore.get().getAccount();
        message.time = System.currentTimeMillis();
        return message;
    }

    /** A copy with the same uuid and fields, for any other IMMessage implementation handed to the store. */
    public static MessageImpl copyOf(IMMessage other) {
        if (other instanceof MessageImpl) {
            return (MessageImpl) other;
        }
        MessageImpl message = new MessageImpl();
        message.uuid = other.getUuid() != null ? other.getUuid() : UUID.randomUUID().toString().replace("-", "");
        message.sessionId = other.getSessionId();
        message.sessionType = other.getSessionType();
        message.fromAccount = other.getFromAccount();
        message.msgType = other.getMsgType();
        message.content = other.getContent();
        message.attachment = other.getAttachment();
        message.direct = other.getDirect();
        message.status = other.getStatus();
        message.time = other.getTime();
        message.remoteExtension = other.getRemoteExtension();
        message.localExtension = other.getLocalExtension();
        message.pushContent = other.getPushContent();
        message.pushPayload = other.getPushPayload();
        message.config = other.getConfig();
        return message;
    }

    /** The copy that a P2P message's peer (a team message's member) receives: in the peer's session with the sender (the team's), incoming. */
    MessageImpl receivedCopy() {
        MessageImpl message = new MessageImpl();
        message.uuid = uuid;
        message.sessionId = sessionType == SessionTypeEnum.Team ? sessionId : fromAccount;
        message.sessionType = sessionType;
        message.fromAccount = fromAccount;
        message.msgType = msgType;
        message.content = content;
        message.attachment = attachment;
        message.direct = MsgDirectionEnum.In;
        message.status = MsgStatusEnum.success;
        message.time = time;
        message.remoteExtension = remoteExtension;
        message.pushContent = pushContent;
        message.pushPayload = pushPayload;
        message.config = config;
        return message;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    /** The id the IM cloud keeps it under, for a message given back from it. */
    void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    @Override
    public String getFromNick() {
        UserInfo info = LocalStore.get().userOf(fromAccount);
        return info == null ? fromAccount : info.getName();
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid != null && uuid.equals(message.getUuid());
    }
}
