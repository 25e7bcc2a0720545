// Stand-in for NetEase NIM UIKit: row of a message without its own row (video, file, unregistered custom): its digest text.
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class MsgViewHolderUnknown extends MsgViewHolderText {

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        String label;
        switch (message.getMsgType()) {
            case video:
                label = "[视频]";
                break;
            case audio:
                label = "[语音消息]";
                break;
            case file:
                label = "[文件]";
                break;
            case location:
                label = "[位置]";
                break;
            default:
                label = TextUtils.isEmpty(message.getContent()) ? "[自定义消息]" : message.getContent();
                break;
        }
        if (message.getAttachment() instanceof FileAttachment && !TextUtils.isEmpty(((FileAttachment) message.getAttachment()).getDisplayName())) {
            label = label + " " + ((FileAttachment) message.getAttachment()).getDisplayName();
        }
        MoonUtil.identifyFaceExpression(context, getBody(), label, 0);
    }
}
