// Stand-in for NetEase NIM SDK: a team (group chat).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    String getCreator();

    String getIntroduce();

    String getAnnouncement();

    /** The app's JSON extension of the team. */
    String getExtension();

    TeamTypeEnum getType();

    int getMemberCount();

    /** True while the logged-in account is a member. */
    boolean isMyTeam();
}
