package com.cn.elvilix.module.base.event;

import com.midarel.model.findcloth.FlLeaveMsgInfo;
import com.midarel.model.push.PushMsgInfoV2;

/**
 * Find-cloth message state shared between the message receivers and the screens: which order's
 * leave-message page is open, and the events posted for new messages.
 */
public class FlMsgProvider {

    /**
     * True while a leave-message page is in front; orderId is then the order it shows.
     */
    public static boolean isInLeaveMsgActivity = false;
    public static String orderId = "";

    /**
     * A new find-cloth push message (new order, quote, ...) arrived.
     */
    public static class NewFlMsgEvent {
        public PushMsgInfoV2 offlineMsgInfo;

        public NewFlMsgEvent(PushMsgInfoV2 offlineMsgInfo) {
            this.offlineMsgInfo = offlineMsgInfo;
        }
    }

    /**
     * A new leave message arrived for the find-cloth order findOrderId.
     */
    public static class NewFlLeaveMsgEvent {
        public FlLeaveMsgInfo msgInfo;
        public String findOrderId;

        public NewFlLeaveMsgEvent(FlLeaveMsgInfo msgInfo, String findOrderId) {
            this.msgInfo = msgInfo;
            this.findOrderId = findOrderId;
        }
    }
}
