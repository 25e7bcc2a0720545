/*
 * Per-type unread counter map whose reads and writes are all synchronized on the provider;
 * setUnReadNum and reduceUnReadNum clamp at zero. notifyChanged is not synchronized and only posts
 * an event on the default EventBus, so callers choose when to post after changing a count.
 */
package com.midarel.manager.msg;

import org.greenrobot.eventbus.EventBus;

import java.util.EnumMap;
import java.util.Map;

/**
 * 消息中心各类消息的未读数。数量变化后发出 UnReadMsgCountRefreshEvent，界面据此刷新红点和列表。
 * IM 的未读数不在这里，由云信 SDK 给出（见 MessageManagerV2.getUnReadNum）。
 */
public class MsgReadNumProvider {

    private final Map<MessageManagerV2.NewMsgType, Integer> unReadNums = new EnumMap<>(MessageManagerV2.NewMsgType.class);

    public synchronized int getUnReadNum(MessageManagerV2.NewMsgType type) {
        Integer num = unReadNums.get(type);
        // A type never set reads as 0.
        return num == null ? 0 : num;
    }

    public synchronized void setUnReadNum(MessageManagerV2.NewMsgType type, int num) {
        unReadNums.put(type, Math.max(0, num));
    }

    public synchronized void addUnReadNum(MessageManagerV2.NewMsgType type) {
        // The nested getUnReadNum call takes the same lock again, which Java allows because
        // monitors are reentrant.
        unReadNums.put(type, getUnReadNum(type) + 1);
    }

    public synchronized void reduceUnReadNum(MessageManagerV2.NewMsgType type) {
        // Clamped, so reducing 0 stays 0 while 3 becomes 2.
        unReadNums.put(type, Math.max(0, getUnReadNum(type) - 1));
    }

    public synchronized void clear() {
        unReadNums.clear();
    }

    /**
     * 通知界面某类消息的未读数变了
     */
    public void notifyChanged(MessageManagerV2.NewMsgType type) {
        EventBus.getDefault().post(new UnReadMsgCountRefreshEvent(type));
    }

    /**
     * 某类消息的未读数已刷新
     */
    public static class UnReadMsgCountRefreshEvent {
        public MessageManagerV2.NewMsgType msgType;

        public UnReadMsgCountRefreshEvent(MessageManagerV2.NewMsgType msgType) {
            this.msgType = msgType;
        }
    }
}
