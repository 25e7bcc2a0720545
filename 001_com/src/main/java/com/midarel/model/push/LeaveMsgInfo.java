/*
 * Holds one message left for a shop, with the sender's details in FromMember and the shop's reply
 * in SendDetail. Both nested objects are plain holders that stay null until set, and reply and
 * anonymous default to false. Times are kept as strings, so they must be parsed to a long before
 * formatting.
 */
package com.midarel.model.push;

import java.io.Serializable;

/**
 * 店铺收到的留言详情
 */
public class LeaveMsgInfo implements Serializable {

    private String id;
    private String topic;
    private String content;
    private String time;// 毫秒时间戳
    private String companyId;
    private String companyName;
    /**
     * This is only a flag; the reply text itself lives in sendDetail, which may still be null.
     */
    private boolean reply;// 已回复
    private boolean anonymous;// 匿名留言
    /**
     * Nothing here clears the sender's details when anonymous is true, so hiding them is left to
     * whoever reads this object.
     */
    private FromMember fromMember;
    private SendDetail sendDetail;// 回复内容

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    /**
     * Stored as given; turning it into a time needs Long.parseLong, which throws on null or
     * non-numeric text.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public FromMember getFromMember() {
        return fromMember;
    }

    public void setFromMember(FromMember fromMember) {
        this.fromMember = fromMember;
    }

    public SendDetail getSendDetail() {
        return sendDetail;
    }

    public void setSendDetail(SendDetail sendDetail) {
        this.sendDetail = sendDetail;
    }


    /**
     * 留言人
     */
    public static class FromMember implements Serializable {
        private String name;
        private String address;
        /**
         * Kept as text, so leading zeros and any prefix survive unchanged.
         */
        private String mobile;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * 回复
     */
    public static class SendDetail implements Serializable {
        /**
         * Title and content of the reply, separate from the message's own topic and content.
         */
        private String title;
        private String content;
        private String time; // 毫秒时间戳

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
