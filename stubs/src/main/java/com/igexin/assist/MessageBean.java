// Stand-in for the Getui push SDK (com.igexin): a message from a vendor push channel (or its token) handed on to Getui.
package com.igexin.assist;

import android.content.Context;

public class MessageBean {

    private final String messageType;
    private final String messageContent;
    private String messageSource;

    /**
     * @param messageType    what the content is, e.g. "payload" or "token"
     * @param messageContent the content
     */
    public MessageBean(Context context, String messageType, String messageContent) {
        this.messageType = messageType;
        this.messageContent = messageContent;
    }

    /** The channel it came from, e.g. "XM_". */
    public void setMessageSource(String messageSource) {
        this.messageSource = messageSource;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageContent() {
        return messageContent;
    }
}
