/*
 * Holds one recommended item (title, keyword, image, counts, like state and links) and keeps its
 * like state and like count in step in memory. Several getters turn null into an empty string, so
 * the flag checks and the like methods can compare and parse without null checks. infoUrl, recId,
 * recImg and recRefInfoId are returned raw and may be null. praiseSave and praiseCancel work only
 * through this object's own setters.
 */
package com.midarel.model.main;

import android.text.TextUtils;

import com.midarel.model.img.ImageInfo;

public class MainRecommonInfo {
    //推荐 点赞数
    private String recInfoLikeCount;
    //推荐 关键字
    private String recInfoKeyword;
    //推荐 商品导购标记
    private String recInfoProductGuideFlag;
    //推荐 标题信息
    private String recTitle;
    //推荐 ID
    private String recId;
    //推荐 图片Logo
    private ImageInfo recImg;
    //推荐 时间
    private String recCreateTime;
    //推荐 资讯或展会ID
    private String recRefInfoId;
    //推荐 浏览数
    private String views;
    //推荐 点赞状态
    private String infoLikeStatus;
    //推荐URL
    private String infoUrl;

    public String getRecInfoProductGuideFlag() {
        return recInfoProductGuideFlag == null ? "" : recInfoProductGuideFlag;
    }

    public void setRecInfoProductGuideFlag(String recInfoProductGuideFlag) {
        this.recInfoProductGuideFlag = recInfoProductGuideFlag;
    }

    /**
     * True only when the flag is exactly "1"; a null flag reads as "" through the getter, so it
     * gives false.
     */
    public boolean isRecInfoProductGuide() {
        return "1".equals(getRecInfoProductGuideFlag());
    }


    public String getRecInfoLikeCount() {
        return recInfoLikeCount == null ? "" : recInfoLikeCount;
    }

    public void setRecInfoLikeCount(String recInfoLikeCount) {
        this.recInfoLikeCount = recInfoLikeCount;
    }

    public String getRecInfoKeyword() {
        return recInfoKeyword == null ? "" : recInfoKeyword;
    }

    public void setRecInfoKeyword(String recInfoKeyword) {
        this.recInfoKeyword = recInfoKeyword;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }


    public String getRecCreateTime() {
        return recCreateTime == null ? "" : recCreateTime;
    }

    public void setRecCreateTime(String recCreateTime) {
        this.recCreateTime = recCreateTime;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public ImageInfo getRecImg() {
        return recImg;
    }

    public void setRecImg(ImageInfo recImg) {
        this.recImg = recImg;
    }

    public String getRecRefInfoId() {
        return recRefInfoId;
    }

    public void setRecRefInfoId(String recRefInfoId) {
        this.recRefInfoId = recRefInfoId;
    }

    public String getRecTitle() {
        return recTitle == null ? "" : recTitle;
    }

    public void setRecTitle(String recTitle) {
        this.recTitle = recTitle;
    }

    public String getViews() {
        return views == null ? "" : views;
    }

    public void setViews(String views) {
        this.views = views;
    }


    public String getInfoLikeStatus() {
        return this.infoLikeStatus == null ? "" : infoLikeStatus;
    }

    public void setInfoLikeStatus(String infoLikeStatus) {
        this.infoLikeStatus = infoLikeStatus;
    }

    /**
     * True only for like status "1"; null, "0" or any other text gives false.
     */
    public boolean isPraise() {
        return "1".equals(getInfoLikeStatus());
    }

    /**
     * 点赞 先改变状态 再将点赞数 +1
     */
    public void praiseSave() {
        // An empty or null count is first set to "0", so the parse below starts from zero instead
        // of failing.
        if (TextUtils.isEmpty(getRecInfoLikeCount())) {
            setRecInfoLikeCount("0");
        }
        // The status is set before the count is parsed, so if the count is not an integer the item
        // still shows as liked while the count stays as it was; for example "5" becomes "6".
        setInfoLikeStatus("1");
        try {
            setRecInfoLikeCount(Integer.parseInt(getRecInfoLikeCount()) + 1 + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消点赞
     */
    public void praiseCancel() {
        setInfoLikeStatus("0");
        if (TextUtils.isEmpty(getRecInfoLikeCount())) {
            setRecInfoLikeCount("0");
        }

        // Stops at zero, so the count never goes below "0"; the status was already set to "0"
        // above. For example "3" becomes "2", and "0" stays "0".
        if ("0".equals(getRecInfoLikeCount())) {
            return;
        }
        try {
            setRecInfoLikeCount(Integer.parseInt(getRecInfoLikeCount()) - 1 + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
