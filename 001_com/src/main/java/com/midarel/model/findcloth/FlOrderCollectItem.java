/*
 * Holds one entry of an order list, with the order id, image, trade text, purchase quantity and
 * unit, and status strings. Flags arrive as strings, and the boolean helpers compare them with
 * fixed literals. Getters for the display fields replace null with "", so list rows can bind them
 * directly.
 */
package com.midarel.model.findcloth;

import com.midarel.model.img.ImageInfo;

public class FlOrderCollectItem {

    /**
     * expressFlag : 1
     * findOrderId : 25
     * img : {}
     * publicTimeString : 2017/1/3
     * tradeContent : ❤❤❤❤❤❤❤❤❤❤❤❤❤❤❤❤❤❤大长腿不服不行
     * tradeInfoStatus : 00  //00 交易中 01:已成功 02:已失败 03:交易关闭
     * workAreaBrief :
     */

    private String expressFlag;
    private String findOrderId;
    private ImageInfo img;
    private String publicTimeString;
    private String tradeContent;
    /**
     * Kept as the raw code string; no method here interprets it.
     */
    private String tradeInfoStatus;
    private String workAreaBrief;
    /**
     * Unlike the other flags, this one is tested against the word "true" rather than "1".
     */
    private String finishFlag;//finishFlag : String(可空)    是否完成

    private String buyAmount;//采购数量
    private String buyUnit;//采购单位
    private String videoFlag;//视频标记

    public boolean hasVideo(){
        // Only "1" counts as having a video; null returns false before the comparison.
        if(videoFlag==null) return false;
        return "1".equals(videoFlag);
    }

    public String getVideoFlag() {
        return videoFlag;
    }

    public void setVideoFlag(String videoFlag) {
        this.videoFlag = videoFlag;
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

    public String getExpressFlag() {
        return expressFlag;
    }

    public void setExpressFlag(String expressFlag) {
        this.expressFlag = expressFlag;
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

    public String getPublicTimeString() {
        // Null becomes "", so a row with no time shows an empty label.
        return publicTimeString==null?"":publicTimeString;
    }

    public void setPublicTimeString(String publicTimeString) {
        this.publicTimeString = publicTimeString;
    }

    public String getTradeContent() {
        return tradeContent;
    }

    public void setTradeContent(String tradeContent) {
        this.tradeContent = tradeContent;
    }

    public String getTradeInfoStatus() {
        return tradeInfoStatus;
    }

    public void setTradeInfoStatus(String tradeInfoStatus) {
        this.tradeInfoStatus = tradeInfoStatus;
    }

    public String getWorkAreaBrief() {
        return workAreaBrief==null?"":workAreaBrief;
    }

    public void setWorkAreaBrief(String workAreaBrief) {
        this.workAreaBrief = workAreaBrief;
    }

    /**
     * 1:快递 0:自提
     * @return true-快递
     */
    public boolean isExpress(){
        // "1".equals is null-safe, so a missing flag reads as not express. Any value other than
        // "1", such as "0", gives false.
        return "1".equals(expressFlag);
    }

    public String getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    public boolean isOrderDone(){
        // Only the exact string "true" counts as done. Example: "true" gives true, while "1",
        // "TRUE" or null give false.
        return "true".equals(finishFlag);
    }
}
