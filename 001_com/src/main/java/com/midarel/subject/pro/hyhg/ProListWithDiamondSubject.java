/*
 * Combines one page of products with four side lists: promoted diamond products, keyword-linked
 * ads, recommendation entries and a ranking list. Each list is stored and returned by reference,
 * and any list that was never set is null.
 */
package com.midarel.subject.pro.hyhg;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.company.list.ExcellentCompListInfo;
import com.midarel.model.main.MainRecommonInfo;

import java.util.ArrayList;

public class ProListWithDiamondSubject {
    /**
     * Uses ProAdvertiseInfo, the same element type as the diamond list, so code written for one
     * can handle entries from the other.
     */
    private PageData<ProAdvertiseInfo> productPage;//商品列表
    private ArrayList<ProAdvertiseInfo> diamondProductList;//推广的钻石产品信息，与广告无关
    /**
     * The element type is AdvertiseInfo, not ProAdvertiseInfo, so these entries cannot be added to
     * the product page or the diamond list.
     */
    private ArrayList<AdvertiseInfo> searchKeywordAdvertiseList;//埋点广告列表
    private ArrayList<MainRecommonInfo> recommendInfoList;//达标荐样的列表
    private ArrayList<ExcellentCompListInfo> compListNewViewList;//优质榜单列表

    public ArrayList<MainRecommonInfo> getRecommendInfoList() {
        return recommendInfoList;
    }

    public void setRecommendInfoList(ArrayList<MainRecommonInfo> recommendInfoList) {
        this.recommendInfoList = recommendInfoList;
    }

    public ArrayList<ProAdvertiseInfo> getDiamondProductList() {
        return diamondProductList;
    }

    public void setDiamondProductList(ArrayList<ProAdvertiseInfo> diamondProductList) {
        this.diamondProductList = diamondProductList;
    }





    public PageData<ProAdvertiseInfo> getProductPage() {
        return productPage;
    }

    public void setProductPage(PageData<ProAdvertiseInfo> productPage) {
        this.productPage = productPage;
    }

    public ArrayList<AdvertiseInfo> getSearchKeywordAdvertiseList() {
        return searchKeywordAdvertiseList;
    }

    public void setSearchKeywordAdvertiseList(ArrayList<AdvertiseInfo> searchKeywordAdvertiseList) {
        this.searchKeywordAdvertiseList = searchKeywordAdvertiseList;
    }

    /**
     * Returns the ranking list as stored, so a caller that sorts or trims it changes this object
     * too.
     */
    public ArrayList<ExcellentCompListInfo> getCompListNewViewList() {
        return compListNewViewList;
    }

    public void setCompListNewViewList(ArrayList<ExcellentCompListInfo> compListNewViewList) {
        this.compListNewViewList = compListNewViewList;
    }



}
