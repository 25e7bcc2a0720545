/*
 * Request body holding two independent image strings. Each stays null until its own setter runs,
 * so a form built without both setters carries null for the missing side.
 */
package com.midarel.model.ocrauth;

import java.io.Serializable;

/**
 * 身份证识别请求：人像面和国徽面的 base64
 */
public class AuthPersonForm implements Serializable {

    private String infoImg;
    private String emblemImg;

    public String getInfoImg() {
        return infoImg;
    }

    public void setInfoImg(String infoImg) {
        this.infoImg = infoImg;
    }

    public String getEmblemImg() {
        return emblemImg;
    }

    public void setEmblemImg(String emblemImg) {
        this.emblemImg = emblemImg;
    }
}
