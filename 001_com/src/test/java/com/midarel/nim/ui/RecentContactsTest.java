package com.midarel.nim.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.midarel.nim.ImTestBase;
import com.midarel.nimbase.util.NimIMChatUtil;

import org.junit.Test;

/** The message tab's recent contacts: a P2P chat just written to shows with its last message. */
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
    }
}
