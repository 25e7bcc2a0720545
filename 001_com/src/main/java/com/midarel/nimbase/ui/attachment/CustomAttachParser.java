/*
 * Turns custom-attachment JSON into attachment objects and builds that JSON for sending. parse
 * reads the "type" code and the "data" object. It builds the matching attachment from the data
 * fields, then lets fromJson refill the attachment from the same data. packData produces the
 * envelope that parse expects, and CustomAttachment.toJson uses it for every outgoing attachment.
 */
package com.midarel.nimbase.ui.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析器
 */

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Returns null for any type code without a case, such as TYPE_LXJ_ORDER or TYPE_LXJ_PRO. It
     * also returns null when an exception is thrown before the attachment exists: a null input, a
     * missing "type" (unboxing a null Integer), or a missing "data" object.
     */
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.TYPE_PRO:
                    attachment = new ProAttachment(data.getString("proName"),//供应标题
                            data.getString("proImg"),//供应图片
                            data.getString("proPrice"),//供应价格
                            data.getString("proUnit"),//供应单位
                            data.getString("proId"));//供应id
                    break;
                case CustomAttachmentType.TYPE_PUR:
                    attachment = new PurAttachment(data.getString("purName"),//采购标题
                            data.getString("purImg"),//采购图片
                            data.getString("purNum"),//采购数量
                            data.getString("purUnit"),//采购单位
                            data.getString("purId"));//采购id
                    break;
                // The eleven-argument constructor carries the order type over from the data.
                // intentSupplierId has no constructor parameter, so it is set separately below.
                case CustomAttachmentType.TYPE_FL_ORDER:
                    attachment = new FlOrderAttachment(
                            data.getString("flOrderName"),//订单标题
                            data.getString("flOrderImg"),//订单缩略图
                            data.getString("flOrderPrice"),//订单价格
                            data.getString("flOrderUnit"),//订单价格单位
                            data.getString("flOrderId"),//订单id
                            data.getString("flOrderReceiveId"),//訂單受賣方id
                            data.getString("flOrderNo"),//订单编号
                            data.getString("flIsBroMessage"),
                            data.getString("flBuyAmount"),//采购数量
                            data.getString("flBuyUnit"),//采购单位
                            data.getString("flOrderType")//订单类型
                            );
                    ((FlOrderAttachment) attachment).setIntentSupplierId(data.getString("intentSupplierId"));
                    break;
                default:
                    break;
            }
            if (attachment != null) {
                // parseData then reassigns every field from the same data, so a key missing from
                // the JSON ends as null.
                attachment.fromJson(data);
            }
        } catch (Exception e) {

        }
        return attachment;
    }

    /**
     * Builds the envelope that parse reads. Example: type 10001 with data {"proId":"7"} gives
     * {"type":10001,"data":{"proId":"7"}}. A null data leaves the "data" key out, and parse then
     * returns null.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }
}
