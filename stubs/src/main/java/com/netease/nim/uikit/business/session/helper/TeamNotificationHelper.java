// Stand-in for NetEase NIM UIKit: the text of a team notification message.
package com.netease.nim.uikit.business.session.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import java.util.ArrayList;
import java.util.List;

public class TeamNotificationHelper {

    public static String getTeamNotificationText(String tid, String fromAccount, NotificationAttachment attachment) {
        if (attachment == null || attachment.getType() == null) {
            return "";
        }
        String me = NimUIKit.getAccount();
        String from = UserInfoHelper.getUserDisplayNameEx(fromAccount, me);
        String targets = names(attachment.getTargets(), me);
        switch (attachment.getType()) {
            case InviteMember:
                return TextUtils.isEmpty(targets) ? from + "创建了群聊" : from + "邀请" + targets + "加入了群聊";
            case KickMember:
                return targets + "已被移出群聊";
            case LeaveTeam:
                return from + "离开了群聊";
            case UpdateTeam:
                if ("Name".equals(attachment.getUpdatedField())) {
                    return from + "修改群名称为\"" + attachment.getUpdatedValue() + "\"";
                }
                return from + "更新了群信息";
            case DismissTeam:
                return "群聊已解散";
            // Any other notification type gives an empty string in this stub; the UIKit helper
            // writes text for more types, such as owner transfer and manager changes.
            default:
                return "";
        }
    }

    private static String names(List<String> accounts, String me) {
        List<String> names = new ArrayList<>();
        if (accounts != null) {
            for (String account : accounts) {
                names.add(UserInfoHelper.getUserDisplayNameEx(account, me));
            }
        }
        return TextUtils.join("、", names);
    }
}
