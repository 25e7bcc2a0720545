/*
 * Extends the company record with carousel banners and a paged list of excellent-company entries.
 * One object therefore carries the inherited company fields alongside the list page data.
 */
package com.midarel.manager.http.service.model.comp;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.company.list.ExcellentCompListInfo;

import java.util.ArrayList;

/***
 * 名优公司列表
 */
public class GoodCompListModel extends CompanyInfo {
    private ArrayList<AdvertiseInfo> carouselBanners;
    /**
     * The entries sit inside PageData, unlike the plain banner list above, so paging data travels
     * with them.
     */
    private PageData<ExcellentCompListInfo> companyPage;

    public ArrayList<AdvertiseInfo> getCarouselBanners() {
        return carouselBanners;
    }

    public void setCarouselBanners(ArrayList<AdvertiseInfo> carouselBanners) {
        this.carouselBanners = carouselBanners;
    }

    public PageData<ExcellentCompListInfo> getCompanyPage() {
        return companyPage;
    }

    public void setCompanyPage(PageData<ExcellentCompListInfo> companyPage) {
        this.companyPage = companyPage;
    }
}
