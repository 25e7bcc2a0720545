/*
 * Checks the find-cloth message tabs for buyers and brokers, the chat opened from them, and the
 * fund and payment screens, using server records and the IM setup of the base class. Notices are
 * seeded through notice and read back as raw JSON text through record. dark checks a title's
 * colour on a screen capture. Most tests log in, then open a screen by route or by an intent from
 * the application context. They assert on the view description, the log or the server's records.
 */
package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cn.elvilix.findcloth.ui.FlAccountFundActivity;
import com.cn.elvilix.findcloth.ui.FlFundRecordListActivity;
import com.cn.elvilix.findcloth.ui.im.FlP2PChatActivity;
import com.cn.elvilix.findcloth.ui.msg.FlBroMsgListActivity;
import com.cn.elvilix.findcloth.ui.msg.FlSendMsgListActivity;
import com.cn.elvilix.findcloth.ui.pay.FlUnionPayActivity;
import com.midarel.nim.ImTestBase;
import com.midarel.nimbase.util.NimIMChatUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Find-cloth notices and chats on the message tabs, and a broker's fund account. */
public class FindClothFundMsgTest extends ImTestBase {

    /**
     * Adds a message record for accountId whose content is the title followed by 的内容, the text the
     * lists show. mongoId is built from the title's hashCode, so notices with different titles
     * normally get different ids. Returns server.add's result, which record then matches as
     * messageId.
     */
    private static String notice(String accountId, String category, String title) {
        return server.add("message", "{\"accountId\":\"" + accountId + "\",\"category\":\"" + category + "\",\"mcsTitle\":\"" + title
                + "\",\"content\":\"" + title + "的内容\",\"subMcsCategory\":\"2\",\"isRead\":\"0\",\"sendTime\":\"1797000000000\",\"mongoId\":\"mg" + title.hashCode() + "\"}");
    }

    private static String record(String id) {
        // Keeps only the flat JSON object, one with no nested braces, that holds the given
        // messageId. replaceAll swaps the whole records text for group 1. When nothing matches,
        // the text comes back as it was.
        return server.records("message").replaceAll(".*(\\{[^{}]*\"messageId\":\"" + id + "\"[^{}]*\\}).*", "$1");
    }

    /** Whether the words of the view stand out of a light page: some of its pixels are dark. */
    private boolean dark(String target) {
        // Scans the view's on-screen rectangle in a full screen capture, one pixel at a time, and
        // stops at the first dark one.
        android.graphics.Rect at = com.midarel.tnc.AppHand.onScreen(hand.find(target));
        android.graphics.Bitmap screen = hand.picture();
        for (int x = at.left; x < at.right; x++) {
            for (int y = at.top; y < at.bottom; y++) {
                // Only green is tested, against 0x80 (128 of 255). A pixel of 0xFF333333 has green
                // 0x33 and counts as dark, while white 0xFFFFFFFF has green 0xFF and does not.
                if (android.graphics.Color.green(screen.getPixel(x, y)) < 0x80) return true;
            }
        }
        // Also reached when the rectangle is empty.
        return false;
    }

