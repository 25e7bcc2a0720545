// Stand-in for NetEase NIM SDK: user profiles; an unknown account gets a profile named after it.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

class UserServiceImpl implements UserService {

    private final LocalStore store;

    UserServiceImpl(LocalStore store) {
        this.store = store;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        if (accounts != null) {
            for (String account : accounts) {
                if (account != null) {
                    list.add(store.userOrCreate(account));
                }
            }
        }
        return LocalFuture.succeeded(list);
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        return store.userOf(account);
    }

    @Override
    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        if (accounts != null) {
            for (String account : accounts) {
                NimUserInfo info = store.userOf(account);
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return list;
    }
}
