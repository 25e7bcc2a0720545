// Stand-in for NetEase NIM UIKit: row of a team notification, centred without avatar.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

public class MsgViewHolderNotification extends MsgViewHolderTip {

    public MsgViewHolderNotification(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        if (message.getAttachment() instanceof NotificationAttachment) {
            return TeamNotificationHelper.getTeamNotificationText(message.getSessionId(), message.getFromAccount(),
                    (NotificationAttachment) message.getAttachment());
        }
        return super.getDisplayText();
    }
}