    @Test
    public void theBuyersNoticesShowOnTheirListAndAllReadMarksThemOnTheServer() {
        String mine = notice("1002", "findOrder_buyer", "小哥已接单");
        // A notice for another account, which must stay off this buyer's list.
        notice("1009", "findOrder_buyer", "别人的通知");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/findcloth/send_main_index");
        hand.tap("rl_tab_msg");
        assertTrue(hand.describe(), hand.describe().contains("[tv_msg_content] \"小哥已接单的内容\""));
        assertTrue(hand.describe(), dark("ttb_tv_title")); // its title 消息 reads on the white page
        hand.tap("rl_fl_msg");
        assertTrue(hand.takeLog(), hand.top() instanceof FlSendMsgListActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"小哥已接单\"")));
        assertFalse(hand.describe().contains("别人的通知"));
        hand.tap("全部已读");
        // Waits on the server record, so 全部已读 has to reach the server, not only clear the dots on
        // screen.
        assertTrue(record(mine), waitFor(() -> record(mine).contains("\"isRead\":\"1\"")));
        hand.tap("iv_close"); // the × deletes the notice: off the server and off the list
        assertTrue(server.records("message"), waitFor(() -> !server.records("message").contains("小哥已接单")));
        assertFalse(hand.describe(), hand.describe().contains("小哥已接单"));
    }

    @Test
    public void withNoNoticeTheBuyersListShowsTheWelcome() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/findcloth/send_main_index");
        hand.tap("rl_tab_msg");
        // the tab heads his notices with the welcome his list shows
        assertTrue(hand.describe(), hand.describe().contains("[tv_msg_content] \"欢迎您使用小哥找布服务，有任何疑问可致电400-000-0000\""));
        hand.tap("rl_fl_msg");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("欢迎您使用小哥找布服务")));
        assertTrue(hand.describe(), hand.describe().contains("[ttb_tv_title] \"系统消息\""));
        assertNull(hand.find("v_read")); // the welcome has no unread dot
    }

    @Test
    public void aBrokersNoticeShowsOnTheirListAndIsReadWhenOpened() {
        // Seeds a broker record for the account before the broker home is opened.
        server.add("bro", "{\"accountId\":\"1001\",\"realName\":\"张小三\",\"nickName\":\"三哥\",\"fabricUse\":\"衬衫\",\"addressId\":\"1\"}");
        String id = notice("1001", "findOrder_bro", "新的找布单");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_main");
        hand.tap("消息");
        // the message tab heads its notices with the newest unread one
        assertTrue(hand.describe(), hand.describe().contains("[tv_msg_content] \"新的找布单的内容\""));
        assertTrue(hand.describe(), dark("ttb_tv_title")); // its title 消息 reads on the white page
        hand.tap("rl_fl_msg");
        assertTrue(hand.takeLog(), hand.top() instanceof FlBroMsgListActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_content] \"新的找布单的内容\"")));
        hand.tap("新的找布单的内容");
        // Opening the notice must mark it read on the server.
        assertTrue(record(id), waitFor(() -> record(id).contains("\"isRead\":\"1\"")));
    }

    @Test
    public void aChatOnTheMessageTabOpensTheFindClothChatWhereAReplyIsSent() {
        // 张三 writes to 李四 first
        signIn("zhangsan", "Tex2024pass");
        // Opens a chat to u1002 straight through the IM helper and sends a first message, so the
        // other account has a conversation on its tab.
        NimIMChatUtil.startChat(hand.top(), "u1002");
        hand.settle();
        hand.type("editTextMessage", "雪纺有现货");
        hand.tap("buttonSendMessage");

        signIn("lisi", "Buy2024pass");
        hand.go("/findcloth/send_main_index");
        hand.tap("rl_tab_msg");
        assertTrue(hand.describe(), hand.describe().contains("[tv_nickname] \"张三\""));
        hand.tap("雪纺有现货");
        // Compares the exact class rather than using instanceof, so a plain chat screen or a
        // subclass would fail.
        assertEquals(hand.takeLog(), FlP2PChatActivity.class, hand.top().getClass());
        assertEquals("u1001", hand.top().getIntent().getStringExtra("account"));
        assertTrue(hand.describe(), hand.describe().contains("[tv_alert] \"提醒对方回复\""));
        android.graphics.Rect list = com.midarel.tnc.AppHand.onScreen(hand.find("messageListView"));
        assertTrue(com.midarel.tnc.AppHand.onScreen(hand.find("message_activity_background")).contains(list)); // behind the messages
        assertTrue(com.midarel.tnc.AppHand.onScreen(hand.find("editTextMessage")).bottom > hand.picture().getHeight() * 9 / 10); // the input bar at the foot
        hand.type("editTextMessage", "请寄样");
        hand.tap("buttonSendMessage");
        assertTrue(hand.describe(), hand.describe().contains("\"请寄样\""));
    }

    @Test
    public void aBrokersFundAccountShowsItsFiguresAndOffersTheWithdrawal() {
        server.add("balance", "{\"accountId\":\"1001\",\"unionpayBalance\":\"88.00\",\"unionpayHandlingFee\":\"2\","
                + "\"broFind\":{\"balance\":\"320.80\",\"thisMonthAmount\":\"120.00\",\"totalAmount\":\"900.00\",\"yesterdayAmount\":\"20.00\"}}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        // nothing in the app opens this screen: started as the app starts its screens
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), FlAccountFundActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_num_total] \"320.80 元\"")));
        assertTrue(hand.describe().contains("[tv_num_month] \"120.00 元\"") && hand.describe().contains("[tv_num_cumulative] \"900.00 元\""));
        hand.tap("btn_ok");
        // The withdrawal shows unionpayBalance 88.00, not the broFind balance of 320.80, and it
        // has no space before 元.
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_cash_num] \"88.00元\"")));
    }

    @Test
    public void aFundChangePushOpensTheFundRecords() {
        signIn("zhangsan", "Tex2024pass");
        // the push notification's tap starts the app with its kind ("goto")
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), com.midarel.tnc.ui.start.StartActivity.class)
                .putExtra("goto", "fl_fund_status").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        assertTrue(hand.takeLog(), waitFor(() -> hand.top() instanceof FlFundRecordListActivity));
    }

    @Test
    public void aFoundOrdersPaymentStaysUnpaid() {
        // The record's id goes into the orderId extra, and its orderNo must match the orderNo
        // extra.
        String order = server.add("order", "{\"accountId\":\"1002\",\"orderNo\":\"FL20261215\",\"payAmount\":\"80\"}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        // as the buyer's order list opens it once the order is confirmed found
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("compName", "示例平台");
        bundle.putString("orderNo", "FL20261215");
        bundle.putString("orderId", order);
        bundle.putString("amount", "80");
        bundle.putString("proName", "找雪纺");
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), FlUnionPayActivity.class)
                .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        assertTrue(hand.describe(), hand.describe().contains("[tv_amount] \"¥80\"") && hand.describe().contains("订单编号：FL20261215"));
        hand.tap("rl_apliy_pay");
        hand.tap("btn_go_pay");
        // With no Alipay app on the device, payment stops at this toast.
        assertTrue(hand.takeLog().contains("toast: 您的手机未安装支付宝～"));
        assertTrue(hand.top() instanceof FlUnionPayActivity);
        // Picks the order's flat object out by its orderNo, with the same regex method as record.
        // orderStatus must still be wait_for_pay after the stopped payment.
        assertTrue(server.records("order").replaceAll(".*(\\{[^{}]*\"FL20261215\"[^{}]*\\}).*", "$1").contains("\"orderStatus\":\"wait_for_pay\""));
    }
}
