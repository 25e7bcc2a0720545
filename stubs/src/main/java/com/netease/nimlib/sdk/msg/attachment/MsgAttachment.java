// Stand-in for NetEase NIM SDK: the payload of a non-text message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** The payload as JSON; send is true when it is built for sending. */
    String toJson(boolean send);
}
