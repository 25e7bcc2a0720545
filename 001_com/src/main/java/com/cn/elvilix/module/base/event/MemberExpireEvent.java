package com.cn.elvilix.module.base.event;

import com.midarel.model.push.PushMsgInfoV2;

/**
 * Posted when a push says the user's membership expired, so a dialog can tell the user; carries
 * the push message.
 */
public class MemberExpireEvent {

    private PushMsgInfoV2 msgInfo;

    public MemberExpireEvent(PushMsgInfoV2 msgInfo) {
        this.msgInfo = msgInfo;
    }

    public PushMsgInfoV2 getMsgInfo() {
        return msgInfo;
    }
}
