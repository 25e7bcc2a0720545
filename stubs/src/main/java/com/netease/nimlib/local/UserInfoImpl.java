// Stand-in for NetEase NIM SDK: a user's profile as the store keeps it (the account stands for the name until the cloud's profile is fetched).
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

    /** The profile as the cloud holds it; a name it lacks leaves the account as the name. */
    synchronized void update(String name, String avatar, String extension) {
        this.name = name == null || name.isEmpty() ? account : name;
        this.avatar = avatar;
        this.extension = extension;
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
