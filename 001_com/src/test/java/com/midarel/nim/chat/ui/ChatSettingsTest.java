/*
 * Signs seeded users in through ImTestBase, opens chats the way the app does, and checks chat
 * settings, reports and the auto reply. The checks run against the NIM SDK's local services and
 * the server's records. The auto-reply test depends on its order of calls: the merchant saves the
 * reply, a buyer signs in and writes, the helper's clock is moved past the chosen delay, and the
 * merchant signs in again to find the reply.
 */
package com.midarel.nim.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;


import com.midarel.nim.ImTestBase;
import com.midarel.nim.ui.NimReportActivity;
import com.midarel.nim.ui.reply.AutoReplySettingActivity;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;

import org.junit.Test;

/** A chat's settings (mute, stick on top), the report screen and the offline auto reply. */
public class ChatSettingsTest extends ImTestBase {

    @Test
    public void aChatMutedAndStuckOnTopFromItsSettings() {
        signIn("zhangsan", "Tex2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1002");
        hand.settle();
        // A message is sent first so that the chat exists in the recent contacts list, where a
        // long press opens its settings.
        hand.type("editTextMessage", "样卡已经寄出");
        hand.tap("buttonSendMessage");
        hand.back();
        hand.tap("消息");
        hand.press("样卡已经寄出");
        hand.tap("设置");
        assertEquals(hand.takeLog() + hand.describe(), NimSettingActivity.class, hand.top().getClass());
        // The settings screen names the peer by its IM nick rather than by the account id.
        assertEquals("李四", ((TextView) hand.find("tv_name")).getText().toString());
        hand.tap("sw_notify");
        hand.tap("sw_sticky");
        // The switches are checked through the SDK rather than the UI: notifications are off for
        // u1002, and the first recent contact carries the sticky tag.
        assertFalse(NIMClient.getService(FriendService.class).isNeedMessageNotify("u1002"));
        assertTrue(CommonUtil.isStickyTagSet(NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0)));
    }

    @Test
    public void aReportWithItsTypeReachesTheServer() {
        signIn("zhangsan", "Tex2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1002");
        hand.settle();
        hand.tap("buttonMoreFuntionInText");
        hand.tap("举报");
        assertEquals(hand.takeLog() + hand.describe(), NimReportActivity.class, hand.top().getClass());
        hand.tap("rl_type");
        hand.tap("不正当言论");
        hand.type("et", "对方发布虚假报价");
        hand.tap("btn_commit");
        // The server stores the report as the type and the text, each followed by a semicolon.
        // After the commit, the report screen closes back to the chat.
        assertTrue(server.records("suggestion"), server.records("suggestion").contains("不正当言论;对方发布虚假报价;"));
        assertEquals(NimP2PChatActivity.class, hand.top().getClass());
    }

    @Test
    public void aPictureAddedToAReportCanBeTakenOffAgain() throws Exception {
        signIn("zhangsan", "Tex2024pass");
        // The report screen is opened directly, without a chat, because only its picture slot is
        // under test.
        hand.top().startActivity(new Intent(hand.top(), NimReportActivity.class));
        hand.settle();
        hand.photo(plainPicture("report.png", android.graphics.Color.RED));
        hand.tap("img_add");
        hand.tap("tv_agree");
        hand.answer(true);
        // The gallery pick passes a consent prompt and a permission answer before the picture is
        // confirmed.
        hand.tap("tvComplate");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("img_del"));
        hand.tap("img_del");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("img_add"));
        // Deleting the picture brings back the add slot and removes the displayed picture.
        assertNull(hand.describe(), hand.find("img_display"));
    }

    @Test
    public void anAutoReplySwitchedOnIsSavedAndAnswersABuyer() {
        signIn("zhangsan", "Tex2024pass");
        hand.top().startActivity(new Intent(hand.top(), AutoReplySettingActivity.class));
        hand.settle();
        // The switch is filled in only after the saved module loads, so the wait has to come
        // before reading it.
        waitFor(() -> hand.find("sw_sub") != null);
        // none saved yet: the switch is off (an empty module read as on, with "null分钟")
        assertFalse(((CompoundButton) hand.find("sw_sub")).isChecked());
        hand.tap("sw_sub");
        hand.tap("rl_set_time");
        hand.tap("15分钟");
        hand.type("et_content", "您好，我稍后回复您");
        hand.tap("btn_commit");
        // Saving closes the screen. Reopening it below proves the values are read back from what
        // was saved, not held by the closed activity.
        assertFalse(hand.takeLog() + hand.describe(), hand.top() instanceof AutoReplySettingActivity);
        assertTrue(server.records("module"), server.records("module").contains("您好，我稍后回复您"));

        hand.top().startActivity(new Intent(hand.top(), AutoReplySettingActivity.class));
        hand.settle();
        assertTrue(((CompoundButton) hand.find("sw_sub")).isChecked());
        assertEquals("15分钟", ((TextView) hand.find("tv_time_content")).getText().toString());
        assertEquals("您好，我稍后回复您", ((TextView) hand.find("et_content")).getText().toString());

        // a buyer writes to him while he is not signed in: the saved text answers in his messages, once the 15 minutes have passed
        signIn("lisi", "Buy2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1001");
        hand.settle();
        hand.type("editTextMessage", "这款府绸还有货吗");
        hand.tap("buttonSendMessage");
        hand.back();
        hand.tap("消息");
        // No reply shows before the delay. pass(15 * 60000) moves the clock by 900000 ms, exactly
        // the 15 minutes chosen, so the next find proves the reply waited for the delay.
        assertNull(hand.describe(), hand.find("您好，我稍后回复您"));
        hand.pass(15 * 60000);
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("您好，我稍后回复您"));

        // signed in again, the merchant's own conversation with the buyer holds the reply sent in his name
        signIn("zhangsan", "Tex2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1002");
        hand.settle();
        // waitFor allows for the chat history loading. Both the buyer's question and the reply
        // must appear in the merchant's own conversation.
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.find("这款府绸还有货吗") != null && hand.find("您好，我稍后回复您") != null));
    }
}
