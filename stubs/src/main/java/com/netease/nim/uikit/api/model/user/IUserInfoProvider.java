// Stand-in for NetEase NIM UIKit: user info as the chat screens show it.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

public interface IUserInfoProvider {
    UserInfo getUserInfo(String account);

    List<UserInfo> getUserInfo(List<String> accounts);

    void getUserInfoAsync(String account, SimpleCallback<UserInfo> callback);
}
