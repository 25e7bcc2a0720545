// Stand-in for NetEase NIM UIKit: the usual recent contact row; its digest asks the app's callback first.
package com.netease.nim.uikit.business.recent.holder;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class CommonRecentViewHolder extends RecentViewHolder {

    public CommonRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getContent(RecentContact recent) {
        RecentContactsCallback callback = getCallback();
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            String digest = callback != null ? callback.getDigestOfTipMsg(recent) : null;
            return digest != null ? digest : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        } else if (recent.getAttachment() != null) {
            String digest = callback != null ? callback.getDigestOfAttachment(recent, recent.getAttachment()) : null;
            return digest != null ? digest : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        }
        return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
    }
}
