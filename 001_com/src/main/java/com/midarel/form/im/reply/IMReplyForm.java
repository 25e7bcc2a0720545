/*
 * Carries the settings of an IM auto reply: a module id, an enable flag, the message text and the
 * minutes for the offline reply, all kept as strings. It has no logic; callers set and read the
 * fields through plain accessors, and nothing here checks or parses them.
 */
package com.midarel.form.im.reply;

public class IMReplyForm {

    private String imModuleId;
    private String enableFlag;
    private String messageContent;
    private String offlineReplyMinutes;

    public String getOfflineReplyMinutes() {
        return offlineReplyMinutes;
    }

    public void setOfflineReplyMinutes(String offlineReplyMinutes) {
        this.offlineReplyMinutes = offlineReplyMinutes;
    }

    public String getImModuleId() {
        return imModuleId;
    }

    public void setImModuleId(String imModuleId) {
        this.imModuleId = imModuleId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }
}
