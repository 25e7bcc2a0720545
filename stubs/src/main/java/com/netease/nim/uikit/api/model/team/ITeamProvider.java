// Stand-in for NetEase NIM UIKit: teams as the chat screens show them.
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;

public interface ITeamProvider {
    /** The team if known locally, else null. */
    Team getTeamById(String teamId);

    void fetchTeamById(String teamId, SimpleCallback<Team> callback);
}
