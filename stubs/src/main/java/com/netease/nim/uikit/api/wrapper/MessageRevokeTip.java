// Stand-in for NetEase NIM UIKit: the tip shown in place of a recalled message.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {

    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        String me = NimUIKit.getAccount();
        String by = revokeAccount != null ? revokeAccount : item.getFromAccount();
        if (by != null && by.equals(me)) {
            return "你撤回了一条消息";
        }
        if (item.getSessionType() == SessionTypeEnum.P2P) {
            return "对方撤回了一条消息";
        }
        return UserInfoHelper.getUserName(by) + "撤回了一条消息";
    }
}
