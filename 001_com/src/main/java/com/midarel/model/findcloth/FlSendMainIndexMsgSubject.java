/*
 * Carries two parts of one payload: an order count pair in CountInfo and a list of FlNoticeInfo
 * messages. Only CountInfo adds behaviour, turning a missing count into "0". The outer getters and
 * all FlNoticeInfo getters return fields exactly as set, null included.
 */
package com.midarel.model.findcloth;

import android.text.TextUtils;

import java.util.ArrayList;

public class FlSendMainIndexMsgSubject {

    private CountInfo orderCount;
    /**
     * The getter returns this same ArrayList instance and the setter keeps the caller's list
     * without copying, so changes on either side show in this object.
     */
    private ArrayList<FlNoticeInfo> messageList;


    public CountInfo getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(CountInfo orderCount) {
        this.orderCount = orderCount;
    }

    public ArrayList<FlNoticeInfo> getMessageList() {
        return messageList;
    }

    public void setMessageList(ArrayList<FlNoticeInfo> messageList) {
        this.messageList = messageList;
    }


    /**
     * 找布订单统计
     */
    public static class CountInfo {
        private String allCount;
        private String dayCount;

        /**
         * TextUtils.isEmpty covers both null and "", so either becomes "0". Any other text, for
         * example "12" or even "abc", is returned unchanged without a numeric check.
         */
        public String getAllCount() {
            if (TextUtils.isEmpty(allCount)) {
                return "0";
            }
            return allCount;
        }

        public void setAllCount(String allCount) {
            this.allCount = allCount;
        }

        /**
         * Works the same way as getAllCount, so a null or empty dayCount reads as "0".
         */
        public String getDayCount() {
            if (TextUtils.isEmpty(dayCount)) {
                return "0";
            }
            return dayCount;
        }

        public void setDayCount(String dayCount) {
            this.dayCount = dayCount;
        }
    }

    /**
     * 平台消息
     */
    public static class FlNoticeInfo {
        private String mobile;
        private String userType;
        private String content;
        private String mcsImageUrl;
        /**
         * The send time is kept as text, and nothing here parses or formats it.
         */
        private String sendTime;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMcsImageUrl() {
            return mcsImageUrl;
        }

        public void setMcsImageUrl(String mcsImageUrl) {
            this.mcsImageUrl = mcsImageUrl;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }
    }
}
