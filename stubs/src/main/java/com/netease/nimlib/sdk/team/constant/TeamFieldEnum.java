// Stand-in for NetEase NIM SDK: team properties that can be set or changed.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name,
    ICON,
    Introduce,
    Announcement,
    Extension
}
