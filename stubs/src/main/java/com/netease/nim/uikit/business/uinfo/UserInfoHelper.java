// Stand-in for NetEase NIM UIKit: display names of users and sessions.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {

    /** The user's name, or the account when the profile has none. */
    public static String getUserName(String account) {
        if (account == null) {
            return "";
        }
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : account;
    }

    /** "你" for the logged-in account, else the user's name. */
    public static String getUserDisplayNameEx(String account, String me) {
        return account != null && account.equals(me) ? "你" : getUserName(account);
    }

    /** Title of a session: the peer's name, or the team's name. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) {
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            return team != null && !TextUtils.isEmpty(team.getName()) ? team.getName() : (id == null ? "" : id);
        }
        return getUserName(id);
    }
}
