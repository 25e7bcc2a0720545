/*
 * Plain holder for one market index page's data: companies with their advertisement info, carousel
 * banner ads and a plain company list. Each list is set and read as a whole.
 */
package com.midarel.model.market;

import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.company.CompanyInfo;

import java.util.ArrayList;

public class TncMarketIndexSubject {
    /**
     * Setters store the caller's list reference and getters return that same reference, so changes
     * made through either side show up here.
     */
    private ArrayList<CompAdvertiseInfo> advComplist;
    private ArrayList<AdvertiseInfo> carouselBanners;
    /**
     * Null until set; the class does no defaulting to an empty list.
     */
    private ArrayList<CompanyInfo>  complist;

    public ArrayList<CompAdvertiseInfo> getAdvComplist() {
        return advComplist;
    }

    public void setAdvComplist(ArrayList<CompAdvertiseInfo> advComplist) {
        this.advComplist = advComplist;
    }

    public ArrayList<AdvertiseInfo> getCarouselBanners() {
        return carouselBanners;
    }

    public void setCarouselBanners(ArrayList<AdvertiseInfo> carouselBanners) {
        this.carouselBanners = carouselBanners;
    }

    public ArrayList<CompanyInfo> getComplist() {
        return complist;
    }

    public void setComplist(ArrayList<CompanyInfo> complist) {
        this.complist = complist;
    }
}
