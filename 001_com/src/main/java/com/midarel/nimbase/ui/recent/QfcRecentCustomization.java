/*
 * Builds the preview text for a recent contact, picking a bracketed label from the contact's
 * message type. Tip messages are looked up by id so their real content can be shown. Team
 * notifications are rendered by TeamNotificationHelper. Custom messages are labelled by their
 * attachment class. Any type without a case, and any custom attachment not matched, falls through
 * to the generic custom label.
 */
package com.midarel.nimbase.ui.recent;

import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.manager.login.LoginManager;
import com.midarel.nimbase.ui.attachment.FlOrderAttachment;
import com.midarel.nimbase.ui.attachment.ProAttachment;
import com.midarel.nimbase.ui.attachment.PurAttachment;

import java.util.ArrayList;
import java.util.List;

public class QfcRecentCustomization extends RecentCustomization {

    @Override
    public String getDefaultDigest(RecentContact recent) {
        switch (recent.getMsgType()) {
            case text:
                return recent.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音消息]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case tip:
                List<String> uuids = new ArrayList<>();
                uuids.add(recent.getRecentMessageId());
                // Blocking query for the single message with the recent message id. If nothing
                // comes back, the generic notice label is used instead.
                List<IMMessage> msgList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgList != null && msgList.size() > 0) {
                    return msgList.get(0).getContent();
                } else {
                    return "[通知提醒]";
                }
            case notification:
                return TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(), (NotificationAttachment) recent.getAttachment());
            case robot:
                return "[机器人消息]";
            // A custom attachment that matches none of the three classes leaves the switch and
            // reaches the final return.
            case custom:
                // 自定义消息处理
                if (recent.getAttachment() instanceof PurAttachment) {
                    return "[采购订单消息]";
                }
                if (recent.getAttachment() instanceof ProAttachment) {
                    return "[产品订单消息]";
                }

                if (recent.getAttachment() instanceof FlOrderAttachment) {
                    FlOrderAttachment orderAttachment = ((FlOrderAttachment) recent.getAttachment());
                    LoginManager.getInstance().getUser().getAccountId();

                    // Looks up the latest message in the one-to-one session with this contact. The
                    // purchase label is used only when that message was sent from this side and
                    // the order is a purchase type; any other combination gives the other order
                    // label.
                    IMMessage lastMessage = NIMClient.getService(MsgService.class).queryLastMessage(recent.getContactId(), SessionTypeEnum.P2P);
                    if (lastMessage.getDirect() == MsgDirectionEnum.Out && orderAttachment.isFlOrderTypePurchase()) {
                        return "[采购订单消息]";
                    } else {
                        return "[找布订单消息]";
                    }
                }
        }
        // Also reached by message types that have no case above.
        return "[自定义消息] ";
    }

}
