/*
 * A home-page entry block: a header with left and right titles and two addresses, above a list of
 * ListDTO entries. Each entry carries its own image, title and link, separate from the header's
 * addresses.
 */
package com.midarel.model.main;

import java.io.Serializable;
import java.util.List;

/**
 * 首页自定义入口模块：标题栏和若干入口
 */
public class DiyTabModule implements Serializable {

    private String leftTitle;
    private String rightTitle;
    /**
     * appUrl and h5Url are stored independently, and nothing here picks one of them.
     */
    private String appUrl;
    private String h5Url;
    /**
     * The elements are ListDTO, which is also Serializable; otherwise serializing the module would
     * throw NotSerializableException. The list is null until set, so callers treat null as no
     * entries.
     */
    private List<ListDTO> list;

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }


    /**
     * 一个入口：图片、名称和链接
     */
    public static class ListDTO implements Serializable {
        private String imgUrl;
        private String title;
        private String link;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
