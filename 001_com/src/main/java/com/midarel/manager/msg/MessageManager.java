package com.midarel.manager.msg;

import com.midarel.model.push.PushMsgInfoV2;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 找布模块的新消息数，按消息分类（findOrder_bro 经纪人、findOrder_buyer 采购商）分别计数。
 * 数量变化后发出 NewMsgCountRefreshEvent。
 */
public class MessageManager {

    /**
     * 经纪人消息分类
     */
    public static final String CATEGORY_BRO = "findOrder_bro";
    /**
     * 采购商消息分类
     */
    public static final String CATEGORY_BUYER = "findOrder_buyer";

    private static final String MCS_CATEGORY_FL_BRO = "21";
    private static final String MCS_CATEGORY_FL_BUYER = "22";

    private static MessageManager instance = new MessageManager();

    private final Map<String, Integer> msgCounts = new HashMap<>();

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return instance;
    }

    /**
     * 来了一条新消息，分类按消息的类别取（21 经纪人，22 采购商）
     */
    public void newMsgCome(NewMsgType type, PushMsgInfoV2 msg) {
        String category = null;
        if (msg != null) {
            if (MCS_CATEGORY_FL_BRO.equals(msg.getMcsCategory())) {
                category = CATEGORY_BRO;
            } else if (MCS_CATEGORY_FL_BUYER.equals(msg.getMcsCategory())) {
                category = CATEGORY_BUYER;
            }
        }
        newMsgCome(type, msg, category);
    }

    /**
     * 来了一条某分类的新消息：该分类的新消息数加一
     */
    public void newMsgCome(NewMsgType type, PushMsgInfoV2 msg, String category) {
        synchronized (msgCounts) {
            String key = key(type, category);
            msgCounts.put(key, count(key) + 1);
        }
        notifyChanged(type);
    }

    public int getMsgCount(NewMsgType type, String category) {
        synchronized (msgCounts) {
            return count(key(type, category));
        }
    }

    /**
     * 用服务端查到的未读数覆盖本地计数
     */
    public void setMsgCount(NewMsgType type, int count, String category) {
        synchronized (msgCounts) {
            msgCounts.put(key(type, category), Math.max(0, count));
        }
    }

    /**
     * 读了一条消息：该分类的新消息数减一
     */
    public void newMsgRead(NewMsgType type, String msgId, String category) {
        synchronized (msgCounts) {
            String key = key(type, category);
            msgCounts.put(key, Math.max(0, count(key) - 1));
        }
        notifyChanged(type);
    }

    /**
     * 该分类的消息全部已读
     */
    public void allNewMsgRead(NewMsgType type, String category) {
        synchronized (msgCounts) {
            msgCounts.put(key(type, category), 0);
        }
        notifyChanged(type);
    }

    private int count(String key) {
        Integer count = msgCounts.get(key);
        return count == null ? 0 : count;
    }

    private static String key(NewMsgType type, String category) {
        return type + "|" + (category == null ? "" : category);
    }

    private void notifyChanged(NewMsgType type) {
        EventBus.getDefault().post(new NewMsgCountRefreshEvent(type));
    }

    /**
     * 消息所属模块
     */
    public enum NewMsgType {
        fl
    }

    /**
     * 某模块的新消息数变了
     */
    public static class NewMsgCountRefreshEvent {
        public NewMsgType type;

        public NewMsgCountRefreshEvent(NewMsgType type) {
            this.type = type;
        }
    }
}
