/*
 * Product card in a custom IM attachment: packData writes the four text fields under the KEY_
 * names and parseData restores them, while the constructor sets the type and the first values.
 */
package com.midarel.nimbase.ui.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * LXJ供应 card (type TYPE_LXJ_PRO). The KEY_ strings are the JSON field names on the wire, the
 * same as ProAttachment's.
 */
public class LXJProAttachment extends CustomAttachment {

    private static final String KEY_NAME = "proName";
    private static final String KEY_IMG = "proImg";
    private static final String KEY_PRICE = "proPrice";
    private static final String KEY_PROID = "proId";

    private String proName;
    private String proImg;
    private String proPrice;
    private String proId;

    /**
     * Fixes the attachment type to TYPE_LXJ_PRO; parseData can later overwrite all four fields.
     */
    public LXJProAttachment(String proName, String proImg, String proPrice, String proId) {
        super(CustomAttachmentType.TYPE_LXJ_PRO);
        this.proName = proName;
        this.proImg = proImg;
        this.proPrice = proPrice;
        this.proId = proId;
    }

    /**
     * A missing key leaves its field null; a non-string value comes back as its text.
     */
    @Override
    protected void parseData(JSONObject data) {
        proName = data.getString(KEY_NAME);
        proImg = data.getString(KEY_IMG);
        proPrice = data.getString(KEY_PRICE);
        proId = data.getString(KEY_PROID);
    }

    /**
     * Packs with the same keys parseData reads, so a packed object round-trips all four fields.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_NAME, proName);
        data.put(KEY_IMG, proImg);
        data.put(KEY_PRICE, proPrice);
        data.put(KEY_PROID, proId);
        return data;
    }

    public String getProName() {
        return proName;
    }

    public String getProImg() {
        return proImg;
    }

    public String getProPrice() {
        return proPrice;
    }

    public String getProId() {
        return proId;
    }
}
