/*
 * Sends each image that the base class picks as an image message to the current session. It uses
 * the chat-room builder when the container's session type is ChatRoom, and the ordinary builder
 * for every other session type.
 */
package com.midarel.nimbase.ui.action;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.nimbase.R;

import java.io.File;

public class NimImageAction extends NimPickImageAction {

    public NimImageAction() {
        // The final true is the base class's multiSelect flag.
        super(R.drawable.nim_ic_message_plus_photo_selector, R.string.input_panel_photo, true);
    }

    @Override
    protected void onPicked(File file) {
        IMMessage message;
        // With no container this falls through to the ordinary builder, so a missing container is
        // handled like a normal session.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }

        sendMessage(message);
    }
}
