/*
 * Holds the score-mall data: a link for more products and a list of items, each with an image,
 * name, required score and link, all as strings. The outer class only stores and returns that
 * list; MallInfo carries the per-item fields.
 */
package com.midarel.score.model;

import java.util.List;

/**
 * 积分商城ModelClass
 */
public class ScoreMallInfo {
    //更多跳转链接
    private String moreProductUrl;

    //商品列表
    private List<MallInfo> scoreMall;

    public String getMoreProductUrl() {
        return moreProductUrl;
    }

    public void setMoreProductUrl(String moreProductUrl) {
        this.moreProductUrl = moreProductUrl;
    }

    /**
     * Returns the stored list itself, so it may be null if never set.
     */
    public List<MallInfo> getScoreMall() {
        return scoreMall;
    }

    public void setScoreMall(List<MallInfo> scoreMall) {
        this.scoreMall = scoreMall;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ScoreMallInfo; code outside
     * must create one as outer.new MallInfo().
     */
    public class MallInfo{
        //商品图片
        private String commodityImage;

        //商品名字
        private String commodityName;

        //所需积分
        private String commodityScore;

        //跳转链接
        private String commodityUrl;

        public String getCommodityImage() {
            return commodityImage;
        }

        public void setCommodityImage(String commodityImage) {
            this.commodityImage = commodityImage;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        /**
         * Required score is a string; it is not parsed or checked here.
         */
        public String getCommodityScore() {
            return commodityScore;
        }

        public void setCommodityScore(String commodityScore) {
            this.commodityScore = commodityScore;
        }

        public String getCommodityUrl() {
            return commodityUrl;
        }

        public void setCommodityUrl(String commodityUrl) {
            this.commodityUrl = commodityUrl;
        }
    }
}
