package com.midarel.exhibition.model;

import java.io.Serializable;

/**
 * One IM contact of an exhibition (a service person or a VIP guest), as listed by the services
 * and VIP lists.
 */
public class ExhibitionNimInfo implements Serializable {

    /**
     * 云信accid
     */
    private String yx_accid;

    public String getYx_accid() {
        return yx_accid;
    }

    public void setYx_accid(String yx_accid) {
        this.yx_accid = yx_accid;
    }
}
