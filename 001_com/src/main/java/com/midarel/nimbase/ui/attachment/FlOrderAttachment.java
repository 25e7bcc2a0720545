/*
 * Order-card attachment, tagged TYPE_FL_ORDER, that keeps every value as a string. parseData and
 * packData map each field to a JSON key of the same name, so a packed attachment parses back into
 * the same field values. The two constructors differ only in how the order type is set.
 * intentSupplierId is filled only by its setter or by parseData. The two predicates at the end
 * classify flOrderType by exact string match.
 */
package com.midarel.nimbase.ui.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * FL订单
 */
public class FlOrderAttachment extends CustomAttachment {

        private String flOrderName;//订单标题
        private String flOrderImg;//订单缩略图
        private String flOrderPrice;//订单价格
        private String flOrderUnit;//订单价格单位
        private String flOrderReceiveId;//訂單受賣方id
        private String intentSupplierId;//意向供应商id
        private String flOrderId;//订单id
        private String flOrderNo;//订单编号
        /**
         * Stored and returned as a string, never converted to a boolean.
         */
        private String flIsBroMessage;
        private String flBuyAmount;//采购数量
        private String flBuyUnit;//采购单位
        /**
         * This default holds only until parseData runs, which sets the field to whatever the JSON
         * holds, including null when the key is absent.
         */
        private String flOrderType = "find";//订单类型（find、findQuote、purchase）

        /**
         * The order type is always "find" here, and intentSupplierId stays null.
         */
        public FlOrderAttachment(String flOrderName, String flOrderImg, String flOrderPrice,
                                 String flOrderUnit, String flOrderId, String flOrderReceiveId,
                                 String flOrderNo, String flIsBroMessage, String flBuyAmount, String flBuyUnit) {
            super(CustomAttachmentType.TYPE_FL_ORDER);
            this.flOrderName = flOrderName;
            this.flOrderImg = flOrderImg;
            this.flOrderPrice = flOrderPrice;
            this.flOrderUnit = flOrderUnit;
            this.flOrderId = flOrderId;
            this.flOrderReceiveId = flOrderReceiveId;
            this.flOrderNo = flOrderNo;
            this.flIsBroMessage = flIsBroMessage;
            this.flBuyAmount = flBuyAmount;
            this.flBuyUnit = flBuyUnit;
            this.flOrderType = "find";//订单类型
        }


        /**
         * The order type is taken as given, null included, and intentSupplierId stays null.
         */
        public FlOrderAttachment(String flOrderName, String flOrderImg, String flOrderPrice,
                               String flOrderUnit, String flOrderId, String flOrderReceiveId,
                               String flOrderNo, String flIsBroMessage, String flBuyAmount, String flBuyUnit, String flOrderType) {
            super(CustomAttachmentType.TYPE_FL_ORDER);
            this.flOrderName = flOrderName;
            this.flOrderImg = flOrderImg;
            this.flOrderPrice = flOrderPrice;
            this.flOrderUnit = flOrderUnit;
            this.flOrderId = flOrderId;
            this.flOrderReceiveId = flOrderReceiveId;
            this.flOrderNo = flOrderNo;
            this.flIsBroMessage = flIsBroMessage;
            this.flBuyAmount = flBuyAmount;
            this.flBuyUnit = flBuyUnit;
            this.flOrderType = flOrderType;//订单类型
        }

        /**
         * Replaces all twelve fields, so any key absent from the data resets its field to null,
         * even flOrderType.
         */
        @Override
        protected void parseData(JSONObject data) {
            this.flOrderName = data.getString("flOrderName");
            this.flOrderImg = data.getString("flOrderImg");
            this.flOrderPrice = data.getString("flOrderPrice");
            this.flOrderUnit = data.getString("flOrderUnit");
            this.flOrderId = data.getString("flOrderId");
            this.flOrderReceiveId = data.getString("flOrderReceiveId");
            this.flOrderNo = data.getString("flOrderNo");
            this.flIsBroMessage = data.getString("flIsBroMessage");
            this.flBuyAmount = data.getString("flBuyAmount");
            this.flBuyUnit = data.getString("flBuyUnit");
            this.flOrderType = data.getString("flOrderType");
            this.intentSupplierId = data.getString("intentSupplierId");
        }

