// Stand-in for NetEase NIM SDK: a user's IM profile, with the app's JSON extension.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
    String getExtension();
}
