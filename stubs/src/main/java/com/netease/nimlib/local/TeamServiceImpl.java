// Stand-in for NetEase NIM SDK: teams kept in memory and by the IM cloud; each change posts a notification into the team's session.
package com.netease.nimlib.local;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class TeamServiceImpl implements TeamService {

    /** Codes the SDK gives: no such team, not allowed, not a member. */
    private static final int CODE_NO_TEAM = 803;
    private static final int CODE_NO_PERMISSION = 802;
    private static final int CODE_NOT_MEMBER = 804;

    private final LocalStore store;

    TeamServiceImpl(LocalStore store) {
        this.store = store;
    }

    @Override
    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                         String postscript, List<String> members) {
        String me = store.getAccount();
        List<String> invited = new ArrayList<>();
        TeamImpl team;
        synchronized (store) {
            team = store.newTeam(type);
            long now = System.currentTimeMillis();
            team.members.put(me, now);
            if (members != null) {
                for (String account : members) {
                    if (!TextUtils.isEmpty(account) && !team.members.containsKey(account)) {
                        team.members.put(account, now);
                        invited.add(account);
                    }
                }
            }
            if (fields != null) {
                for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) {
                    set(team, e.getKey(), e.getValue());
                }
            }
            if (TextUtils.isEmpty(team.name)) {
                team.name = TextUtils.join("、", team.members.keySet());
            }
        }
        store.keepTeamInCloud(team);
        store.teamNotification(team.getId(), NotificationType.InviteMember, invited, null, null);
        // The list of accounts whose invitation failed is always empty here, so no invitee is ever
        // reported as failed, whereas the SDK can return accounts it could not add.
        return LocalFuture.succeeded(new CreateTeamResult(team, Collections.<String>emptyList()));
    }

    @Override
    public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        TeamImpl team = store.team(teamId);
        if (team == null) {
            return LocalFuture.failed(CODE_NO_TEAM);
        }
        List<String> added = new ArrayList<>();
        synchronized (store) {
            if (!team.members.containsKey(store.getAccount())) {
                return LocalFuture.failed(CODE_NOT_MEMBER);
            }
            long now = System.currentTimeMillis();
            if (accounts != null) {
                for (String account : accounts) {
                    if (!TextUtils.isEmpty(account) && !team.members.containsKey(account)) {
                        team.members.put(account, now);
                        added.add(account);
                    }
                }
            }
        }
        if (!added.isEmpty()) {
            store.keepTeamInCloud(team);
            store.teamNotification(teamId, NotificationType.InviteMember, added, null, null);
        }
        return LocalFuture.succeeded(added);
    }

    @Override
    public InvocationFuture<Void> removeMembers(String teamId, List<String> members) {
        TeamImpl team = store.team(teamId);
        if (team == null) {
            return LocalFuture.failed(CODE_NO_TEAM);
        }
        List<String> removed = new ArrayList<>();
        synchronized (store) {
            if (!team.members.containsKey(store.getAccount())) {
                return LocalFuture.failed(CODE_NOT_MEMBER);
            }
            if (!store.getAccount().equals(team.getCreator())) {
                return LocalFuture.failed(CODE_NO_PERMISSION);
            }
            if (members != null) {
                for (String account : members) {
                    if (account != null && !account.equals(team.getCreator()) && team.members.remove(account) != null) {
                        removed.add(account);
                    }
                }
            }
        }
        if (!removed.isEmpty()) {
            store.keepTeamInCloud(team);
            store.teamNotification(teamId, NotificationType.KickMember, removed, null, null);
        }
        return LocalFuture.succeeded(null);
    }

    @Override
    public InvocationFuture<Void> quitTeam(String teamId) {
        TeamImpl team = store.team(teamId);
        if (team == null) {
            return LocalFuture.failed(CODE_NO_TEAM);
        }
        String me = store.getAccount();
        synchronized (store) {
            if (!team.members.containsKey(me)) {
                return LocalFuture.failed(CODE_NOT_MEMBER);
            }
        }
        store.teamNotification(teamId, NotificationType.LeaveTeam, Collections.singletonList(me), null, null);
        synchronized (store) {
            team.members.remove(me);
        }
        store.keepTeamInCloud(team);
        return LocalFuture.succeeded(null);
    }

    @Override
    public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        TeamImpl team = store.team(teamId);
        if (team == null) {
            return LocalFuture.failed(CODE_NO_TEAM);
        }
        synchronized (store) {
            if (!team.members.containsKey(store.getAccount())) {
                return LocalFuture.failed(CODE_NOT_MEMBER);
            }
            set(team, field, value);
        }
        store.keepTeamInCloud(team);
        store.teamNotification(teamId, NotificationType.UpdateTeam, null, field.name(), value == null ? null : value.toString());
        return LocalFuture.succeeded(null);
    }

    @Override
    public InvocationFuture<Team> queryTeam(String teamId) {
        Team team = store.team(teamId);
        return team == null ? LocalFuture.<Team>failed(CODE_NO_TEAM) : LocalFuture.succeeded(team);
    }

    @Override
    public Team queryTeamBlock(String teamId) {
        return store.team(teamId);
    }

    @Override
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        TeamImpl team = store.team(teamId);
        if (team == null) {
            return LocalFuture.failed(CODE_NO_TEAM);
        }
        synchronized (store) {
            return LocalFuture.succeeded(team.memberList());
        }
    }

    private static void set(TeamImpl team, TeamFieldEnum field, Serializable value) {
        String text = value == null ? null : value.toString();
        switch (field) {
            case Name:
                team.name = text;
                break;
            case ICON:
                team.icon = text;
                break;
            case Introduce:
                team.introduce = text;
                break;
            case Announcement:
                team.announcement = text;
                break;
            case Extension:
                team.extension = text;
                break;
            // Any field other than these five ends up here and is dropped, yet updateTeam still
            // succeeds and posts an UpdateTeam notification; the SDK's TeamFieldEnum has more team
            // fields than the five handled here.
            default:
                break;
        }
    }
}
