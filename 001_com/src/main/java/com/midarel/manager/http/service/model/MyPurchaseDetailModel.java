/*
 * Gathers the data for a purchase detail page: the purchase itself, its quotes, advertisements, a
 * list of older purchase records and a contact-visibility value. Each field is a plain reference
 * with a getter and setter, and no checks or copies.
 */
package com.midarel.manager.http.service.model;

import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.quote.QuoteInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购详情页
 */
public class MyPurchaseDetailModel {
    /**
     * This is a string, not a boolean, so whatever text the source sends is kept as is; nothing
     * here interprets it.
     */
    private String isShowContacter;
    private NewPurchaseInfo purchaseDetail;
    private ArrayList<QuoteInfo> quoteList;
    /**
     * Typed as List while the other lists are ArrayList, so a setter caller may pass any List
     * implementation here.
     */
    private List<AdvertiseInfo> advList;
    private ArrayList<OldPurchaseInfo> recList;

    public List<AdvertiseInfo> getAdvList() {
        return advList;
    }

    public void setAdvList(List<AdvertiseInfo> advList) {
        this.advList = advList;
    }

    public ArrayList<OldPurchaseInfo> getRecList() {
        return recList;
    }

    public void setRecList(ArrayList<OldPurchaseInfo> recList) {
        this.recList = recList;
    }

    public String getIsShowContacter() {
        return isShowContacter;
    }

    public void setIsShowContacter(String isShowContacter) {
        this.isShowContacter = isShowContacter;
    }

    public ArrayList<QuoteInfo> getQuoteList() {
        return quoteList;
    }

    public void setQuoteList(ArrayList<QuoteInfo> quoteList) {
        this.quoteList = quoteList;
    }

    public NewPurchaseInfo getPurchaseDetail() {
        return purchaseDetail;
    }

    public void setPurchaseDetail(NewPurchaseInfo purchaseDetail) {
        this.purchaseDetail = purchaseDetail;
    }
}
