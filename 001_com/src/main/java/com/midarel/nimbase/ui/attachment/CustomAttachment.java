/*
 * Base for custom message attachments. A subclass fixes its type code and fills or packs its own
 * data object, while toJson wraps that data with the type through CustomAttachParser.packData.
 * fromJson ignores a null data object.
 */
package com.midarel.nimbase.ui.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**自定义消息附件解析基类
 */

public abstract class CustomAttachment implements MsgAttachment {
    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
