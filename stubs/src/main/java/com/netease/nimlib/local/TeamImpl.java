// Stand-in for NetEase NIM SDK: a team and its member accounts as the store keeps them.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeamImpl implements Team {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String creator;
    private final TeamTypeEnum type;
    String name;
    String icon;
    String introduce;
    String announcement;
    String extension;
    /** account -> join time, in joining order. */
    final LinkedHashMap<String, Long> members = new LinkedHashMap<>();

    TeamImpl(String id, String creator, TeamTypeEnum type) {
        this.id = id;
        this.creator = creator;
        this.type = type == null ? TeamTypeEnum.Normal : type;
    }

    List<TeamMember> memberList() {
        List<TeamMember> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : members.entrySet()) {
            list.add(new Member(id, e.getKey(), e.getValue()));
        }
        return list;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public String getIntroduce() {
        return introduce;
    }

    @Override
    public String getAnnouncement() {
        return announcement;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public TeamTypeEnum getType() {
        return type;
    }

    @Override
    public int getMemberCount() {
        return members.size();
    }

    @Override
    public boolean isMyTeam() {
        return members.containsKey(LocalStore.get().getAccount());
    }

    static final class Member implements TeamMember {
        private static final long serialVersionUID = 1L;
        private final String tid;
        private final String account;
        private final long joinTime;

        Member(String tid, String account, long joinTime) {
            this.tid = tid;
            this.account = account;
            this.joinTime = joinTime;
        }

        @Override
        public String getTid() {
            return tid;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public long getJoinTime() {
            return joinTime;
        }
    }
}
