/*
 * Extends the nested company category type with an id, an image and a local choose flag. The
 * inherited fields come from the parent, and choose defaults to false until it is set.
 */
package com.midarel.model.process;

import com.midarel.model.company.CompanyInfo;

/**
 * 加工类目：在公司类目（编码、名称）之外加上 id、图标和本地的选中状态
 */
public class CateListInfo extends CompanyInfo.CateListInfo {

    private String id;
    private String image;
    private boolean choose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
