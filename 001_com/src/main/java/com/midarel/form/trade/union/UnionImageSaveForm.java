/*
 * Pairs a regMerType string with a list of UnionImageInfo entries; getPicList returns the stored
 * list itself, so changes made through it alter the form, and it is null until set.
 */
package com.midarel.form.trade.union;

import com.midarel.model.trade.union.UnionImageInfo;

import java.util.ArrayList;

/**
 * 营业执照图片保存Form
 */
public class UnionImageSaveForm {
    private String regMerType;
    private ArrayList<UnionImageInfo> picList;

    public String getRegMerType() {
        return regMerType;
    }

    public void setRegMerType(String regMerType) {
        this.regMerType = regMerType;
    }

    public ArrayList<UnionImageInfo> getPicList() {
        return picList;
    }

    public void setPicList(ArrayList<UnionImageInfo> picList) {
        this.picList = picList;
    }
}
