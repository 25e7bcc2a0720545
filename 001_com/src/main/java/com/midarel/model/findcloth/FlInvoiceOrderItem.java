/*
 * Models one row in the invoice-application list, and plugs into a multi-type list adapter through
 * getItemType. A row whose otherType is null or empty can be invoiced; any other value marks a row
 * that cannot be invoiced, and otherTypeText carries the message shown for it. The selected flag
 * records the user's choice on the row. Several getters substitute "" or "0" for missing values,
 * so callers can display or parse them without null checks.
 */
package com.midarel.model.findcloth;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.midarel.model.img.ImageInfo;

/**
 *
 * 申请开票页面
 */

public class FlInvoiceOrderItem implements MultiItemEntity {
    /**
     * findOrderId : f_oc_131
     * orderNo : 121212121
     * tradeContent : 蕾丝 白 1.1米 20米
     * creatTime : 1535723198000
     * img : {src}
     * otherType : 1
     * otherTypeText : 该订单已开票，请勿重复申请
     */
    public static final int TYPE_INVOICE = 0;//可以开发票
    public static final int TYPE_CANNOT_INVOICE = 1;//不可开发票
    /**
     * A primitive boolean, so each new row starts unselected (false).
     */
    private boolean selected;//默认是未选中状态
    private String findOrderId;
    private String orderNo;
    private String buyAmount;//采购数量
    private String buyUnit;//采购单位
    private String tradeContent;
    private String creatTime;
    private ImageInfo img;
    private String otherType;
    private String otherTypeText;
    private String price;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBuyAmount() {
        return buyAmount==null?"":buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getBuyUnit() {
        return buyUnit==null?"":buyUnit;
    }

    public void setBuyUnit(String buyUnit) {
        this.buyUnit = buyUnit;
    }

    public String getCreatTime() {
        // TextUtils.isEmpty treats null and "" alike, and both become "0", so a caller that parses
        // the time as a number gets 0 instead of failing.
        if(TextUtils.isEmpty(creatTime)){
            return "0";
        }
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getFindOrderId() {
        return findOrderId;
    }

    public void setFindOrderId(String findOrderId) {
        this.findOrderId = findOrderId;
    }

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOtherType() {
        return otherType;
    }

    public void setOtherType(String otherType) {
        this.otherType = otherType;
    }

    public String getPrice() {
        return price==null?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTradeContent() {
        return tradeContent;
    }

    public void setTradeContent(String tradeContent) {
        this.tradeContent = tradeContent;
    }

    public String getOtherTypeText() {
        // Replaces null with "" on the field itself, so later reads of the field also see "".
        if(otherTypeText==null){
            otherTypeText= "";
        }
        return otherTypeText;
    }

    public void setOtherTypeText(String otherTypeText) {
        this.otherTypeText = otherTypeText;
    }

    @Override
    public int getItemType() {
        // Any non-empty otherType means the row cannot be invoiced. Example: "1" gives
        // TYPE_CANNOT_INVOICE (1), while null or "" gives TYPE_INVOICE (0).
        if(TextUtils.isEmpty(otherType)){
            return TYPE_INVOICE;
        }else{
            return TYPE_CANNOT_INVOICE;
        }
    }
}
