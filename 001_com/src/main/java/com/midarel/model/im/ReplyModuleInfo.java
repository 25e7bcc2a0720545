/*
 * Holds a merchant's offline auto-reply setting: the module ID, whether the setting is enabled,
 * the reply text and the offline time limit in minutes.
 */
package com.midarel.model.im;

/**
 *  商家离线自动回复模块
 */

public class ReplyModuleInfo {

    /**
     * 商家私信模块ID
     */
    private String imModuleId;
    /**
     * enableFlag，是否启用
     */
    private String enableFlag;
    /**
     * 回复消息内容
     */
    private String messageContent;
    /**
     * offlineReplyMinutes，离线时间限制（单位分钟）
     */
    private String offlineReplyMinutes;

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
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

    /**
     * The limit in minutes is kept as a string, as is the enabled flag. No parsing or range check
     * happens here, so any conversion or validation is left to whoever reads these values.
     */
    public String getOfflineReplyMinutes() {
        return offlineReplyMinutes;
    }

    public void setOfflineReplyMinutes(String offlineReplyMinutes) {
        this.offlineReplyMinutes = offlineReplyMinutes;
    }
}
