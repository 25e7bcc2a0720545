/*
 * Groups the string codes for share channels together with ScoreShareEvent, a mutable holder
 * describing one share action. The holder carries a rule code, a resource id, a share type, and
 * fields that only certain share types use. shareType is a free string, so one of these codes or
 * any other value can be stored in it.
 */
package com.midarel.lib.retrofit.interceptor;

public class ScoreInterceptor {
    //分享类型
    /**
     * 分享直接返回uri
     */
    public static final String SHARE_TYPE_URL = "url";
    /**
     * 分享分享二维码并带logo
     */
    public static final String SHARE_TYPE_QRCODE = "qrcode";
    /**
     * 保存图片；只做浏览器保存图片的动作，不向服务器发送保存请求；
     */
    public static final String SHARE_TYPE_SAVE_PIC = "savePic";
    /**
     * 保存图片；model.path 返回uri
     */
    public static final String SHARE_TYPE_SAVEPICV2 = "savePicV2";
    /**
     * 海报
     */
    public static final String SHARE_TYPE_POSTER = "poster";
    /**
     * 微信
     */
    public static final String SHARE_TYPE_WECHAT = "wechat";
    /**
     * 朋友圈
     */
    public static final String SHARE_TYPE_WECHAT_MOMENTS = "moments";
    /**
     * 微博
     */
    public static final String SHARE_TYPE_SINA = "weibo";
    /**
     * qq
     */
    public static final String SHARE_TYPE_QQ = "qq";
    /**
     * qq空间
     */
    public static final String SHARE_TYPE_QQ_ZONE = "zone";


    /**
     * Fields are public and can be changed after construction. Each constructor fills the fields
     * it does not take with "", so they do not start as null from that constructor, though callers
     * may still pass null in the arguments.
     */
    public static class ScoreShareEvent {
        /**
         * 规则code
         */
        public String ruleCode;
        /**
         * 需要分享的资源对应的ID
         */
        public String param;
        /**
         * 保存图片专用 sourceId
         */
        public String redId;
        /**
         * 海报专用
         */
        public String code;
        /**
         * 分享播放器专用
         */
        public String json;
        /**
         * 分享类型
         */
        public String shareType;

        /**
         * For resource, poster and saved-image shares. Argument order is code before redId; both
         * are Strings, so swapping them still compiles. json is set to "".
         */
        public ScoreShareEvent(String ruleCode, String param, String code, String redId, String shareType) {
            this.ruleCode = ruleCode;
            this.param = param;
            this.redId = redId;
            this.code = code;
            this.shareType = shareType;
            json = "";
        }

        /**
         * For player shares that carry a json payload; code and redId become "".
         */
        public ScoreShareEvent(String ruleCode, String param, String shareType, String json) {
            this.ruleCode = ruleCode;
            this.param = param;
            this.shareType = shareType;
            this.json = json;
            code = "";
            redId = "";
        }

        /**
         * Prints every field except code.
         */
        @Override
        public String toString() {
            return "ScoreShareEvent{" +
                    "ruleCode='" + ruleCode + '\'' +
                    ", param='" + param + '\'' +
                    ", redId='" + redId + '\'' +
                    ", shareType='" + shareType + '\'' +
                    ", json='" + json + '\'' +
                    '}';
        }
    }
}
