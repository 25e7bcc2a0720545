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
 * seller's company is a tap away.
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
    public void aPictureFromTheGallerySentInAChatShowsAsItsRow() throws Exception {
        signIn("lisi", "Buy2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1001");
        hand.settle();
        java.io.File picture = new java.io.File(hand.top().getCacheDir(), "cloth.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.RED);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        hand.photo(picture.getPath());
        hand.tap("buttonMoreFuntionInText");
        hand.tap("相册");
        hand.tap("tv_agree");
        hand.answer(true);
        hand.tap("tvComplate");
        String log = hand.takeLog();
        assertEquals(log + hand.describe(), NimP2PChatActivity.class, hand.top().getClass());
        // the sent picture is a row of the chat, drawn from the picked file
        android.widget.ImageView shown = null;
        for (android.view.View view : hand.windows()) {
            shown = shown != null ? shown : pictureIn(view);
        }
        assertNotNull(log + hand.describe(), shown);
        assertTrue(shown.isShown() && shown.getWidth() > 0);
        // the user's own picture sits at the right of the row, beside their avatar
        int[] at = new int[2];
        shown.getLocationOnScreen(at);
        assertTrue(at[0] + " of " + shown.getRootView().getWidth(), at[0] + shown.getWidth() / 2 > shown.getRootView().getWidth() / 2);
    }

    /** The chat row's picture: an image drawn from the red 300x200 picture (decoded, so not the same bitmap). */
    private static android.widget.ImageView pictureIn(android.view.View view) {
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
            android.graphics.Bitmap drawn = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) view).getDrawable()).getBitmap();
            if (drawn != null && drawn.getWidth() == 300 && android.graphics.Color.red(drawn.getPixel(150, 100)) > 200 && android.graphics.Color.green(drawn.getPixel(150, 100)) < 60) {
                return (android.widget.ImageView) view;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ImageView found = pictureIn(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
