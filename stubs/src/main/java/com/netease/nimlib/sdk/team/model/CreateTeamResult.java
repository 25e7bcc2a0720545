// Stand-in for NetEase NIM SDK: result of creating a team.
package com.netease.nimlib.sdk.team.model;

import java.util.ArrayList;
import java.util.List;

public class CreateTeamResult {
    private final Team team;
    private final ArrayList<String> failedInviteAccounts;

    public CreateTeamResult(Team team, List<String> failedInviteAccounts) {
        this.team = team;
        this.failedInviteAccounts = new ArrayList<>(failedInviteAccounts);
    }

    public Team getTeam() {
        return team;
    }

    public ArrayList<String> getFailedInviteAccounts() {
        return failedInviteAccounts;
    }
}
