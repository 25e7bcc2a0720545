// Stand-in for the Alibaba Cloud VOD upload SDK (com.alibaba.sdk.android.vod.upload): what the video is called and says of itself.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {

    private String title;
    private String fileName;
    private String desc;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
