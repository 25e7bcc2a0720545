/*
 * Holds everything the home page renders in one object: the carousel and bottom banners, the
 * numbered ad slots adv2 to adv8 placed between page sections, the icon list, announcements,
 * search keywords, recommended positions and a config for the carousel search box. Each list is an
 * ArrayList that is set and read whole through its accessor, with no copying, so this object and
 * its caller share the same list. Fields left unset stay null, so code that renders a page section
 * must check for null before iterating.
 */
package com.midarel.subject.main;

import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.main.AnnounceInfo;
import com.midarel.model.main.MainIconInfo;
import com.midarel.model.product.RecommendInfo;

import java.util.ArrayList;

public class MainSubject {
    /**
     * 主页最底层固定轮播大图
     */
    private ArrayList<AdvertiseInfo> bottomBannerAds;
    /**
     * 主页上方轮播大图（页面有固定位置、第一张的宽度需要响应变化）
     */
    private ArrayList<AdvertiseInfo> carouselBanners;
    /**
     * 轮播大图下方、ICONLIST上方的大广告位（固定位置、不断变化）
     */
    private ArrayList<AdvertiseInfo> adv2;
    /**
     * ICONLIST下方、广告位4上方的大广告位（固定位置、不断变化）
     */
    private ArrayList<AdvertiseInfo> adv3;
    /**
     * 广告位3下方、金鼎榜上方的大广告位（固定位置、不断变化）
     */
    private ArrayList<AdvertiseInfo> adv4;
    /**
     * 公告栏下方、最新上市的广告位（固定位置、不断变化）
     */
    private ArrayList<AdvertiseInfo> adv5;
    /**
     * 最新上市下方、海外频道上方的大广告位（固定位置、不断变化）
     */
    private ArrayList<AdvertiseInfo> adv6;
    /**
     * 海外频道模块下方、展会推介上方的大广告位（固定位置、不断变化）
     */
    private ArrayList<AdvertiseInfo> adv7;
    /**
     * 展会推介模块下方、精品推荐上方的大广告位（固定位置、不断变化）
     */
    private ArrayList<AdvertiseInfo> adv8;
    /**
     * 排名最前的六个一级分类
     */
    private ArrayList<MainIconInfo> iconList;

    /**
     * 平台公告
     */
    private ArrayList<AnnounceInfo> announceList;

    /**
     * 轮播大图下是否显示搜索框的配置
     */
    private CarouselBannerConfig carouselAdHideConfig;

    public ArrayList<AdvertiseInfo> getBottomBannerAds() {
        return bottomBannerAds;
    }

    public void setBottomBannerAds(ArrayList<AdvertiseInfo> bottomBannerAds) {
        this.bottomBannerAds = bottomBannerAds;
    }

    /**
     * Slots adv2 through adv8 each have their own getter and setter pair with no shared state, so
     * filling one slot never affects another.
     */
    public ArrayList<AdvertiseInfo> getAdv2() {
        return adv2;
    }

    public void setAdv2(ArrayList<AdvertiseInfo> adv2) {
        this.adv2 = adv2;
    }

    public ArrayList<AdvertiseInfo> getAdv3() {
        return adv3;
    }

    public void setAdv3(ArrayList<AdvertiseInfo> adv3) {
        this.adv3 = adv3;
    }

    public ArrayList<AdvertiseInfo> getAdv4() {
        return adv4;
    }

    public void setAdv4(ArrayList<AdvertiseInfo> adv4) {
        this.adv4 = adv4;
    }

    public ArrayList<AdvertiseInfo> getAdv5() {
        return adv5;
    }

    public void setAdv5(ArrayList<AdvertiseInfo> adv5) {
        this.adv5 = adv5;
    }

    public ArrayList<AdvertiseInfo> getAdv6() {
        return adv6;
    }

    public void setAdv6(ArrayList<AdvertiseInfo> adv6) {
        this.adv6 = adv6;
    }

    public ArrayList<AdvertiseInfo> getAdv7() {
        return adv7;
    }

    public void setAdv7(ArrayList<AdvertiseInfo> adv7) {
        this.adv7 = adv7;
    }

    public ArrayList<AdvertiseInfo> getAdv8() {
        return adv8;
    }

    public void setAdv8(ArrayList<AdvertiseInfo> adv8) {
        this.adv8 = adv8;
    }

    /**
     * The field comment describes six top categories, but nothing here caps the size; whatever
     * count is passed to the setter is kept as is.
     */
    public ArrayList<MainIconInfo> getIconList() {
        return iconList;
    }

    public void setIconList(ArrayList<MainIconInfo> iconList) {
        this.iconList = iconList;
    }

    public ArrayList<AnnounceInfo> getAnnounceList() {
        return announceList;
    }

    public void setAnnounceList(ArrayList<AnnounceInfo> announceList) {
        this.announceList = announceList;
    }

    public ArrayList<AdvertiseInfo> getCarouselBanners() {
        return carouselBanners;
    }

    public void setCarouselBanners(ArrayList<AdvertiseInfo> carouselBanners) {
        this.carouselBanners = carouselBanners;
    }

    /**
     * Search keyword strings, kept as given; nothing filters them, so the list may be empty or
     * hold duplicates.
     */
    private ArrayList<String> keywords;

    public ArrayList<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    private ArrayList<RecommendInfo> recommendJxPositions;

    public ArrayList<RecommendInfo> getRecommendJxPositions() {
        return recommendJxPositions;
    }

    public void setRecommendJxPositions(ArrayList<RecommendInfo> recommendJxPositions) {
        this.recommendJxPositions = recommendJxPositions;
    }

    /**
     * Static nested class, so it can be created without a MainSubject, as in new
     * MainSubject.CarouselBannerConfig().
     */
    public static class CarouselBannerConfig {
        /**
         * Primitive boolean, so a config whose flag is never set reads false rather than null.
         */
        private boolean flag;
        /**
         * Primitive int that defaults to 0; nothing bounds it, so negative values are kept as
         * given.
         */
        private int seconds;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }
    }

    /**
     * Returns null until a config is set, so check for null before calling isFlag() or
     * getSeconds().
     */
    public CarouselBannerConfig getCarouselAdHideConfig() {
        return carouselAdHideConfig;
    }

    public void setCarouselAdHideConfig(CarouselBannerConfig carouselAdHideConfig) {
        this.carouselAdHideConfig = carouselAdHideConfig;
    }
}
