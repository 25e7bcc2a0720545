/*
 * Holds the five string fields of a purchase card sent as a custom chat attachment. packData
 * writes each field under its key constant and parseData reads the same keys back. The constructor
 * fills every field directly when a card is built for sending, while parseData overwrites them
 * from received JSON.
 */
package com.midarel.nimbase.ui.attachment;

import com.alibaba.fastjson.JSONObject;

public class PurAttachment extends CustomAttachment {

    private static final String KEY_NAME = "purName";
    private static final String KEY_IMG = "purImg";
    private static final String KEY_NUM = "purNum";
    private static final String KEY_UNIT = "purUnit";
    private static final String KEY_PUR_ID = "purId";

    private String purName;
    private String purImg;
    private String purNum;
    private String purUnit;
    private String purId;

    public PurAttachment(String purName, String purImg, String purNum, String purUnit, String purId) {
        // Passes 10002 to the CustomAttachment constructor, a different value from ProAttachment's
        // 10001.
        super(10002);
        this.purName = purName;
        this.purImg = purImg;
        this.purNum = purNum;
        this.purUnit = purUnit;
        this.purId = purId;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getString gives null for a missing key and converts non-string values to
        // text, so a purNum sent as the number 200 is read back as "200".
        purName = data.getString(KEY_NAME);
        purImg = data.getString(KEY_IMG);
        purNum = data.getString(KEY_NUM);
        purUnit = data.getString(KEY_UNIT);
        purId = data.getString(KEY_PUR_ID);

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_NAME, purName);
        data.put(KEY_IMG, purImg);
        data.put(KEY_NUM, purNum);
        data.put(KEY_UNIT, purUnit);
        data.put(KEY_PUR_ID, purId);
        return data;
    }

    public String getPurName() {
        return purName;
    }

    public void setPurName(String purName) {
        this.purName = purName;
    }

    public String getPurImg() {
        return purImg;
    }

    public void setPurImg(String purImg) {
        this.purImg = purImg;
    }

    public String getPurId() {
        return purId;
    }

    public void setPurId(String purId) {
        this.purId = purId;
    }

    public String getPurNum() {
        return purNum;
    }

    public void setPurNum(String purNum) {
        this.purNum = purNum;
    }

    public String getPurUnit() {
        return purUnit;
    }

    public void setPurUnit(String purUnit) {
        this.purUnit = purUnit;
    }
}
