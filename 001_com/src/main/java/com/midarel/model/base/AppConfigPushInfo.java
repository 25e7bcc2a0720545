/*
 * Carries push-notification display settings: an image host string, a delay kept as text, and four
 * lists of PushSetting entries grouped as important, trade, quote and notice. Each PushSetting
 * pairs a category and subcategory with an icon title and icon image. The getters return the same
 * ArrayList objects that were set, with no copying, so a caller that edits a returned list changes
 * this object.
 */
package com.midarel.model.base;

import java.util.ArrayList;

public class AppConfigPushInfo {

    private String imgHost;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    private String delayTime;
    private ArrayList<PushSetting> important;
    private ArrayList<PushSetting> trade;
    private ArrayList<PushSetting> quote;
    private ArrayList<PushSetting> notice;

    public String getImgHost() {
        return imgHost;
    }

    public void setImgHost(String imgHost) {
        this.imgHost = imgHost;
    }

    public ArrayList<PushSetting> getImportant() {
        return important;
    }

    public void setImportant(ArrayList<PushSetting> important) {
        this.important = important;
    }

    public ArrayList<PushSetting> getTrade() {
        return trade;
    }

    public void setTrade(ArrayList<PushSetting> trade) {
        this.trade = trade;
    }

    public ArrayList<PushSetting> getQuote() {
        return quote;
    }

    public void setQuote(ArrayList<PushSetting> quote) {
        this.quote = quote;
    }

    public ArrayList<PushSetting> getNotice() {
        return notice;
    }

    public void setNotice(ArrayList<PushSetting> notice) {
        this.notice = notice;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * Static nested, so it can be created without an enclosing AppConfigPushInfo instance.
     */
    public static class PushSetting {

        private String mcsCategory;
        private String subMcsCategory;
        private String iconTitle;
        private String iconImg;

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
    }
}
