package com.midarel.nim.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.midarel.nim.ImTestBase;
import com.midarel.nimbase.util.NimIMChatUtil;

import org.junit.Test;

/**
 * One-to-one chat: opened as the app opens it (NimIMChatUtil.startChat), titled with the peer's nick;
 * a sent text shows; with a seller, the seller's company is a tap away.
 */
public class NimChatTest extends ImTestBase {

    @Test
    public void aTextSentInAP2PChatShowsInItsList() {
        signIn("zhangsan", "Tex2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1002");
        hand.settle();
        assertEquals(hand.takeLog() + hand.describe(), NimP2PChatActivity.class, hand.top().getClass());
        // the title is the peer's nick from the IM profile, not the account
        assertEquals(hand.takeLog() + hand.describe(), "李四", ((android.widget.TextView) hand.find("toolbar_mid_tv")).getText().toString());
        hand.type("editTextMessage", "请问这款全棉布还有现货吗");
        hand.tap("buttonSendMessage");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("请问这款全棉布还有现货吗"));
        assertEquals("", ((android.widget.EditText) hand.find("editTextMessage")).getText().toString());
    }

    @Test
    public void aChatWithASellerOpensTheSellersCompany() {
        signIn("lisi", "Buy2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1001");
        hand.settle();
        assertEquals(hand.takeLog() + hand.describe(), "张三", ((android.widget.TextView) hand.find("toolbar_mid_tv")).getText().toString());
        // the seller's IM profile names the company
        hand.tap("img_go_comp");
        String log = hand.takeLog();
        assertTrue(log + hand.describe(), !(hand.top() instanceof NimP2PChatActivity));
        assertEquals(log, "2001", hand.top().getIntent().getExtras().getString("id"));
    }

    @Test
    public void aProductPickedInAChatShowsAsACard() {
        signIn("zhangsan", "Tex2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1002");
        hand.settle();
        hand.tap("buttonMoreFuntionInText");
        hand.tap("产品");
        hand.settle();
        hand.tap("img_tick#2");
        hand.tap("btn_open");
        hand.settle();
        // the card (nim_item_list_pro) shows the product's name, price and unit in the chat
        String s = hand.takeLog() + hand.describe();
        assertTrue(s, hand.top() instanceof NimP2PChatActivity && s.contains("[tv_pro_name] \"全棉府绸 40支\"")
                && s.contains("[tv_price] \"12.50\"") && s.contains("[tv_unit] \"元/米\""));
    }
}
