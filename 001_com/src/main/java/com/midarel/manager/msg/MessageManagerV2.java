/*
 * Singleton message store. It keeps one list per NewMsgType in msgLists, filled from server pages
 * and from pushed messages, and keeps per-type unread counts in a MsgReadNumProvider. List access
 * locks on msgLists, count changes go through the provider's own synchronized methods, and the
 * changes end with notifyChanged posting an event to the UI. Marking messages read updates the
 * local copy and the count first, then tells the server, and only on success re-fetches that
 * type's count. IM counts are not stored here; they are read from NimIMChatUtil when asked.
 */
package com.midarel.manager.msg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.AppMsgService;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.model.push.UnReadNumInfo;
import com.midarel.model.push.data.PushOpenStatus;
import com.midarel.nimbase.util.NimIMChatUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 消息中心：按类型保存消息列表（服务端分页取到的和推送来的），记录各类未读数，
 * 标记已读，并管理消息订阅开关。未读数变化后由 MsgReadNumProvider 发出 UnReadMsgCountRefreshEvent。
 */
public class MessageManagerV2 extends BaseHttpManager {

    private static MessageManagerV2 instance = new MessageManagerV2();

    private AppMsgService appMsgService;

    /**
     * Holds counts only for server types in practice; getUnReadNum computes im and all instead of
     * reading them here.
     */
    private final MsgReadNumProvider readNumProvider = new MsgReadNumProvider();

    /**
     * 每类消息一份列表。getAllMsgList 交出的就是这份列表，界面只需 notifyDataSetChanged。
     */
    private final Map<NewMsgType, List<PushMsgInfoV2>> msgLists = new EnumMap<>(NewMsgType.class);

    private MessageManagerV2() {
        appMsgService = RetrofitServiceManager.getInstance().create(AppMsgService.class);
    }

    public static MessageManagerV2 getInstance() {
        return instance;
    }

    /**
     * 某类消息的列表（同一个实例，之后的增删都在它上面）
     */
    public List<PushMsgInfoV2> getAllMsgList(NewMsgType type) {
        // The lock makes the check-and-put atomic, so two threads asking for a new type at once
        // get the same list.
        synchronized (msgLists) {
            List<PushMsgInfoV2> list = msgLists.get(type);
            if (list == null) {
                list = new ArrayList<>();
                msgLists.put(type, list);
            }
            return list;
        }
    }

    /**
     * 放入从服务端取到的一页消息。第一页先清掉原有的，之后的页接在后面；已有的同一条消息（sendId 相同）不再重复放入。
     */
    public void addOnlineMsgList(NewMsgType type, List<PushMsgInfoV2> list, boolean isFirstPage) {
        // Fetched before taking the lock; getAllMsgList locks msgLists itself, and Java monitors
        // are reentrant, so nesting would also work.
        List<PushMsgInfoV2> msgList = getAllMsgList(type);
        synchronized (msgLists) {
            if (isFirstPage) {
                msgList.clear();
            }
            // A null first page still empties the list, because the clear above has already run.
            if (list == null) {
                return;
            }
            for (PushMsgInfoV2 msg : list) {
                // Null entries are dropped, and a message with a null sendId is never found by
                // findMsg, so it is always added.
                if (msg != null && findMsg(msgList, msg.getSendId()) == null) {
                    msgList.add(msg);
                }
            }
        }
    }

    /**
     * 推送来的新消息：放到所属类型列表的最前面，该类未读数加一
     */
    public void addLocalMsgInfo(PushMsgInfoV2 msg) {
        if (msg == null) {
            return;
        }
        // The list is picked from the category; for example, category "9" goes to trade, and an
        // unknown or null category goes to important.
        NewMsgType type = getMsgTypeByCategory(msg.getMcsCategory());
        List<PushMsgInfoV2> msgList = getAllMsgList(type);
        synchronized (msgLists) {
            // A duplicate sendId returns here without changing the count or posting an event.
            if (msg.getSendId() != null && findMsg(msgList, msg.getSendId()) != null) {
                return;
            }
            msgList.add(0, msg);
        }
        // Counting and notifying happen after the lock is released; the count rises only for
        // unread messages, but the event is posted either way.
        if (!msg.isMsgRead()) {
            readNumProvider.addUnReadNum(type);
        }
        readNumProvider.notifyChanged(type);
    }

