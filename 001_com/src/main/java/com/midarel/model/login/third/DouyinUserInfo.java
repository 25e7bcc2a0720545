/*
 * The Douyin profile fields kept from the user-info call: union_id identifies the person, and
 * nickname and avatar are for display. All three are unchecked strings, so any of them may be
 * null.
 */
package com.midarel.model.login.third;

import java.io.Serializable;

/**
 * 抖音用户信息
 */
public class DouyinUserInfo implements Serializable {

    private String union_id;
    private String nickname;
    private String avatar;

    public String getUnion_id() {
        return union_id;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
