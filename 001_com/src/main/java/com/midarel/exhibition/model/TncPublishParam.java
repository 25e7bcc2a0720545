/*
 * Bundles settings for a publish session as public mutable fields with defaults: HD definition,
 * filter, video, audio and landscape on, beauty and member-message display off, and no push URL
 * until one is set.
 */
package com.midarel.exhibition.model;

import java.io.Serializable;

public class TncPublishParam implements Serializable {
    /**
     * rtmp推流地址
     */
    public String      pushUrl        = null;
    /**
     * 视频清晰度
     */
    public String      definition     = "HD";
    /**
     * 是否启用美颜滤镜
     */
    public boolean     useFilter      = true;
    /**
     * 是否开启美颜
     */
    public boolean     faceBeauty     = false;
    /**
     * 是否开启视频
     */
    public boolean     openVideo      = true;
    /**
     * 是否开启音频
     */
    public boolean     openAudio      = true;
    /**
     * 横/竖屏，默认横屏
     */
    public boolean isLandscape      = true;
    /**
     * 聊天信息展示 true为成员信息展示，false为用户聊天信息展示
     */
    public boolean isMemberInMsgShow = false;

}
