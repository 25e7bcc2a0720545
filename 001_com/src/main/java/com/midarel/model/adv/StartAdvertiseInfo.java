/*
 * Adds a local image path to the general ad record; nothing here reads it or changes inherited
 * behaviour.
 */
package com.midarel.model.adv;

public class StartAdvertiseInfo extends AdvertiseInfo {

    private String localImgPath;

    public String getLocalImgPath() {
        return localImgPath;
    }

    public void setLocalImgPath(String localImgPath) {
        this.localImgPath = localImgPath;
    }
}
