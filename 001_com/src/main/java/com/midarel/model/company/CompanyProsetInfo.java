/*
 * Holds exhibition-shop data for a company: begin and end dates and a description as text, a
 * contact mobile, and a list of CompProsetView entries. Each entry has a name, an id, two price
 * strings, a description, a logo URL and a detail URL. Dates and prices stay Strings, so any
 * ordering or arithmetic on them needs parsing outside this class.
 */
package com.midarel.model.company;

import java.util.List;

public class CompanyProsetInfo {

    /**
     * Dates are plain text; nothing here checks their format or that the end date follows the
     * begin date.
     */
    private String shopBeginDate;//展会开始日期
    private String shopEndDate;//展会结束日期
    private String mobile;
    private String shopDesc;// 展会描述
    /**
     * The getter returns this same List, so changes made by callers alter this object.
     */
    private List<CompProsetView> compProsetViewList;

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public List<CompProsetView> getCompProsetViewList() {
        return compProsetViewList;
    }

    public void setCompProsetViewList(List<CompProsetView> compProsetViewList) {
        this.compProsetViewList = compProsetViewList;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShopBeginDate() {
        return shopBeginDate;
    }

    public void setShopBeginDate(String shopBeginDate) {
        this.shopBeginDate = shopBeginDate;
    }

    public String getShopEndDate() {
        return shopEndDate;
    }

    public void setShopEndDate(String shopEndDate) {
        this.shopEndDate = shopEndDate;
    }

    /**
     * Non-static inner class: an instance can only be created through an enclosing
     * CompanyProsetInfo and keeps a reference to it.
     */
    public class CompProsetView {

        private String prosetName;
        private String prosetId;
        /**
         * prosetPrice and prosetPriceSecond are two independent price strings; nothing here
         * relates them or checks that they are numeric.
         */
        private String prosetPrice;
        private String prosetPriceSecond;
        private String prosetDesc;
        private String logoUrl;
        private String detailUrl;

        public String getProsetPriceSecond() {
            return prosetPriceSecond;
        }

        public void setProsetPriceSecond(String prosetPriceSecond) {
            this.prosetPriceSecond = prosetPriceSecond;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getProsetDesc() {
            return prosetDesc;
        }

        public void setProsetDesc(String prosetDesc) {
            this.prosetDesc = prosetDesc;
        }

        public String getProsetName() {
            return prosetName;
        }

        public void setProsetName(String prosetName) {
            this.prosetName = prosetName;
        }

        public String getProsetPrice() {
            return prosetPrice;
        }

        public void setProsetPrice(String prosetPrice) {
            this.prosetPrice = prosetPrice;
        }

        public String getProsetId() {
            return prosetId;
        }

        public void setProsetId(String prosetId) {
            this.prosetId = prosetId;
        }
    }
}
