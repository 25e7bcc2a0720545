/*
 * Sets up the chat module and its global listeners. initIMChat initializes the UI kit first, then
 * registers five custom attachment types with their view holders, adds two chat actions and
 * installs the recent-contacts customization. registerIMObserver hooks new-message and
 * online-status callbacks that feed the app's unread counter and a shared forbidden flag.
 */
package com.midarel.nim.chat.util;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.nim.chat.action.ProAction;
import com.midarel.nim.ui.action.NimReportAction;
import com.midarel.nimbase.ui.attachment.FlOrderAttachment;
import com.midarel.nimbase.ui.attachment.LXJOrderAttachment;
import com.midarel.nimbase.ui.attachment.LXJProAttachment;
import com.midarel.nimbase.ui.attachment.MsgViewHolderFlOrder;
import com.midarel.nimbase.ui.attachment.MsgViewHolderLXJOrder;
import com.midarel.nimbase.ui.attachment.MsgViewHolderLXJPro;
import com.midarel.nimbase.ui.attachment.MsgViewHolderPro;
import com.midarel.nimbase.ui.attachment.MsgViewHolderPur;
import com.midarel.nimbase.ui.attachment.ProAttachment;
import com.midarel.nimbase.ui.attachment.PurAttachment;
import com.midarel.nimbase.ui.recent.QfcRecentCustomization;
import com.midarel.nimbase.util.NimIMChatUtil;

/**
 * 网易云信IM工具类
 */
public class NIMUtils {

    /**
     * Static-only helper; the private constructor prevents instances.
     */
    private NIMUtils() {
    }

    /**
     * 初始化网易云信IM聊天模块
     */
    public static void initIMChat(Context context) {
        // The UI kit is initialized before any of the registrations below.
        NimIMChatUtil.initUIKit(context);

        // Each call pairs one attachment class with the view holder that renders it in the message
        // list.
        NimIMChatUtil.registerMsgItemViewHolder(ProAttachment.class, MsgViewHolderPro.class);
        NimIMChatUtil.registerMsgItemViewHolder(FlOrderAttachment.class, MsgViewHolderFlOrder.class);
        NimIMChatUtil.registerMsgItemViewHolder(PurAttachment.class, MsgViewHolderPur.class);
        NimIMChatUtil.registerMsgItemViewHolder(LXJProAttachment.class, MsgViewHolderLXJPro.class);
        NimIMChatUtil.registerMsgItemViewHolder(LXJOrderAttachment.class, MsgViewHolderLXJOrder.class);

        NimIMChatUtil.addNimIMAction(new ProAction());
        NimIMChatUtil.addNimIMAction(new NimReportAction());

        //会话列表自定义
        NimUIKit.setRecentCustomization(new QfcRecentCustomization());
    }

    /**
     * 注册IM新消息及用户在线状态的回调
     */
    public static void registerIMObserver() {
        // 注册IM有新消息的回调
        NimIMChatUtil.registerMessageObserver(true, new NimIMChatUtil.OnNewMsgComeListener() {
            @Override
            public void newMsgCome() {
                // Every incoming message refreshes the unread count for the im type.
                MessageManagerV2.getInstance().refreshNewMsgNum(MessageManagerV2.NewMsgType.im);
            }
        });

        //注册IM用户在线状态回调
        NimIMChatUtil.registerOnlineStatusObserver(true, new NimIMChatUtil.OnLineStatusChangeListener() {
            @Override
            public void onForbidden(String account, String reason) {
                // The shared flag is set to true here, and nothing in this class resets it.
                NimIMChatUtil.isUserForbidden = true;
            }

            // The kick-out callback is received but has no handling.
            @Override
            public void onKickOut() {

            }
        });
    }

}
