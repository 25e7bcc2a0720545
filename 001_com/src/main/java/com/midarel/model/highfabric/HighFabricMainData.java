/*
 * Holds the data for the high-end fabric home page: carousel advertisements, hot products split
 * into a left list and a right list, a list of latest trend products, and an online customer
 * service account ID. Each field is set and read through plain accessors. Only the service ID
 * getter substitutes a default value.
 */
package com.midarel.model.highfabric;

import com.midarel.model.adv.AdvertiseInfo;

import java.util.ArrayList;

/**
 * @Description : 高端面料-首页数据集
 */
public class HighFabricMainData {

    /**
     * 轮播广告集合
     */
    private ArrayList<AdvertiseInfo> carouselBanners;

    /**
     * 爆款商品左侧数据
     */
    private ArrayList<HighFabricHotProInfo> hotProLeftList;

    /**
     * 爆款商品右侧数据
     */
    private ArrayList<HighFabricHotProInfo> hotProRightList;

    /**
     * 在线客服ID 环境-IM
     */
    private String serviceAccid;


    /**
     * 最新动态商品
     */
    private ArrayList<HighFabricHotProInfo> trendProList;


    public ArrayList<AdvertiseInfo> getCarouselBanners() {
        return carouselBanners;
    }

    public void setCarouselBanners(ArrayList<AdvertiseInfo> carouselBanners) {
        this.carouselBanners = carouselBanners;
    }

    public ArrayList<HighFabricHotProInfo> getHotProLeftList() {
        return hotProLeftList;
    }

    public void setHotProLeftList(ArrayList<HighFabricHotProInfo> hotProLeftList) {
        this.hotProLeftList = hotProLeftList;
    }

    public ArrayList<HighFabricHotProInfo> getHotProRightList() {
        return hotProRightList;
    }

    public void setHotProRightList(ArrayList<HighFabricHotProInfo> hotProRightList) {
        this.hotProRightList = hotProRightList;
    }

    /**
     * Replaces a null ID with an empty string and stores it back, so callers get "" rather than
     * null. Later calls return that same stored value until the setter is called again.
     */
    public String getServiceAccid() {
        if(serviceAccid==null){
            serviceAccid = "";
        }
        return serviceAccid;
    }

    public void setServiceAccid(String serviceAccid) {
        this.serviceAccid = serviceAccid;
    }

    public ArrayList<HighFabricHotProInfo> getTrendProList() {
        return trendProList;
    }

    public void setTrendProList(ArrayList<HighFabricHotProInfo> trendProList) {
        this.trendProList = trendProList;
    }
}
