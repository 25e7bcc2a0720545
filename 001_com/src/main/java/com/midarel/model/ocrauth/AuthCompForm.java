/*
 * Request body with a single field; img is null until setImg is called, and it is sent as such.
 */
package com.midarel.model.ocrauth;

import java.io.Serializable;

/**
 * 营业执照识别请求：图片的 base64
 */
public class AuthCompForm implements Serializable {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
