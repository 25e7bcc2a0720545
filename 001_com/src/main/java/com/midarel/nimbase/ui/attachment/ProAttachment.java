/*
 * Holds the five string fields of a product card sent as a custom chat attachment, and converts
 * them to and from a fastjson object. packData writes each field under its key constant and
 * parseData reads the same keys back. A packed object parsed again therefore restores all five
 * values.
 */
package com.midarel.nimbase.ui.attachment;

import com.alibaba.fastjson.JSONObject;

public class ProAttachment extends CustomAttachment {

    private static final String KEY_NAME = "proName";
    private static final String KEY_IMG = "proImg";
    private static final String KEY_PRICE = "proPrice";
    private static final String KEY_UNIT = "proUnit";
    private static final String KEY_PROID = "proId";

    private String proName;
    private String proImg;
    private String proPrice;
    private String proUnit;
    private String proId;

    public ProAttachment(String proName, String proImg, String proPrice, String proUnit, String proId) {
        // 10001 is handed to the CustomAttachment constructor; PurAttachment passes 10002, so the
        // two classes use different values.
        super(10001);
        this.proName = proName;
        this.proImg = proImg;
        this.proPrice = proPrice;
        this.proUnit = proUnit;
        this.proId = proId;
    }


    @Override
    protected void parseData(JSONObject data) {
        proName = data.getString(KEY_NAME);
        proImg = data.getString(KEY_IMG);
        proPrice = data.getString(KEY_PRICE);
        proUnit = data.getString(KEY_UNIT);
        proId = data.getString(KEY_PROID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_NAME, proName);
        data.put(KEY_IMG, proImg);
        data.put(KEY_PRICE, proPrice);
        data.put(KEY_UNIT, proUnit);
        data.put(KEY_PROID, proId);
        return data;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProImg() {
        return proImg;
    }

    public void setProImg(String proImg) {
        this.proImg = proImg;
    }

    public String getProPrice() {
        return proPrice;
    }

    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }

    public String getProUnit() {
        return proUnit;
    }

    public void setProUnit(String proUnit) {
        this.proUnit = proUnit;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }
}
