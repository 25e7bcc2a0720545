package com.midarel.model.quote;

import java.io.Serializable;

/**
 * 我的报价
 */
public class MyQuotesInfo implements Serializable {

    private String id;
    private String infoId;// 采购单 id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
