/*
 * Checks the quick-reply screens against the test server's stored records. A new user's list is
 * seeded with default replies, both shown and saved. An added reply brings the user back to the
 * list and is stored. An empty one is refused with a toast and changes nothing. The message tab's
 * settings sheet opens the auto-reply, quick-reply and WeChat notice screens.
 */
package com.midarel.nim.ui.reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.midarel.nim.ImTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Quick replies: the list (seeded with the defaults for a new user) and adding one. */
public class QuickReplyTest extends ImTestBase {

    @Test
    public void aNewUsersListGetsTheDefaultsAndAnAddedReplyJoinsIt() {
        signIn("lisi", "Buy2024pass");
        hand.go("/nim_common/quick_reply_list");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("你意向的面料我们有现货，具体需要多少量？"));
        // The default is checked on the server as well, so seeding is not only a display.
        assertTrue(server.records("quickReply").contains("你意向的面料我们有现货"));

        // The add screen is started on top of the list, so a commit that finishes it lands back on
        // the list.
        hand.top().startActivity(new Intent(hand.top(), AddQuickReplyActivity.class));
        hand.settle();
        hand.type("et_content", "本周五前可以发货");
        hand.tap("btn_commit");
        assertEquals(QuickReplyListActivity.class, hand.top().getClass());
        assertNotNull(hand.describe(), hand.find("本周五前可以发货"));
        assertTrue(server.records("quickReply").contains("本周五前可以发货"));
    }

    @Test
    public void theMessageTabsSettingSheetOpensAutoReplyQuickReplyAndWeChatNotices() {
        signIn("zhangsan", "Tex2024pass");
        hand.tap("消息");
        hand.tap("img_set");
        hand.tap("自动回复");
        assertEquals(hand.takeLog(), AutoReplySettingActivity.class, hand.top().getClass());
        hand.back();
        // Each choice is made from a freshly opened sheet.
        hand.tap("img_set");
        hand.tap("快捷回复");
        assertEquals(QuickReplyListActivity.class, hand.top().getClass());
        hand.back();
        hand.tap("img_set");
        hand.tap("微信通知");
        assertEquals(com.midarel.login.third.ui.WxPushSettingActivity.class, hand.top().getClass());
    }

    @Test
    public void emptyTextIsRefusedAndNothingIsSaved() {
        signIn("zhangsan", "Tex2024pass");
        hand.go("/nim_common/quick_reply_list");
        hand.top().startActivity(new Intent(hand.top(), AddQuickReplyActivity.class));
        hand.settle();
        // The records are taken before the commit, so equal records afterwards show nothing was
        // saved.
        String before = server.records("quickReply");
        hand.tap("btn_commit");
        // No text was typed, so the commit meets the empty-content check.
        assertEquals("输入内容不能为空~", ShadowToast.getTextOfLatestToast());
        assertEquals(AddQuickReplyActivity.class, hand.top().getClass());
        assertEquals(before, server.records("quickReply"));
    }
}
