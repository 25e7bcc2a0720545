// Stand-in for NetEase NIM SDK: a user's profile as the store keeps it (the account stands for the name).
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoImpl implements NimUserInfo {

    private static final long serialVersionUID = 1L;

    private final String account;
    private String name;
    private String avatar;
    private String extension;

    UserInfoImpl(String account) {
        this.account = account;
        this.name = account;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getExtension() {
        return extension;
    }
}
