/*
 * Models one message row of a message list and tells the list which layout to use. The category
 * field picks the row type in getItemType through isBroMsg. The sub-category codes are tested by
 * the is...Msg predicates, which check a value passed in rather than this object's own field. The
 * rest is message content with plain accessors.
 */
package com.midarel.model.findcloth;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * MultiItemEntity comes from the BaseRecyclerViewAdapterHelper library, whose multi-type adapters
 * call getItemType to choose a layout for each item.
 */
public class SendOrderMessageInfo implements MultiItemEntity {

    //系统消息
    public final static String FL_MSG_SYSTEM = "1";

    //状态变化
    public final static String FL_MSG_ORDER_STATUS_CHANGE = "2";

    //新的寻源单
    public final static String FL_MSG_ORDER_ADD = "3";

    //资金变化
    public final static String FL_MSG_FUND_CHANGE = "4";

    //账号变化
    public final static String FL_MSG_ACCOUNT_CHANGE = "5";

    //配送信息
    public final static String FL_MSG_DELIVERY = "6";

    //留言
    public final static String FL_MSG_LEAVE_MSG_PUR = "7";

    //留言
    public final static String FL_MSG_LEAVE_MSG_BRO = "8";

    /*采购商 寻源消息通用活动类型*/
    public static final String CATE_GORY_BUYER = "findOrder_buyer";

    /*经济人 接单消息通用活动类型*/
    public static final String CATE_GORY_BRO = "findOrder_bro";

    /**
     * The fields from content to mcsHref describe the message itself, and isRead holds a string
     * flag that isRead() interprets.
     */
    private String content;
    private String isRead;
    private String mcsTitle;
    private String mcsCategory;
    private String subMcsCategory;
    private String sendTime;
    private String category;
    private String mcsHref;

    private String findContent;
    private String price;
    private String tradeImage;
    private String phone;
    private String mongoId;
    private String tradeContent;
    /**
     * getImages returns this list by reference, so edits made through it change this object's list
     * too.
     */
    private ArrayList<String> images;

    public String getMcsHref() {
        return mcsHref;
    }

    public void setMcsHref(String mcsHref) {
        this.mcsHref = mcsHref;
    }

    public String getContent() {
        // Unlike the other getters, this one maps null to an empty string, so callers can use the
        // text without a null check.
        return null == content ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getMcsTitle() {
        return mcsTitle;
    }

    public void setMcsTitle(String mcsTitle) {
        this.mcsTitle = mcsTitle;
    }

    public String getMcsCategory() {
        return mcsCategory;
    }

    public void setMcsCategory(String mcsCategory) {
        this.mcsCategory = mcsCategory;
    }

    public String getSubMcsCategory() {
        return subMcsCategory;
    }

    public void setSubMcsCategory(String subMcsCategory) {
        this.subMcsCategory = subMcsCategory;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMongoId() {
        return mongoId;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTradeImage() {
        return tradeImage;
    }

    public void setTradeImage(String tradeImage) {
        this.tradeImage = tradeImage;
    }

    public String getTradeContent() {
        return tradeContent;
    }

    public void setTradeContent(String tradeContent) {
        this.tradeContent = tradeContent;
    }

    public String getFindContent() {
        return findContent;
    }

    public void setFindContent(String findContent) {
        this.findContent = findContent;
    }

    /**
     * Each predicate calls equals on the constant, so a null argument simply yields false; for
     * example isAddOrderMsg("3") is true and isAddOrderMsg(null) is false.
     */
    public boolean isAddOrderMsg(String subMcsCategory) {
        if (FL_MSG_ORDER_ADD.equals(subMcsCategory))
            return true;
        else
            return false;
    }


    public boolean isSysOrderMsg(String subMcsCategory) {
        if (FL_MSG_SYSTEM.equals(subMcsCategory))
            return true;
        else
            return false;
    }

    public boolean isAccountChangeMsg(String subMcsCategory) {
        if (FL_MSG_ACCOUNT_CHANGE.equals(subMcsCategory))
            return true;
        else
            return false;
    }


    public boolean isFundChangeMsg(String subMcsCategory) {
        if (FL_MSG_FUND_CHANGE.equals(subMcsCategory))
            return true;
        else
            return false;
    }

    public boolean isOrderStatusChange(String subMcsCategory) {
        if (FL_MSG_ORDER_STATUS_CHANGE.equals(subMcsCategory))
            return true;
        else
            return false;
    }


    /**
     * Groups two codes: it is true for "2" (status change) or "3" (new order) and false for every
     * other value, including null.
     */
    public boolean isOrderMsg(String subMcsCategory) {
        if (FL_MSG_ORDER_STATUS_CHANGE.equals(subMcsCategory) || FL_MSG_ORDER_ADD.equals(subMcsCategory))
            return true;
        else
            return false;
    }

    /**
     * Unlike the code predicates, this reads the category field; it is true only for the exact
     * string findOrder_buyer.
     */
    public boolean isSendMsg() {
        if (CATE_GORY_BUYER.equals(category))
            return true;
        else
            return false;
    }

    public boolean isBroMsg() {
        if (CATE_GORY_BRO.equals(category))
            return true;
        else
            return false;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    // 2: broker message item, 1: common item
    @Override
    public int getItemType() {
        // Any category other than findOrder_bro, including null or findOrder_buyer, falls to type
        // 1, so a multi-type adapter needs layouts for both 1 and 2.
        if (isBroMsg()) {
            return 2;
        } else {
            return 1;
        }
    }

    public boolean isRead() {
        // Only the exact string "1" counts as read; null, "0" or any other text reads as unread.
        return "1".equals(isRead);
    }

}
