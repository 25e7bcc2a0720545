// Stand-in for NetEase NIM UIKit: picks the row holder class of a message.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgViewHolderFactory {

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == null) {
            return MsgViewHolderUnknown.class;
        }
        switch (message.getMsgType()) {
            case text:
                return MsgViewHolderText.class;
            case tip:
                return MsgViewHolderTip.class;
            case notification:
                return MsgViewHolderNotification.class;
            case image:
                return MsgViewHolderPicture.class;
            default:
                Class<? extends MsgViewHolderBase> registered = NimUIKitImpl.getMsgViewHolder(message.getAttachment());
                return registered != null ? registered : MsgViewHolderUnknown.class;
        }
    }
}
