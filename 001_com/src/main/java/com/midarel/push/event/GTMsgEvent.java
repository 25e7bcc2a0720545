/*
 * Carries a push payload string as an EventBus event; BasePushReceiverService builds it from the
 * raw payload bytes and posts it to the default bus.
 */
package com.midarel.push.event;

public class GTMsgEvent {
    String playLoadMsg;

    public GTMsgEvent(String playLoadMsg) {
        this.playLoadMsg = playLoadMsg;
    }

    public String getPlayLoadMsg() {
        return playLoadMsg;
    }

    public void setPlayLoadMsg(String playLoadMsg) {
        this.playLoadMsg = playLoadMsg;
    }
}
