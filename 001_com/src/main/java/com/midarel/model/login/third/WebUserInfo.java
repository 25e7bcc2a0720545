/*
 * Holds the account data a third-party login returns: a user id, access and refresh tokens, an
 * expiry value, a nickname and an icon. The fields are filled through setters and read back
 * through getters without checks. toString prints every field, including both tokens.
 */
package com.midarel.model.login.third;

/**
 * 第三方登录，用户信息
 */
public class WebUserInfo {

    private String KEY_UID;
    private String KEY_ACCESS_TOKEN;
    private String KEY_REFRESH_TOKEN;
    /**
     * This is a primitive long, so it reads 0 until it is set.
     */
    private long KEY_EXPIRES_IN;
    private String NICKNAME;
    private String USERICON;

    public String getKEY_UID() {
        return KEY_UID;
    }

    public void setKEY_UID(String KEY_UID) {
        this.KEY_UID = KEY_UID;
    }

    public String getKEY_ACCESS_TOKEN() {
        return KEY_ACCESS_TOKEN;
    }

    public void setKEY_ACCESS_TOKEN(String KEY_ACCESS_TOKEN) {
        this.KEY_ACCESS_TOKEN = KEY_ACCESS_TOKEN;
    }

    public String getKEY_REFRESH_TOKEN() {
        return KEY_REFRESH_TOKEN;
    }

    public void setKEY_REFRESH_TOKEN(String KEY_REFRESH_TOKEN) {
        this.KEY_REFRESH_TOKEN = KEY_REFRESH_TOKEN;
    }

    public long getKEY_EXPIRES_IN() {
        return KEY_EXPIRES_IN;
    }

    public void setKEY_EXPIRES_IN(long KEY_EXPIRES_IN) {
        this.KEY_EXPIRES_IN = KEY_EXPIRES_IN;
    }

    /**
     * The accessor name differs from the field name, so tools that match bean properties by
     * accessor see "nickname" and "userIcon" rather than NICKNAME and USERICON.
     */
    public String getNickname() {
        return NICKNAME;
    }

    public void setNickname(String nickname) {
        this.NICKNAME = nickname;
    }
    public String getUserIcon(){
       return USERICON;
    }
    public void setUserIcon(String userIcon){
       this.USERICON=userIcon;
    }

    @Override
    public String toString() {
        // Unset string fields print as the text "null".
        return "WebUserInfo{" +
                "NICKNAME='" + NICKNAME + '\'' +
                ", USERICON='" + USERICON + '\'' +
                ", KEY_UID='" + KEY_UID + '\'' +
                ", KEY_ACCESS_TOKEN='" + KEY_ACCESS_TOKEN + '\'' +
                ", KEY_REFRESH_TOKEN='" + KEY_REFRESH_TOKEN + '\'' +
                ", KEY_EXPIRES_IN=" + KEY_EXPIRES_IN +
                '}';
    }
}
