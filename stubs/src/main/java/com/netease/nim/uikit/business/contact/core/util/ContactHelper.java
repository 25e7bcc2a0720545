// Stand-in for NetEase NIM UIKit: contacts made from users.
package com.netease.nim.uikit.business.contact.core.util;

import android.text.TextUtils;

import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class ContactHelper {

    public static IContact makeContactFromUserInfo(final UserInfo userInfo) {
        return new IContact() {
            @Override
            public String getContactId() {
                return userInfo.getAccount();
            }

            @Override
            public int getContactType() {
                return Type.Friend;
            }

            @Override
            public String getDisplayName() {
                return TextUtils.isEmpty(userInfo.getName()) ? userInfo.getAccount() : userInfo.getName();
            }
        };
    }
}
