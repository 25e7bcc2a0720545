/*
 * Groups the lists a main page is built from: carousel banners, recommended entries, and hot
 * products split into a left and a right list. The getters return the stored ArrayList references,
 * so changes made through them show up in this object, and each list stays null until its setter
 * is called.
 */
package com.midarel.model.fastfashion;

import com.midarel.model.adv.AdvertiseInfo;

import java.util.ArrayList;

public class FFMainData {

    private ArrayList<AdvertiseInfo> carouselBanners;
    private ArrayList<FFRecInfo> recInfoList;
    private ArrayList<FFHotProInfo> hotProLeftList;
    private ArrayList<FFHotProInfo> hotProRightList;

    public ArrayList<AdvertiseInfo> getCarouselBanners() {
        return this.carouselBanners;
    }

    public void setCarouselBanners(ArrayList<AdvertiseInfo> carouselBanners) {
        this.carouselBanners = carouselBanners;
    }

    public ArrayList<FFRecInfo> getRecInfoList() {
        return recInfoList;
    }

    public void setRecInfoList(ArrayList<FFRecInfo> recInfoList) {
        this.recInfoList = recInfoList;
    }

    public ArrayList<FFHotProInfo> getHotProLeftList() {
        return hotProLeftList;
    }

    public void setHotProLeftList(ArrayList<FFHotProInfo> hotProLeftList) {
        this.hotProLeftList = hotProLeftList;
    }

    public ArrayList<FFHotProInfo> getHotProRightList() {
        return hotProRightList;
    }

    public void setHotProRightList(ArrayList<FFHotProInfo> hotProRightList) {
        this.hotProRightList = hotProRightList;
    }
}
