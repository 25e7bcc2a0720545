/*
 * Carries a purchase booking state: two flags and a page of older purchase records, matching the
 * sample response shown on the fields.
 */
package com.midarel.manager.http.service.model;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.purchase.OldPurchaseInfo;

/**
 * 采购预定
 */
public class PurchaseBookModel {

    /**
     * isBook : false
     * pageInfo : {"totalCount":6,"list":[{"acceptCount":1,"bookCount":8}]}
     */

    private boolean isBook;
    /**
     * Like isBook above, this is a primitive boolean. Both flags read false until set, including
     * when the source omits them.
     */
    private boolean isBookPush;
    private PageData<OldPurchaseInfo> pageInfo;

    public boolean isBook() {
        return isBook;
    }

    public void setBook(boolean book) {
        isBook = book;
    }

    public boolean isBookPush() {
        return isBookPush;
    }

    public void setBookPush(boolean bookPush) {
        isBookPush = bookPush;
    }

    public PageData<OldPurchaseInfo> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageData<OldPurchaseInfo> pageInfo) {
        this.pageInfo = pageInfo;
    }


}
