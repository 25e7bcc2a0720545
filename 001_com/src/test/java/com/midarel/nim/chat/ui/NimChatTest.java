package com.midarel.nim.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.midarel.nim.ImTestBase;
import com.midarel.nimbase.util.NimIMChatUtil;

import org.junit.Test;

/**
 * One-to-one chat: opened as the app opens it (NimIMChatUtil.startChat), titled with the peer's nick;
 * a sent text shows, and a picture picked from the gallery (相册) shows as its row; with a seller, the
 * seller's company and the platform's service are a tap away.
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
        // an emoji picked from the sticker panel goes with the text
        hand.type("editTextMessage", "好的");
        hand.tap("emoji_button");
        hand.tap("[微笑]");
        hand.tap("buttonSendMessage");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("好的[微笑]"));
    }

    @Test
    public void aPictureFromTheGallerySentInAChatShowsAsItsRow() throws Exception {
        signIn("lisi", "Buy2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1001");
        hand.settle();
        sendRedPictureFromGallery("cloth.jpg");
        String log = hand.takeLog();
        assertEquals(log + hand.describe(), NimP2PChatActivity.class, hand.top().getClass());
        // the sent picture shows as a row of the chat, red as the picked file, at the right beside the user's avatar
        long[] red = redOnScreen();
        assertTrue(log + hand.describe(), red[0] > 500);
        int width = hand.picture().getWidth();
        assertTrue(red[1] / red[0] + " of " + width, red[1] / red[0] > width / 2);
    }

    @Test
    public void aVideoFromTheGallerySentInAChatShowsAsAVideo() throws Exception {
        signIn("lisi", "Buy2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1001");
        hand.settle();
        java.io.File clip = new java.io.File(hand.top().getCacheDir(), "sample.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        hand.photo(clip.getPath());
        hand.photo(plainPicture("later.png", android.graphics.Color.RED)); // a picture taken after it
        hand.tap("buttonMoreFuntionInText");
        hand.tap("视频");
        hand.tap("tv_agree");
        hand.answer(true);
        assertTrue(hand.takeLog() + hand.describe(), hand.describe().contains("\"[视频] sample.mp4\""));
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
        // the platform's service is a tap away too: its own chat, in place of this one
        hand.back();
        hand.tap("img_go_service");
        assertEquals(hand.takeLog() + hand.describe(), "平台客服", ((android.widget.TextView) hand.find("toolbar_mid_tv")).getText().toString());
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
