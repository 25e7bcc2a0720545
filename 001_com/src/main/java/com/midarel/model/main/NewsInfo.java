/*
 * Holds one news entry for display: image URL, id, description, keyword, related info id, title,
 * type and two links. It is a plain holder with no logic, so each getter returns exactly what was
 * set, or null if nothing was set, unlike MainRecommonInfo, which turns several nulls into empty
 * strings.
 */
package com.midarel.model.main;

public class NewsInfo {

    // 图片url
    private String recImgUrl;
    // id (infoId)
    private String recId;
    // 描述
    private String recComment;
    // 关键字
    private String recKeyWord;
    // 关联资讯ID
    private String recRefInfoId;
    // 标题
    private String recTitle;
    // 资讯类型
    private String recType;
    // 跳转地址
    private String recUrl;
    // 详情地址
    private String infoUrl;

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getRecImgUrl() {
        return recImgUrl;
    }

    public void setRecImgUrl(String recImgUrl) {
        this.recImgUrl = recImgUrl;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getRecComment() {
        return recComment;
    }

    public void setRecComment(String recComment) {
        this.recComment = recComment;
    }

    public String getRecKeyWord() {
        return recKeyWord;
    }

    public void setRecKeyWord(String recKeyWord) {
        this.recKeyWord = recKeyWord;
    }

    public String getRecRefInfoId() {
        return recRefInfoId;
    }

    public void setRecRefInfoId(String recRefInfoId) {
        this.recRefInfoId = recRefInfoId;
    }

    public String getRecTitle() {
        return recTitle;
    }

    public void setRecTitle(String recTitle) {
        this.recTitle = recTitle;
    }

    public String getRecType() {
        return recType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public String getRecUrl() {
        return recUrl;
    }

    public void setRecUrl(String recUrl) {
        this.recUrl = recUrl;
    }
}
