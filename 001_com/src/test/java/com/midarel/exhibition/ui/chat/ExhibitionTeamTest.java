package com.midarel.exhibition.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.midarel.exhibition.ui.contact.ExhibitionContactSelectActivity;
import com.midarel.nim.ImTestBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** Exhibition discussion teams: picked contacts make a team, its chat sends, its name is changed in its info. */
public class ExhibitionTeamTest extends ImTestBase {

    @Test
    public void aTeamMadeFromPickedContactsChatsAndIsRenamed() {
        signIn("zhangsan", "Tex2024pass");
        Intent recent = new Intent(hand.top(), ExhibitionRecentContactsActivity.class);
        recent.putExtra("exhibitionId", "31");
        hand.top().startActivity(recent);
        hand.settle();
        assertEquals(hand.takeLog(), ExhibitionRecentContactsActivity.class, hand.top().getClass());

        // the promoter's "invite" picker, as the recent list's menu opens it
        ExhibitionContactSelectActivity.ExhibitionOption option = new ExhibitionContactSelectActivity.ExhibitionOption();
        option.selectType = 2;
        option.maxSelectNum = 80;
        ExhibitionContactSelectActivity.startActivityForResult(hand.top(), option, ExhibitionRecentContactsActivity.GO_ADD_MEMBER,
                new ArrayList<>(Arrays.asList("u1002", "u1003")));
        hand.settle();
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionContactSelectActivity.class, hand.top().getClass());
        hand.tap("u1002");
        hand.tap("btnSelect");
        hand.settle();
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionTeamChatActivity.class, hand.top().getClass());
        String tid = hand.top().getIntent().getStringExtra("account");
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(tid);
        assertEquals(2, team.getMemberCount());

        hand.type("editTextMessage", "展会样品明天寄出");
        hand.tap("buttonSendMessage");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("展会样品明天寄出"));

        hand.tap("nim_options_button");
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionNormalTeamInfoActivity.class, hand.top().getClass());
        hand.tap("settings_item_name");
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionTeamPropertySettingActivity.class, hand.top().getClass());
        hand.type("discussion_name", "春季面料展群");
        hand.tap("btn_ok");
        hand.settle();
        assertEquals("春季面料展群", NIMClient.getService(TeamService.class).queryTeamBlock(tid).getName());
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("春季面料展群"));
    }
}