    /**
     * 标记一条消息已读：本地立即改为已读，再告诉服务端，成功后重新取该类未读数
     *
     * @param mcsCategory 消息类别
     * @param sendId      消息 id
     */
    public void readMsg(String mcsCategory, String sendId) {
        // type is used only when the message is not found locally; the search below covers every
        // list, so a message filed under another type is still marked where it sits.
        final NewMsgType type = getMsgTypeByCategory(mcsCategory);
        PushMsgInfoV2 localMsg = null;
        NewMsgType localType = type;
        synchronized (msgLists) {
            for (Map.Entry<NewMsgType, List<PushMsgInfoV2>> entry : msgLists.entrySet()) {
                localMsg = findMsg(entry.getValue(), sendId);
                if (localMsg != null) {
                    localType = entry.getKey();
                    break;
                }
            }
        }
        // Only an unread local copy lowers the count, so calling readMsg twice for one message
        // subtracts once.
        if (localMsg != null && !localMsg.isMsgRead()) {
            localMsg.setIsRead("1");
            readNumProvider.reduceUnReadNum(localType);
        }
        // The event is posted even when nothing changed locally.
        readNumProvider.notifyChanged(localType);
        final NewMsgType refreshType = localType;
        // Server failures and errors are ignored, so the local read state stays as set above.
        doObservable3(null, appMsgService.updateMsgRead(mcsCategory, sendId), false, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                // On success, the server's count for the type replaces the locally adjusted one.
                refreshNewMsgNum(refreshType);
            }

            @Override
            public void onFailed(String code, String msg) {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 某类消息全部标为已读
     */
    public void readAllMsg(final NewMsgType type) {
        // Marks each cached message of the type, then zeroes its count before the server call.
        synchronized (msgLists) {
            for (PushMsgInfoV2 msg : getAllMsgList(type)) {
                msg.setIsRead("1");
            }
        }
        readNumProvider.setUnReadNum(type, 0);
        readNumProvider.notifyChanged(type);
        // Sends the type's code where readMsg sends a category, with an empty sendId. For all,
        // only the all list and the stored all entry change here; the per-type counts change only
        // when refreshNewMsgNum(all) re-fetches them after success.
        doObservable3(null, appMsgService.updateMsgRead(type.getCode(), ""), false, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                refreshNewMsgNum(type);
            }

            @Override
            public void onFailed(String code, String msg) {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 分页取某类消息
     *
     * @param messageType trade / notice / important ...
     * @param page        当前页，请求的是它的下一页
     * @param sendTime    从这个时间往前取，空为最新
     */
    public void getMsgListByType(Context context, String messageType, MspPage page, String sendTime,
                                 final MspServerResponseListener<ArrayList<PushMsgInfoV2>> listener) {
        // Asks for the page after the current one; for example, currentPage 0 fetches page 1.
        doListObservable2(context, appMsgService.getMsgListByType(messageType, page.getCurrentPage() + 1, page.getPageSize(), sendTime), listener);
    }

    /**
     * 某类消息的未读数。im 取云信的未读数，all 为全部之和。
     */
    public int getUnReadNum(NewMsgType type) {
        // im and all are never read from the provider: im comes from NimIMChatUtil, and all is
        // summed on each call.
        if (type == NewMsgType.im) {
            return NimIMChatUtil.getUnreadCount();
        }
        if (type == NewMsgType.all) {
            return getAllUnReadNum();
        }
        return readNumProvider.getUnReadNum(type);
    }

    public boolean hasUnReadMsg(NewMsgType type) {
        return getUnReadNum(type) > 0;
    }

    /**
     * 全部未读数（含 IM）
     */
    public int getAllUnReadNum() {
        // Sums IM plus every server type; a value stored under all, such as the 0 set by
        // readAllMsg(all), is never read here.
        int num = NimIMChatUtil.getUnreadCount();
        for (NewMsgType type : NewMsgType.values()) {
            if (type.isServerType()) {
                num += readNumProvider.getUnReadNum(type);
            }
        }
        return num;
    }

    /**
     * 重新取未读数并通知界面。im 的数量随时从云信读，只需通知；all 刷新全部类型。
     */
    public void refreshNewMsgNum(NewMsgType type) {
        // Callers on other threads (the login chain) are moved to the main thread, where the
        // requests' progress handlers can be made.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> refreshNewMsgNum(type));
            return;
        }
        if (type == NewMsgType.im) {
            readNumProvider.notifyChanged(NewMsgType.im);
            return;
        }
        if (type == NewMsgType.all) {
            // Each server type starts its own request, and its event follows when its reply
            // arrives; the im and all events below are posted at once, before any reply.
            for (NewMsgType t : NewMsgType.values()) {
                if (t.isServerType()) {
                    refreshNewMsgNum(t);
                }
            }
            readNumProvider.notifyChanged(NewMsgType.im);
            readNumProvider.notifyChanged(NewMsgType.all);
            return;
        }
        final NewMsgType msgType = type;
        // The reply sets the stored count rather than adding to it.
        doObservable3(null, appMsgService.getMsgUnReadNum(type.getCode()), false, new ServerResponseListener<UnReadNumInfo>() {
            @Override
            public void onSuccess(UnReadNumInfo info) {
                int num = 0;
                // A missing or non-numeric count becomes 0; for example, " 12 " parses to 12,
                // "abc" gives 0, and setUnReadNum turns negatives into 0.
                if (info != null && info.getCount() != null) {
                    try {
                        num = Integer.parseInt(info.getCount().trim());
                    } catch (NumberFormatException e) {
                        num = 0;
                    }
                }
                readNumProvider.setUnReadNum(msgType, num);
                readNumProvider.notifyChanged(msgType);
            }

            @Override
            public void onFailed(String code, String msg) {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * IM 重新登录了：通知界面刷新最近会话，并刷新 IM 未读数
     */
    public void changeImLogin() {
        // The relogin event goes out first; refreshNewMsgNum(im) then only posts the count event,
        // because IM counts are read live.
        EventBus.getDefault().post(new IMReLoginEvent());
        refreshNewMsgNum(NewMsgType.im);
    }

    /**
     * 查询消息订阅状态
     */
    public void pushStatus(Context context, ServerResponseListener<PushOpenStatus> listener) {
        doObservable3False(context, appMsgService.pushStatus(), listener);
    }

    /**
     * 订阅消息
     *
     * @param messageTypes 消息类别，多个以 , 分隔
     */
    public void pushOn(Context context, String messageTypes, ServerResponseListener<String> listener) {
        doObservable3(context, appMsgService.pushOn(messageTypes), listener);
    }

    /**
     * 取消订阅消息
     *
     * @param messageTypes 消息类别，多个以 , 分隔
     */
    public void pushOff(Context context, String messageTypes, ServerResponseListener<String> listener) {
        doObservable3(context, appMsgService.pushOff(messageTypes), listener);
    }

    /**
     * 消息类别所属的消息类型：交易（订单 9、找布 21/22）、报价（4、5）、通知（活动 20、资讯 26），其余为重要消息
     */
    public static NewMsgType getMsgTypeByCategory(String mcsCategory) {
        // A null category, like any unlisted one, maps to important; strings are compared exactly,
        // so "09" does not match "9".
        if (mcsCategory == null) {
            return NewMsgType.important;
        }
        switch (mcsCategory) {
            case "9":
            case "21":
            case "22":
                return NewMsgType.trade;
            case "4":
            case "5":
                return NewMsgType.quote;
            case "20":
            case "26":
                return NewMsgType.notice;
            default:
                return NewMsgType.important;
        }
    }

    /**
     * Linear scan returning the first match; a null list, a null sendId or no match gives null, so
     * a message with a null sendId is never found.
     */
    private static PushMsgInfoV2 findMsg(List<PushMsgInfoV2> list, String sendId) {
        if (list == null || sendId == null) {
            return null;
        }
        Iterator<PushMsgInfoV2> iterator = list.iterator();
        while (iterator.hasNext()) {
            PushMsgInfoV2 msg = iterator.next();
            if (msg != null && sendId.equals(msg.getSendId())) {
                return msg;
            }
        }
        return null;
    }

    /**
     * 消息类型。code 是服务端的 messageType。
     */
    public enum NewMsgType {
        /**
         * all and im get no server count; isServerType leaves them out of the per-type loops.
         */
        all("all"),
        im("im"),
        important("important"),
        trade("trade"),
        quote("quote"),
        notice("notice"),
        exhibition("exhibition");

        private final String code;

        NewMsgType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /**
         * 未读数由服务端给出的类型（im 的由云信给出，all 是合计）
         */
        boolean isServerType() {
            // Selects the types that refreshNewMsgNum(all) fetches and getAllUnReadNum sums:
            // important, trade, quote, notice and exhibition.
            return this != all && this != im;
        }
    }

    /**
     * IM 重新登录了
     */
    public static class IMReLoginEvent {
    }
}
