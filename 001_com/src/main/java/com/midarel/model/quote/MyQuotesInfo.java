/*
 * Extends the quote list item, inheriting all of its fields and getters, and adds only the id of
 * the purchase order the quote answers.
 */
package com.midarel.model.quote;

/**
 * 我的报价（分页列表的一项）：报价列表项的字段，外加采购单 id
 */
public class MyQuotesInfo extends QuoteListInfo {

    private String infoId;// 采购单 id

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
