/*
 * Describes one icon entry with a code, a display name, a status, a link target, and two image
 * sources, one static and one SVG. The fields are plain strings with no defaults, so any of them
 * may be null.
 */
package com.midarel.model.main;

/**
 * 金刚区
 */
public class KingKongInfo {

    private String iconCode;
    private String iconName;
    /**
     * The status is stored raw, and this class gives its values no meaning and no check.
     */
    private String iconStatus;
    private String linkUrl;
    /**
     * Both image fields are kept, and this class does nothing to choose between them.
     */
    private String staticImg;
    private String svgImg;

    public String getIconCode() {
        return iconCode;
    }

    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getIconStatus() {
        return iconStatus;
    }

    public void setIconStatus(String iconStatus) {
        this.iconStatus = iconStatus;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getStaticImg() {
        return staticImg;
    }

    public void setStaticImg(String staticImg) {
        this.staticImg = staticImg;
    }

    public String getSvgImg() {
        return svgImg;
    }

    public void setSvgImg(String svgImg) {
        this.svgImg = svgImg;
    }
}
