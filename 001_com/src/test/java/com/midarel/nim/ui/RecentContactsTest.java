package com.midarel.nim.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.nim.ImTestBase;
import com.midarel.nimbase.util.NimIMChatUtil;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;

/** The message tab's recent contacts: a P2P chat just written to shows with the peer's nick and its last message. */
public class RecentContactsTest extends ImTestBase {

    @Test
    public void aSentP2PMessageShowsInTheMessageTab() {
        signIn("zhangsan", "Tex2024pass");
        hand.tap("消息");
        assertNull(hand.find("明天能发货吗"));
        NimIMChatUtil.startChat(hand.top(), "u1002");
        hand.settle();
        hand.type("editTextMessage", "明天能发货吗");
        hand.tap("buttonSendMessage");
        hand.back();
        hand.settle();
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("明天能发货吗"));
        assertNotNull(hand.describe(), hand.find("李四"));
        assertNull(hand.find("u1002"));
    }

    @Test
    public void aChatDeletedFromItsMenuLeavesTheListWithItsHistory() {
        signIn("zhangsan", "Tex2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1002");
        hand.settle();
        hand.type("editTextMessage", "这批货先不要了");
        hand.tap("buttonSendMessage");
        hand.back();
        hand.tap("消息");
        View row = hand.find("这批货先不要了");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        hand.settle();
        hand.tap("删除该聊天");
        assertNull(hand.takeLog() + hand.describe(), hand.find("这批货先不要了"));
        assertNull(NIMClient.getService(MsgService.class).queryLastMessage("u1002", SessionTypeEnum.P2P));
    }
}
