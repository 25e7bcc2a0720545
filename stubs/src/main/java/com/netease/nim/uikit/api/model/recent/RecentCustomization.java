// Stand-in for NetEase NIM UIKit: digest text of a session's latest message in the recent contacts list.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {

    public String getDefaultDigest(RecentContact recent) {
        if (recent.getMsgType() == null) {
            return "";
        }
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
                return "[通知提醒]";
            case notification:
                if (recent.getAttachment() instanceof NotificationAttachment) {
                    return TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(),
                            (NotificationAttachment) recent.getAttachment());
                }
                return "[通知消息]";
            case avchat:
                return "[音视频通话]";
            case robot:
                return "[机器人消息]";
            default:
                return "[自定义消息]";
        }
    }
}
