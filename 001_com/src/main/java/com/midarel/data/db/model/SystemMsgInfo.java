/*
 * Holds one system message as string fields, and translates between category names such as "live"
 * or "rejected-id" and the single-digit string type codes declared below. getSubMsgType turns a
 * category into a code and falls back to the general system code "1". getSubType does the reverse
 * and falls back to an empty string. Two derived checks read the stored strings: one treats only
 * the exact text "true" as seen, and the other looks for a push-event marker inside the link.
 */
package com.midarel.data.db.model;

import com.midarel.util.common.StringUtil;

public class SystemMsgInfo {

    /**
     * The type codes are strings, not ints, so they can serve both as switch labels and as stored
     * values. Only getSubMsgType and getSubType map them to and from category names.
     */
    public static final String SYS_MSG_TYPE_SYSTEM = "1";                   //系统通知
    public static final String SYS_MSG_TYPE_LIVE = "2";                     //直播
    public static final String SYS_MSG_TYPE_LEAVE_WORD = "3";               //留言通知
    public static final String SYS_MSG_TYPE_PURCHASE_REJECT = "4";          //求购审核被驳回
    public static final String SYS_MSG_TYPE_PRODUCT_REJECT = "5";           //产品审核被驳回
    public static final String SYS_MSG_TYPE_IDCARD_REJECT = "6";            //身份审核被驳回
    public static final String SYS_MSG_TYPE_BUSINESS_LICENSE_REJECT = "7";  //营业执照审核被驳回
    public static final String SYS_MSG_TYPE_SCORE_COLLECT = "8";            //积分收取
    public static final String SYS_MSG_TYPE_SHOP_DECO_REJECT = "9";         //店面装修审核被驳回

    private String sendTime;
    private String msgDetailSeen;
    private String msgType;
    private String mcsTitle;
    private String content;
    private String mcsHref;
    private String mcsTime;
    private String mcsCategory;
    private String subMcsCategory;//二级消息分类
    private String msgId;
    private String mcsRefId;
    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getMsgDetailSeen() {
        return msgDetailSeen;
    }

    public void setMsgDetailSeen(String msgDetailSeen) {
        this.msgDetailSeen = msgDetailSeen;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMcsTitle() {
        return mcsTitle;
    }

    public void setMcsTitle(String mcsTitle) {
        this.mcsTitle = mcsTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMcsHref() {
        return mcsHref;
    }

    public void setMcsHref(String mcsHref) {
        this.mcsHref = mcsHref;
    }

    /**
     * Unlike the other getters, this one never returns null: an unset time comes back as "", so
     * callers can do string operations on it without a null check.
     */
    public String getMcsTime() {
        return mcsTime == null ? "" : mcsTime;
    }

    public void setMcsTime(String mcsTime) {
        this.mcsTime = mcsTime;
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

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMcsRefId() {
        return mcsRefId;
    }

    public void setMcsRefId(String mcsRefId) {
        this.mcsRefId = mcsRefId;
    }

    /**
     * The match is exact and case-sensitive, so "True", "1" and null all count as not seen.
     */
    public boolean isMsgDetailSeen(){
        return "true".equals(msgDetailSeen);
    }

    /**
     * A switch on a String throws NullPointerException when mcsCategory is null. Any unlisted
     * category falls back to the system code; for example "rejected-id" gives "6", while "foo"
     * gives "1".
     */
    public static String getSubMsgType(String mcsCategory){
        String msgType ;
        switch (mcsCategory){
            case "live":
                msgType = SYS_MSG_TYPE_LIVE;
                break;
            case "message":
                msgType = SYS_MSG_TYPE_LEAVE_WORD;
                break;
            case "rejected-buy":
                msgType = SYS_MSG_TYPE_PURCHASE_REJECT;
                break;
            case "rejected-product":
                msgType = SYS_MSG_TYPE_PRODUCT_REJECT;
                break;
            case "rejected-id":
                msgType = SYS_MSG_TYPE_IDCARD_REJECT;
                break;
            case "rejected-businessLicense":
                msgType = SYS_MSG_TYPE_BUSINESS_LICENSE_REJECT;
                break;
            case "score":
                msgType = SYS_MSG_TYPE_SCORE_COLLECT;
                break;
            case "rejected-shopDiy":
                msgType = SYS_MSG_TYPE_SHOP_DECO_REJECT;
                break;
            default:
                msgType = SYS_MSG_TYPE_SYSTEM;
                break;
        }
        return msgType;
    }

    /**
     * This is the inverse of getSubMsgType, and a null msgType also throws here. The system code
     * "1" and any unknown code both give "", so "1" has no category name, and getSubMsgType("")
     * maps it back to "1".
     */
    public static String getSubType(String msgType){
        String subType;
        switch (msgType){
            case SYS_MSG_TYPE_LIVE:
                subType = "live";
                break;
            case SYS_MSG_TYPE_LEAVE_WORD:
                subType = "message";
                break;
            case SYS_MSG_TYPE_PURCHASE_REJECT:
                subType = "rejected-buy";
                break;
            case SYS_MSG_TYPE_PRODUCT_REJECT:
                subType = "rejected-product";
                break;
            case SYS_MSG_TYPE_IDCARD_REJECT:
                subType = "rejected-id";
                break;
            case SYS_MSG_TYPE_BUSINESS_LICENSE_REJECT:
                subType = "rejected-businessLicense";
                break;
            case SYS_MSG_TYPE_SCORE_COLLECT:
                subType = "score";
                break;
            case SYS_MSG_TYPE_SHOP_DECO_REJECT:
                subType = "rejected-shopDiy";
                break;
            default:
                subType = "";
                break;
        }
        return subType;
    }

    /**
     * A blank href returns false without scanning. Otherwise the marker may appear anywhere in the
     * href, and the match is case-sensitive.
     */
    public boolean isPushEventMsg() {

        if(StringUtil.isNotBlank(mcsHref)){
            return mcsHref.contains("pageroute=push_event");
        }
        return false;
    }
}
