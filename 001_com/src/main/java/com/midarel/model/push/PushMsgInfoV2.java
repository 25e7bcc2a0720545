/*
 * Carries one message from a push or from the message centre list. All fields are strings as
 * received. isMsgRead turns the read flag into a boolean, and isPushEventMsg picks out event
 * messages by looking inside mcsHref. data holds raw JSON text that is not parsed here.
 */
package com.midarel.model.push;

import java.io.Serializable;

/**
 * 一条消息（推送或消息中心列表）。mcsCategory 是消息类别，isRead 为 "1" 已读、"0" 未读，data 是附加内容的 JSON 文本，type 为 transmission 时是只存不显示的透传消息。
 */
public class PushMsgInfoV2 implements Serializable {

    private String sendId;
    private String type;
    private String mcsCategory;
    private String subMcsCategory;
    private String mcsTitle;
    private String mcsContent;
    private String mcsHref;
    private String mcsImage;
    private String mcsRefId;
    private String sendTime;// 毫秒时间戳
    private String iconTitle;
    private String iconImg;
    /**
     * Kept as a string; isMsgRead turns it into the boolean the rest of the code can test.
     */
    private String isRead;
    /**
     * Holds raw JSON text that must be parsed with a JSON library before its contents can be used.
     * It is null until it is set.
     */
    private String data;

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMcsCategory() {
        return mcsCategory;
    }

    public void setMcsCategory(String mcsCategory) {
        this.mcsCategory = mcsCategory;
    }

    public String getSubMcsCategory() {
        return subMcsCategory;
    }

    public void setSubMcsCategory(String subMcsCategory) {
        this.subMcsCategory = subMcsCategory;
    }

    public String getMcsTitle() {
        return mcsTitle;
    }

    public void setMcsTitle(String mcsTitle) {
        this.mcsTitle = mcsTitle;
    }

    public String getMcsContent() {
        return mcsContent;
    }

    public void setMcsContent(String mcsContent) {
        this.mcsContent = mcsContent;
    }

    public String getMcsHref() {
        return mcsHref;
    }

    public void setMcsHref(String mcsHref) {
        this.mcsHref = mcsHref;
    }

    public String getMcsImage() {
        return mcsImage;
    }

    public void setMcsImage(String mcsImage) {
        this.mcsImage = mcsImage;
    }

    public String getMcsRefId() {
        return mcsRefId;
    }

    public void setMcsRefId(String mcsRefId) {
        this.mcsRefId = mcsRefId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public String getIconImg() {
        return iconImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


    public boolean isMsgRead() {
        // True only for exactly "1"; null, "0" and any other text count as unread.
        return "1".equals(isRead);
    }

    /**
     * 事件消息：链接里带 push_event（参数 eventType 说明事件），应用运行时转为应用内事件，不跳转
     */
    public boolean isPushEventMsg() {
        // The null check comes first, so a message without a link returns false instead of
        // throwing. The match is a plain substring test, so "push_event" anywhere in the link
        // counts, whether it appears as a path part or inside a query parameter.
        return mcsHref != null && mcsHref.contains("push_event");
    }
}
