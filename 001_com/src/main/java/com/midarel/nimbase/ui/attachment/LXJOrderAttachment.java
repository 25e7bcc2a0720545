/*
 * Order card carried in a custom IM attachment: the constructor fixes the type and the six text
 * fields, packData writes them into a JSON object under the KEY_ names, and parseData reads them
 * back from one. The getters only expose the fields, so after construction the order data changes
 * only through parseData.
 */
package com.midarel.nimbase.ui.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * LXJ订单 card (type TYPE_LXJ_ORDER). The KEY_ strings are the JSON field names on the wire.
 */
public class LXJOrderAttachment extends CustomAttachment {

    private static final String KEY_NAME = "orderName";
    private static final String KEY_IMG = "orderImg";
    private static final String KEY_PRICE = "orderPrice";
    private static final String KEY_NO = "orderNo";
    private static final String KEY_CREATE_TIME = "orderCreateTime";
    private static final String KEY_ID = "orderId";

    private String orderName;//订单标题
    private String orderImg;//订单缩略图
    private String orderPrice;//订单价格
    private String orderNo;//订单编号
    private String orderCreateTime;//下单时间
    private String orderId;//订单id

    public LXJOrderAttachment(String orderName, String orderImg, String orderPrice, String orderNo,
                              String orderCreateTime, String orderId) {
        super(CustomAttachmentType.TYPE_LXJ_ORDER);
        this.orderName = orderName;
        this.orderImg = orderImg;
        this.orderPrice = orderPrice;
        this.orderNo = orderNo;
        this.orderCreateTime = orderCreateTime;
        this.orderId = orderId;
    }

    /**
     * Reads each field with getString, so a key missing from the JSON leaves that field null
     * instead of failing, and a number such as 99.5 is read as its text "99.5".
     */
    @Override
    protected void parseData(JSONObject data) {
        orderName = data.getString(KEY_NAME);
        orderImg = data.getString(KEY_IMG);
        orderPrice = data.getString(KEY_PRICE);
        orderNo = data.getString(KEY_NO);
        orderCreateTime = data.getString(KEY_CREATE_TIME);
        orderId = data.getString(KEY_ID);
    }

    /**
     * Uses the same KEY_ constants as parseData, so a packed object parses back into the same six
     * values; a renamed key is no longer read from data packed under the old name.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_NAME, orderName);
        data.put(KEY_IMG, orderImg);
        data.put(KEY_PRICE, orderPrice);
        data.put(KEY_NO, orderNo);
        data.put(KEY_CREATE_TIME, orderCreateTime);
        data.put(KEY_ID, orderId);
        return data;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderImg() {
        return orderImg;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getOrderId() {
        return orderId;
    }
}
