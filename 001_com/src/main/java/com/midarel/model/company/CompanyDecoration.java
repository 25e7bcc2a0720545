/*
 * Describes one shop decoration template: its code, decoration page id, name, description, preview
 * images and whether it is currently applied. isInUse turns the string status into a boolean, so
 * callers need not compare text themselves.
 */
package com.midarel.model.company;

import java.io.Serializable;
import java.util.List;

/**
 * 公司装修模板
 */
public class CompanyDecoration implements Serializable {

    private String code;// 模板编号
    private String diyPageId;// 装修页 id
    private String name;
    private String desc;
    private List<String> imgList;// 模板图片：第一张为封面，最后一张为整页预览
    private String status;// 1 使用中

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDiyPageId() {
        return diyPageId;
    }

    public void setDiyPageId(String diyPageId) {
        this.diyPageId = diyPageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * True only when status is exactly "1"; null, "0" and any other value give false. Calling
     * equals on the literal means a null status needs no separate check.
     */
    public boolean isInUse() {
        return "1".equals(status);
    }
}
