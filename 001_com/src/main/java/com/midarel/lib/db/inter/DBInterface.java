/*
 * Contract for a message store keyed by string id: add, delete and query messages, count unread
 * ones by type, and mark them seen.
 */
package com.midarel.lib.db.inter;

import java.util.ArrayList;

public interface DBInterface<V> {
    /*添加消息体*/
    void addMessage(V info);
    void deleteMessage(V info);
    ArrayList<V> queryMessage(String id);
    V getFirstMsg(String id);


    /*未读消息条目数量*/
    int getNewMessageCount(String type);
    boolean isHasNewMessage(String id);

    void updateAllMsgSeen();
    void updateMsgDetailSeen(String id);
    void updateMsgSeen(String id);
}