        /**
         * Writes the same twelve keys that parseData reads, so this output round-trips through
         * parseData without loss.
         */
        @Override
        protected JSONObject packData() {
            JSONObject data = new JSONObject();
            data.put("flOrderName", flOrderName);
            data.put("flOrderImg", flOrderImg);
            data.put("flOrderPrice", flOrderPrice);
            data.put("flOrderUnit", flOrderUnit);
            data.put("flOrderReceiveId", flOrderReceiveId);
            data.put("flOrderId", flOrderId);
            data.put("flOrderNo", flOrderNo);
            data.put("flIsBroMessage", flIsBroMessage);
            data.put("flBuyAmount", flBuyAmount);
            data.put("flBuyUnit", flBuyUnit);
            data.put("flOrderType", flOrderType);
            data.put("intentSupplierId", intentSupplierId);
            return data;
        }

        public String getFlOrderName() {
            return flOrderName;
        }

        public void setFlOrderName(String flOrderName) {
            this.flOrderName = flOrderName;
        }

    public String getFlOrderImg() {
            return flOrderImg;
        }

        public void setFlOrderImg(String flOrderImg) {
            this.flOrderImg = flOrderImg;
        }

        public String getFlOrderPrice() {
            return flOrderPrice;
        }

        public void setFlOrderPrice(String flOrderPrice) {
            this.flOrderPrice = flOrderPrice;
        }

        public String getFlOrderUnit() {
            return flOrderUnit;
        }

        public void setFlOrderUnit(String flOrderUnit) {
            this.flOrderUnit = flOrderUnit;
        }


        public String getFlOrderId() {
            return flOrderId;
        }

        public void setFlOrderId(String flOrderId) {
            this.flOrderId = flOrderId;
        }

        public String getFlOrderNo() {
            return flOrderNo;
        }

        public void setFlOrderNo(String flOrderNo) {
            this.flOrderNo = flOrderNo;
        }

    public String getFlOrderReceiveId() {
        return flOrderReceiveId;
    }

    public void setFlOrderReceiveId(String flOrderReceiveId) {
        this.flOrderReceiveId = flOrderReceiveId;
    }

    /**
     * Returns the raw string rather than a boolean, the same value as getFlIsBroMessage.
     */
    public String isFlIsBroMessage() {
        return flIsBroMessage;
    }

    public void setFlIsBroMessage(String flIsBroMessage) {
        this.flIsBroMessage = flIsBroMessage;
    }

    public String getFlBuyAmount() {
        return flBuyAmount;
    }

    public void setFlBuyAmount(String flBuyAmount) {
        this.flBuyAmount = flBuyAmount;
    }

    public String getFlBuyUnit() {
        return flBuyUnit;
    }

    public void setFlBuyUnit(String flBuyUnit) {
        this.flBuyUnit = flBuyUnit;
    }

    public String getFlIsBroMessage() {
        return flIsBroMessage;
    }

    public String getFlOrderType() {
        return flOrderType;
    }

    public void setFlOrderType(String flOrderType) {
        this.flOrderType = flOrderType;
    }


    /**
     * True only for the exact, case-sensitive string "purchase". For example "Purchase", "find" or
     * null all give false.
     */
    public boolean isFlOrderTypePurchase()
    {
        if (flOrderType == null)
            return false;
        return "purchase".equals(flOrderType);
    }


    /**
     * True only for exactly "findQuote". The default "find" gives false, and so does null.
     */
    public boolean isFlOrderTypeQuote()
    {
        if (flOrderType == null)
            return false;
        return "findQuote".equals(flOrderType);
    }

    /**
     * Null unless it was set through the setter or read by parseData, since neither constructor
     * takes it.
     */
    public String getIntentSupplierId() {
        return intentSupplierId;
    }

    public void setIntentSupplierId(String intentSupplierId) {
        this.intentSupplierId = intentSupplierId;
    }
}
