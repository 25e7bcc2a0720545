/*
 * Before each test, logs in as the seller, seeds a left message and three centre messages, records
 * every id it adds so the after step can remove them, and opens the message centre. Tests then
 * read the tabs, open a message or its order, post a reply, or first drop the seeds to check what
 * the server starts with; some log in as the buyer instead. The left message must be added before
 * its notice, whose mcsRefId carries the left message's id.
 */
package com.midarel.tnc.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.AppJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The message centre: the server's messages under their tabs, and a left message answered from its notice. */
public class MessageCentreJobsTest extends AppJobTest {

    /**
     * Ids of the messages this test added; the list is emptied after removal, so a second
     * takeThemAway call removes nothing more.
     */
    private final List<String> added = new ArrayList<>();
    /**
     * Server id of the seeded left message, which the important notice points at through mcsRefId.
     */
    private String leftMessage;

    @Before
    public void messagesForTheSeller() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        leftMessage = add("{\"topic\":\"询问全棉府绸价格\",\"content\":\"请问40支府绸的大货价？\","
                + "\"companyName\":\"广州锦绣布行\",\"time\":\"1765000000000\",\"reply\":false,\"anonymous\":false}");
        add("{\"messageType\":\"important\",\"mcsCategory\":\"12\",\"subMcsCategory\":\"message\",\"mcsRefId\":\""
                + leftMessage + "\",\"iconTitle\":\"留言消息\",\"mcsContent\":\"您收到一条新留言\",\"isRead\":\"0\",\"sendTime\":\"1765000000000\",\"sendId\":\"m1\"}");
        add("{\"messageType\":\"notice\",\"mcsCategory\":\"5\",\"iconTitle\":\"系统通知\",\"mcsTitle\":\"平台维护通知\","
                + "\"mcsContent\":\"今晚系统维护\",\"isRead\":\"0\",\"sendTime\":\"1765000000000\",\"sendId\":\"m2\"}");
        add("{\"messageType\":\"trade\",\"mcsCategory\":\"9\",\"iconTitle\":\"交易消息\",\"mcsTitle\":\"您有新的订单\","
                + "\"mcsContent\":\"订单已付款\",\"isRead\":\"0\",\"sendTime\":\"1765000000000\",\"sendId\":\"m3\"}");
        hand.go("/activity_main/push");
    }

    @After
    public void takeThemAway() {
        // Removes only what add recorded, so the records the server starts with stay for the next
        // test.
        for (String id : added) {
            server.remove("message", id);
        }
        added.clear();
    }

    private String add(String json) {
        String id = server.add("message", json);
        added.add(id);
        return id;
    }

    @Test
    public void eachTabListsTheServersMessagesOfItsKind() {
        assertEquals(hand.takeLog(), PushActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), shows(hand.top(), "您收到一条新留言"));
        assertTrue(hand.describe(), shows(hand.top(), "交易消息"));
        assertTrue(hand.describe(), shows(hand.top(), "平台维护通知"));
        assertTrue(hand.describe(), shows(hand.top(), "今晚系统维护"));
        // each tab with unread messages has its dot
        assertTrue(hand.describe(), waitFor(() -> view(hand.top(), "siv_trade").getVisibility() == android.view.View.VISIBLE));
    }

    @Test
    public void aTradeMessageOpensTheOrderAsItsReceiverIsToIt() {
        // Called by hand, so the seeds are gone before the buyer logs in; the after step then
        // finds an empty list.
        takeThemAway(); // only what the server starts with
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/push");
        hand.tap("交易");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "查看详情")));
        hand.tap("查看详情");
        assertEquals(hand.takeLog(), com.brilaria.base.ui.my.MyTradeDetailActivity.class, hand.top().getClass());
        // the buyer's view of his order: the shop he bought from, and his 确认收货
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "绍兴华纺织造有限公司") && shows(hand.top(), "确认收货")));
    }

    @Test
    public void aLeftMessageOpenedFromItsNoticeIsAnsweredOnTheServer() {
        hand.tap("重要");
        hand.tap("您收到一条新留言");
        assertEquals(hand.takeLog(), LeaveMsgDetailActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), shows(hand.top(), "请问40支府绸的大货价？"));
        assertTrue(shows(hand.top(), "广州锦绣布行"));

        hand.type("et_msg_content_reply", "大货价18元一米");
        hand.tap("btn_commit");

        assertTrue(hand.takeLog().contains("toast: 留言回复成功～"));
        assertTrue(server.records("message").contains("\"replyContent\":\"大货价18元一米\""));
        assertTrue(hand.describe(), shows(hand.top(), "大货价18元一米"));
    }

    @Test
    public void fromTheStartEachUserHasHisOwnMessagesAndALeftMessage() {
        takeThemAway(); // only what the server starts with
        // Leaves the centre opened by the setup, then opens it again so its lists load without the
        // removed seeds.
        hand.back();
        hand.go("/activity_main/push");
        hand.tap("交易");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "交易消息")));
        hand.tap("通知");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "端午节期间平台正常运营")));
        hand.tap("重要");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "广州锦绣布行给您留言了")));
        // The seller from setup is still logged in, so a left message belonging to lisi must not
        // be listed.
        assertFalse("lisi's own", shows(hand.top(), "绍兴华纺织造有限公司给您留言了"));
        hand.tap("广州锦绣布行给您留言了");
        assertEquals(hand.takeLog(), LeaveMsgDetailActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "10安弹力牛仔有现货吗？")));
        // the sender's company is named with its contact: its owner, number and address
        assertTrue(hand.describe(), shows(hand.top(), "陈六") && shows(hand.top(), "020-00000002"));
        assertTrue(hand.describe(), shows(hand.top(), "中大布匹市场A区12号"));
    }

    @Test
    public void aMessageOpenedIsMarkedReadAndStaysUnderItsTab() {
        hand.tap("通知");
        hand.tap("今晚系统维护");
        // Opening the centre again reloads its lists, so the notice still being there shows that
        // it stays under its tab once read.
        hand.go("/activity_main/push");

        assertTrue(hand.describe(), shows(hand.top(), "今晚系统维护"));
        // Picks out, as group 1, the flat JSON object holding sendId m2; the .* on each side
        // swallows the other records, so the following checks read that message's own fields.
        String notice = server.records("message").replaceAll(".*(\\{[^{}]*\"sendId\":\"m2\"[^{}]*\\}).*", "$1");
        assertTrue(notice, notice.contains("\"isRead\":\"1\"") && notice.contains("\"messageType\":\"notice\""));
    }

    @Test
    public void anEmptyAnswerIsRefused() {
        hand.tap("重要");
        hand.tap("您收到一条新留言");
        hand.tap("btn_commit");

        assertTrue(hand.takeLog().contains("toast: 请填写回复内容～"));
        // With the answer empty no reply is posted, so no record may carry a replyContent key at
        // all.
        assertFalse(server.records("message").contains("replyContent"));
    }
}
