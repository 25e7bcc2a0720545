/*
 * Applies a member sync packet for one team. It returns at once when packet.n() is false;
 * otherwise it turns the entries in b() into the members and removeMembers lists. When d() is
 * true, any existing entry whose account is absent from the packet goes to removeMembers;
 * otherwise each entry is sorted by its own b() value. Both paths then store c() for the team,
 * make one batched call for the accounts selected by q.d.d, and log the counts.
 */
package com.netease.nimlib.superteam.a;

import com.netease.nimlib.d.b.i_2;
import com.netease.nimlib.d.d.a_2;
import com.netease.nimlib.superteam.b_2;
import com.netease.nimlib.superteam.c.x;
import com.netease.nimlib.superteam.d_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 超大群同步群成员的Handler
 */
public class t extends i_2 {

    @Override
    public void a(a_2 packet) {
        if (!packet.n()) {
            return;
        }
        x syncMemberPacket = (x) packet;
        String teamId = syncMemberPacket.a();
        List<d_2> members = new ArrayList<>();
        List<d_2> removeMembers = new ArrayList<>();
        List<String> pullSDKInfoAccounts = new ArrayList<>();
        if (syncMemberPacket.d()) {
            // 全量更新
            Set<String> accountSet = new HashSet<>();
            // accountSet records every account in the packet, so a duplicate account collapses to
            // one entry in the set while members keeps each copy.
            for (com.netease.nimlib.push.packet.b.c team : syncMemberPacket.b()) {
                d_2 member = d_2.a(team);
                members.add(member);
                accountSet.add(member.getAccount());

                if (member.getAccount().equals(com.netease.nimlib.d_2.o())) {
                    b_2.b(member, com.netease.nimlib.superteam.d.a.a);
                }
                if (com.netease.nimlib.q.d.d(member.getAccount())) {
                    pullSDKInfoAccounts.add(member.getAccount());
                }
            }
            // 全量同步时，如果本来存在的成员在这次同步中不存在，则认为这些成员都是被移出的，也需要更新本地；
            for (d_2 member : com.netease.nimlib.superteam.a_2.l(teamId)) {
                if (!accountSet.contains(member.getAccount())) {
                    member.b(0);
                    removeMembers.add(member);
                }
            }

            com.netease.nimlib.superteam.a_2.a(teamId, members, removeMembers);
            com.netease.nimlib.k.b.b(members, com.netease.nimlib.superteam.d.a.a);
            com.netease.nimlib.k.b.c(removeMembers, com.netease.nimlib.superteam.d.a.a);
        } else {
            // 非全量更新
            for (com.netease.nimlib.push.packet.b.c team : syncMemberPacket.b()) {
                d_2 member = d_2.a(team);
                // Entries with b() == 1 get teamId set and join members. Any other value, for
                // example 0, sends the account to a_2.e and adds the entry to removeMembers.
                if (member.b() == 1) {
                    member.a(teamId);
                    members.add(member);

                    if (com.netease.nimlib.q.d.d(member.getAccount())) {
                        pullSDKInfoAccounts.add(member.getAccount());
                    }
                } else {
                    com.netease.nimlib.superteam.a_2.e(teamId, member.getAccount());
                    removeMembers.add(member);
                }
            }

            // b_2.a is skipped when members is empty, but k.b.c still runs even when removeMembers
            // is empty.
            if (members.size() > 0) {
                b_2.a(members, com.netease.nimlib.superteam.d.a.a);
            }
            com.netease.nimlib.k.b.c(removeMembers, com.netease.nimlib.superteam.d.a.a);
        }

        // 更新时间戳
        com.netease.nimlib.d.i.b(teamId, syncMemberPacket.c());

        // Accounts are gathered from both branches and passed in one call, which is made only when
        // at least one account matched.
        if (!pullSDKInfoAccounts.isEmpty()) {
            com.netease.nimlib.q.d.a(pullSDKInfoAccounts);
        }
        com.netease.nimlib.log.b_2.c("SYNC_SUPER_TEAM_MEMBER", "refresh =  " + syncMemberPacket.d() + ", tid = " + teamId + " , member size = " + members.size() + " , time = " + syncMemberPacket.c());
    }
}
