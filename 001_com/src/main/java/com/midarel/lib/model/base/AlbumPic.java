package com.midarel.lib.model.base;

import java.io.Serializable;

/**
 * A picture of the phone's album: its id (0 when unknown) and its path or address.
 */
public class AlbumPic implements Serializable {

    private int picId;
    private String picOriginNameCode;

    public int getPicId() {
        return picId;
    }

    public String getPicOriginNameCode() {
        return picOriginNameCode;
    }

    public void setPicOriginNameCode(String picOriginNameCode) {
        this.picOriginNameCode = picOriginNameCode;
    }
}
