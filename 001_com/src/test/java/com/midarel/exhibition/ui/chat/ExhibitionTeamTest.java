package com.midarel.exhibition.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.midarel.exhibition.ui.contact.ExhibitionContactSelectActivity;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.nim.ImTestBase;
import com.midarel.route.arouter.ARouterHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

import org.junit.Test;

/**
 * Exhibition discussion teams, started by a promoter from the exhibition's session list: the
 * exhibition's VIP guests (from the exhibition server) are picked into a team, its chat sends, its
 * name is changed; members are added and removed in the info of the team that the seller has from
 * the start (reached from the message tab).
 */
public class ExhibitionTeamTest extends ImTestBase {

    @Test
    public void aTeamMadeFromPickedGuestsChatsAndIsRenamed() throws Exception {
        String tid = teamWithLisi();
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

        hand.back();
        assertEquals(hand.takeLog() + hand.describe(), "春季面料展群(2人)", ((android.widget.TextView) hand.find("toolbar_mid_tv")).getText().toString());
        hand.back();
        assertEquals(hand.takeLog(), ExhibitionRecentContactsActivity.class, hand.top().getClass());
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("春季面料展群"));

        // the member picked has the team, by its name, and its message and notices when he first signs in
        signIn("lisi", "Buy2024pass");
        hand.tap("消息");
        hand.tap("rl_exhibition_msg");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("张三修改群名称为\"春季面料展群\""));
        assertEquals(hand.describe(), "1", ((android.widget.TextView) hand.find("unread_number_tip")).getText().toString()); // not its notices
        hand.tap("春季面料展群");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("展会样品明天寄出"));
    }

    @Test
    public void aNewTeamReachesAMemberWhoSignedInBeforeAndItsPictureAndVideoAreKept() throws Exception {
        signIn("lisi", "Buy2024pass"); // he has had his teams before the team is made
        teamWithLisi();
        hand.tap("nim_options_button");
        hand.tap("添加");
        hand.tap("王五");
        hand.tap("btnSelect");

        // lisi has the new team at his next sign-in, and sends a picture and a video in it
        signIn("lisi", "Buy2024pass");
        hand.tap("消息");
        hand.tap("rl_exhibition_msg");
        hand.tap("张三邀请王五加入了群聊");
        sendRedPictureFromGallery("swatch.jpg");
        java.io.File clip = new java.io.File(hand.top().getCacheDir(), "sample.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        hand.photo(clip.getPath());
        hand.tap("buttonMoreFuntionInText");
        hand.tap("视频");
        assertTrue(hand.takeLog() + hand.describe(), hand.describe().contains("\"[视频] sample.mp4\""));

        // wangwu, signing in the first time, has them as sent
        signIn("wangwu", "Wang2024pass");
        hand.tap("消息");
        hand.tap("rl_exhibition_msg");
        hand.tap("[视频]");
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionTeamChatActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), hand.describe().contains("\"[视频] sample.mp4\""));
        assertTrue(hand.takeLog() + hand.describe(), redOnScreen()[0] > 500);

        // a long name is cut before the count, which shows
        hand.tap("nim_options_button");
        hand.tap("settings_item_name");
        hand.type("discussion_name", "2025上海春季纺织展洽谈群");
        hand.tap("btn_ok");
        hand.settle();
        hand.back();
        android.widget.TextView title = (android.widget.TextView) hand.find("toolbar_mid_tv");
        assertTrue(title.getText() + "", title.getText().toString().matches("2025上海.*…\\(3人\\)") && title.getLayout().getEllipsisCount(0) == 0);
    }

    @Test
    public void aTeamMessageWithoutAnExhibitionKeepsTheChosenOne() throws Exception {
        // a team of its own (no other test's accounts), whose last message names no exhibition
        String team = server.add("imTeam", "{\"tid\":\"7702\",\"tname\":\"秋季面料展洽谈群\",\"owner\":\"u1006\",\"members\":[\"u1006\",\"u1004\"],\"custom\":{\"nim_type\":\"exhibition\",\"nim_sub_id\":\"31\"}}");
        String id = server.add("imMessage", "{\"msgid\":\"7712\",\"to\":\"7702\",\"from\":\"u1006\",\"body\":\"样品收到了\",\"sendtime\":1715220060000,\"ext\":{\"nim_type\":\"exhibition\"}}");
        try {
            signIn("chenliu", "Chen2024pass");
            SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", "31");
            hand.tap("消息");
            hand.tap("rl_exhibition_msg");
            hand.tap("秋季面料展洽谈群");
            assertEquals(hand.takeLog() + hand.describe(), ExhibitionTeamChatActivity.class, hand.top().getClass());
            assertNotNull(hand.describe(), hand.find("样品收到了"));
            assertEquals("31", SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", ""));
        } finally {
            server.remove("imMessage", id);
            server.remove("imTeam", team);
        }
    }

    @Test
    public void aGuestIsAddedToTheTeamAndRemovedFromIt() throws Exception {
        // the seller's exhibition team of the first data, with its message, from the message tab
        signIn("zhangsan", "Tex2024pass");
        hand.tap("消息");
        hand.tap("rl_exhibition_msg");
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionRecentContactsActivity.class, hand.top().getClass());
        assertNotNull(hand.describe(), hand.find("展会上看的全棉府绸，能寄样吗？"));
        // no exhibition chosen yet: 发起群聊 offers the guests of his team's exhibition
        hand.tap("发起群聊");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("王五"));
        hand.back();
        hand.tap("春季面料展洽谈群");
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionTeamChatActivity.class, hand.top().getClass());
        String tid = hand.top().getIntent().getStringExtra("account");
        hand.tap("nim_options_button");
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionNormalTeamInfoActivity.class, hand.top().getClass());
        assertNotNull(hand.describe(), hand.find("群聊信息")); // its title, not the app's name

        // a member's business card from the exhibition server; a member without one has none to show
        hand.takeLog();
        tile("张三");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("+86-13800000001"));
        hand.tap("tv_exchange"); // its English card
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("Shaoxing Huafang Weaving Co., Ltd."));
        hand.tap("img_close");
        tile("李四");
        String log = hand.takeLog();
        assertTrue(log, log.contains("没有商务名片"));

        // the guests not yet in the team are offered
        hand.tap("添加"); // the tile's word, as its picture
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionContactSelectActivity.class, hand.top().getClass());
        assertNull(hand.describe(), hand.find("李四"));
        hand.tap("王五");
        // the picked guest is a readable cell of the 已选 strip, which a tap un-picks
        android.widget.TextView cell = (android.widget.TextView) ((ViewGroup) hand.find("contact_select_area_grid")).getChildAt(0);
        assertTrue(cell.getWidth() + "", cell.getWidth() > cell.getPaint().measureText("王五"));
        hand.tap(cell);
        assertEquals(hand.takeLog() + hand.describe(), "完成", ((android.widget.Button) hand.find("btnSelect")).getText().toString());
        hand.tap("王五");
        hand.tap("btnSelect");
        assertEquals(3, NIMClient.getService(TeamService.class).queryTeamBlock(tid).getMemberCount());
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("王五"));

        hand.tap("移除");
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionContactSelectActivity.class, hand.top().getClass());
        hand.tap("王五");
        hand.tap("btnSelect");
        assertEquals(ExhibitionNormalTeamInfoActivity.class, hand.top().getClass());
        assertEquals(2, NIMClient.getService(TeamService.class).queryTeamBlock(tid).getMemberCount());
        assertNull(hand.takeLog() + hand.describe(), hand.find("王五"));

        // the team's chat, opened again from the session list, keeps its exhibition chosen
        hand.back();
        hand.type("editTextMessage", "王五不参加本次展会");
        hand.tap("buttonSendMessage");
        hand.back();
        assertEquals(hand.takeLog(), ExhibitionRecentContactsActivity.class, hand.top().getClass());
        hand.tap("王五不参加本次展会");
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionTeamChatActivity.class, hand.top().getClass());
        assertEquals("31", SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", ""));

        // the team's other member has the message when he signs in
        signIn("lisi", "Buy2024pass");
        hand.tap("消息");
        hand.tap("rl_exhibition_msg");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("王五不参加本次展会"));

        // the guest added and removed has not its message when he signs in
        signIn("wangwu", "Wang2024pass");
        hand.tap("消息");
        hand.tap("rl_exhibition_msg");
        assertNull(hand.takeLog() + hand.describe(), hand.find("王五不参加本次展会"));
    }

    @Test
    public void aCreatorWhoLeftHisTeamIsNotListedInItNorRemovesItsMembers() throws Exception {
        teamWithLisi();
        hand.tap("nim_options_button");
        hand.tap("添加");
        hand.tap("王五");
        hand.tap("btnSelect");
        hand.tap("quit_team");
        hand.tap("nim_options_button");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("李四"));
        assertNull(hand.describe(), hand.find("张三"));
        assertNotNull(hand.describe(), hand.find("王五"));
        assertNull(hand.describe(), hand.find("移除"));
    }

    @Test
    public void aGuestInATeamOfNoExhibitionIsOfferedTheOtherGuests() throws Exception {
        // the seller starts a team with 王五 before any exhibition is chosen: it is of none
        signIn("zhangsan", "Tex2024pass");
        hand.tap("消息");
        hand.tap("rl_exhibition_msg");
        hand.tap("发起群聊");
        hand.tap("王五");
        hand.tap("btnSelect");
        // 王五, a guest who promotes too, is offered his guest record's exhibition's guests, not himself
        server.change("user", "1003", "{\"is_promoter\":\"1\"}");
        signIn("wangwu", "Wang2024pass");
        hand.tap("消息");
        hand.tap("rl_exhibition_msg");
        hand.tap("发起群聊");
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionContactSelectActivity.class, hand.top().getClass());
        assertNotNull(hand.describe(), hand.find("李四"));
        assertNull(hand.describe(), hand.find("王五"));
    }

    /**
     * The promoter's way: the exhibition page (exhibition 31 chosen), its message centre, "发起群聊"
     * with the exhibition's guests to pick from, 李四 picked; answers the new team's id.
     */
    private String teamWithLisi() throws Exception {
        signIn("zhangsan", "Tex2024pass");
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://cloud.expo-partner.example/m/");
        ARouterHelper.build("/exhibition/web").with(bundle).navigation();
        hand.settle();
        WebView web = (WebView) hand.find("wv");
        Object bridge = shadowOf(web).getJavascriptInterface("msAndroid");
        bridge.getClass().getMethod("yzExihibitionSelectedClick", String.class).invoke(bridge, "31");
        hand.settle();
        bridge.getClass().getMethod("yzMessageCenterClick").invoke(bridge);
        hand.settle();
        assertEquals(hand.takeLog(), ExhibitionRecentContactsActivity.class, hand.top().getClass());

        hand.tap("发起群聊");
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionContactSelectActivity.class, hand.top().getClass());
        assertNotNull(hand.describe(), hand.find("王五"));
        hand.tap("李四");
        hand.tap("btnSelect");
        hand.settle();
        assertEquals(hand.takeLog() + hand.describe(), ExhibitionTeamChatActivity.class, hand.top().getClass());
        String tid = hand.top().getIntent().getStringExtra("account");
        assertEquals(2, NIMClient.getService(TeamService.class).queryTeamBlock(tid).getMemberCount());
        return tid;
    }

    /** Taps the picture of the member grid's tile with that caption. */
    private void tile(String caption) {
        View name = hand.find(caption);
        assertNotNull(hand.describe(), name);
        hand.tap(((ViewGroup) name.getParent()).getChildAt(0));
        hand.settle();
    }
}
