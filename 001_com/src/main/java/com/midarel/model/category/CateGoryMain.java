/*
 * Models the category home screen as two lists: the top ads and titled groups of category entries.
 * Data nests in three levels: CateGoryMain holds CategorysList groups, and each group holds
 * CategorysDTO entries with an icon, a label and a link target. Either top-level list stays null
 * until set, so callers check before iterating.
 */
package com.midarel.model.category;

import com.midarel.model.adv.AdvertiseInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 分类首页：顶部广告和各组分类
 */
public class CateGoryMain implements Serializable {

    private List<AdvertiseInfo> ads;
    private List<CategorysList> categorys;

    public List<AdvertiseInfo> getAds() {
        return ads;
    }

    public void setAds(List<AdvertiseInfo> ads) {
        this.ads = ads;
    }

    public List<CategorysList> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<CategorysList> categorys) {
        this.categorys = categorys;
    }


    /**
     * 一组分类：标题和其下的分类
     */
    public static class CategorysList implements Serializable {
        private String title;
        /**
         * Entries shown under this group's title.
         */
        private List<CategorysDTO> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<CategorysDTO> getList() {
            return list;
        }

        public void setList(List<CategorysDTO> list) {
            this.list = list;
        }
    }

    /**
     * 一个分类入口：图标、名称和跳转地址
     */
    public static class CategorysDTO implements Serializable {
        private String title;
        private String image;
        /**
         * Target opened for this entry, kept as a plain string with no validation here.
         */
        private String appUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }
    }
}
