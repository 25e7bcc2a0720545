/*
 * Top-level data for the monthly new products page: a share URL, carousel ads, the per-month
 * topics and the topic categories. It has no logic beyond getters and setters.
 */
package com.midarel.model.month;

import com.midarel.model.adv.AdvertiseInfo;

import java.util.ArrayList;

/**
 * 当月新品顶层数据
 *
 */

public class MonthNewProInfo {

    /**
     * Stored as given; the class checks neither its form nor whether it is empty.
     */
    private String shareUrl;
    /**
     * Every list field stays null until its setter runs, and each setter keeps the given list
     * rather than a copy.
     */
    private ArrayList<AdvertiseInfo> carouselAds;
    private ArrayList<MonthTopic> perMonthTopics;
    private ArrayList<TopicCateInfo> topicCategories;


    public ArrayList<AdvertiseInfo> getCarouselAds() {
        return carouselAds;
    }

    public void setCarouselAds(ArrayList<AdvertiseInfo> carouselAds) {
        this.carouselAds = carouselAds;
    }

    public ArrayList<MonthTopic> getPerMonthTopics() {
        return perMonthTopics;
    }

    public void setPerMonthTopics(ArrayList<MonthTopic> perMonthTopics) {
        this.perMonthTopics = perMonthTopics;
    }

    public ArrayList<TopicCateInfo> getTopicCategories() {
        return topicCategories;
    }

    public void setTopicCategories(ArrayList<TopicCateInfo> topicCategories) {
        this.topicCategories = topicCategories;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
