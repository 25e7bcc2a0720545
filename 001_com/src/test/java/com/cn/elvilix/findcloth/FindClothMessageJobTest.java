package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.findcloth.activity.FlPurchaseOrderDetailForSupportActivity;
import com.cn.elvilix.findcloth.adapter.FlLeaveMsgAdapter;
import com.cn.elvilix.findcloth.ui.msg.FlLeaveMsgActivity;
import com.midarel.lib.AppJobTest;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.model.findcloth.FlLeaveMsgInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Messages on a find-cloth order. */
public class FindClothMessageJobTest extends AppJobTest {

    @Test
    public void aMessageLeftOnMyOrderReachesTheServerAndShows() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        // the buyer's find-cloth home first (the hand opens a first screen on an empty stack twice)
        hand.go("/findcloth/send_main_index");
        hand.tap("rl_tab_msg"); // the buyer's message tab (FlSendPushFragment): no notice yet, the welcome
        assertTrue(hand.describe(), hand.describe().contains("[tv_msg_content] \"欢迎您使用小哥找布服务"));
        String orderId = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找雪纺\",\"buyAmount\":\"100\"}");
        openMessages(orderId, false);
        // the order's detail heads the screen; the question list must have come for the button to work
        assertTrue(hand.takeLog(), waitFor(() -> hand.describe().contains("找雪纺")));
        hand.tap("tv_btn");
        // the reply screen: its title, a hint in the field, and 提交 a button (its own colour, not the page's white)
        assertTrue(hand.describe(), hand.describe().contains("[ttb_tv_title] \"回复\"") && hand.describe().contains("[et_leave_msg] \"\" (hint: 请输入您的回复)"));
        android.graphics.Rect commit = com.midarel.tnc.AppHand.onScreen(hand.find("tv_commit"));
        assertTrue(commit.toString(), hand.picture().getPixel(commit.left + 4, commit.top + 4) != android.graphics.Color.WHITE);
        hand.type("et_leave_msg", "有现货，今天可以寄样");
        hand.tap("tv_commit");
        assertTrue(hand.takeLog(), hand.top() instanceof FlLeaveMsgActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_message] \"有现货，今天可以寄样\"")));
        String messages = server.records("findMessage");
        assertTrue(messages, messages.contains("\"orderId\":\"" + orderId + "\"") && messages.contains("有现货，今天可以寄样"));
        assertEquals(messages, 1, com.alibaba.fastjson.JSON.parseArray(messages).stream()
                .filter(m -> orderId.equals(((com.alibaba.fastjson.JSONObject) m).getString("orderId"))).count());
        // the page again: the order's 留言 only (none of his notices), his reply his own (on his side) with its time
        hand.back();
        openMessages(orderId, false);
        assertTrue(hand.describe(), waitFor(() -> messages(hand).size() == 2));
        FlLeaveMsgInfo reply = messages(hand).get(0);
        assertEquals("有现货，今天可以寄样", reply.getMessageContent());
        assertEquals(FlLeaveMsgAdapter.FL_MSG_TO, reply.getItemType());
        assertTrue(reply.getMessageTime(), reply.getMessageTime() != null && !reply.getMessageTime().isEmpty());
        assertEquals(FlLeaveMsgAdapter.FL_MSG_HINT, messages(hand).get(1).getItemType());
    }

    @Test
    public void wangwusNoticesOpenHisOrderAndTheBrokersMessageOnIt() {
        assertEquals("ok", login("wangwu", "Wang2024pass"));
        hand.go("/findcloth/send_main_index");
        hand.tap("rl_tab_msg");
        hand.tap("rl_fl_msg");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_content] \"宋哥面料给您留言了\"")));
        hand.tap("宋哥面料给您留言了"); // the 留言 notice opens the order's 留言, the broker's among them
        assertTrue(hand.takeLog(), hand.top() instanceof FlLeaveMsgActivity);
        assertTrue(hand.describe(), waitFor(() -> !messages(hand).isEmpty()));
        FlLeaveMsgInfo asked = messages(hand).get(0);
        assertEquals("可以寄样吗？", asked.getMessageContent());
        assertEquals(FlLeaveMsgAdapter.FL_MSG_FROM, asked.getItemType());
        assertEquals("宋哥面料", asked.getBroView().getNickName());
        // its state line over the order, and the time it has left to be found
        assertTrue(hand.describe(), hand.describe().contains("[tv_title] \"找布中\"") && hand.describe().contains("[tv_time_title] \"剩余时间：\""));
        java.util.regex.Matcher left = java.util.regex.Pattern.compile("\\[tv_time\\] \"(\\d+):").matcher(hand.describe()); // within the 72 hours it was sent for
        assertTrue(hand.describe(), left.find() && Integer.parseInt(left.group(1)) < 72);
        hand.back();
        hand.tap("订单编号：ZB9041"); // the notice of its publishing opens the order
        assertTrue(hand.takeLog(), hand.top() instanceof FlPurchaseOrderDetailForSupportActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_seller_title] \"找涤棉府绸，做衬衫，浅蓝色\"")));
        String over = server.add("findOrder", "{\"accountId\":\"1003\",\"tradeContent\":\"找牛仔布\",\"buyAmount\":\"50\",\"processType\":\"to_be_matched\",\"invalidTime\":" + (System.currentTimeMillis() - 3600_000L) + "}");
        try { // an order of his past its time reads as over, with no time left
            openMessages(over, false);
            assertTrue(hand.takeLog(), waitFor(() -> hand.describe().contains("找牛仔布")));
            assertTrue(hand.describe(), hand.describe().contains("[tv_title] \"订单已取消\"") && !hand.describe().contains("剩余时间"));
        } finally {
            server.remove("findOrder", over); // the server outlives the test
        }
    }

    @Test
    public void aBrokersQuestionAndTheBuyersReplyReachTheOtherSideByANotice() {
        String bro = server.add("bro", "{\"accountId\":\"1001\",\"realName\":\"张小三\",\"nickName\":\"三哥\",\"fabricUse\":\"衬衫\",\"addressId\":\"1\"}");
        String orderId = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找雪纺\",\"buyAmount\":\"100\"}");
        try {
            assertEquals("ok", login("zhangsan", "Tex2024pass"));
            openMessages(orderId, true);
            assertTrue(hand.takeLog(), waitFor(() -> hand.describe().contains("找雪纺")));
            hand.tap("tv_btn"); // 你问TA: the question sheet, its questions one under another
            hand.tap("可以寄样吗？");
            assertTrue(hand.describe(), waitFor(() -> messages(hand).size() == 2));
            android.graphics.Rect at = com.midarel.tnc.AppHand.onScreen(hand.find("可以寄样吗？")); // his own, on the right
            assertTrue(at.toString(), at.left > hand.picture().getWidth() / 2);
            hand.back(); // he leaves his page
            server.add("findMessage", "{\"orderId\":\"" + orderId + "\",\"fromMember\":\"1047\",\"messageContent\":\"有色卡吗？\",\"messageTime\":\"1765100000000\"}"); // another broker's
            assertEquals("ok", login("lisi", "Buy2024pass"));
            hand.go("/findcloth/send_main_index");
            hand.tap("rl_tab_msg");
            hand.tap("rl_fl_msg");
            assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_content] \"三哥给您留言了\"")));
            hand.tap("三哥给您留言了"); // the buyer's notice opens the order's 留言, every broker's
            assertTrue(hand.takeLog(), hand.top() instanceof FlLeaveMsgActivity);
            assertTrue(hand.describe(), waitFor(() -> messages(hand).size() == 3));
            FlLeaveMsgInfo asked = messages(hand).get(0);
            assertEquals("可以寄样吗？", asked.getMessageContent());
            assertEquals(FlLeaveMsgAdapter.FL_MSG_FROM, asked.getItemType());
            assertEquals("三哥", asked.getBroView().getNickName());
            assertTrue(asked.getMessageTime(), asked.getMessageTime() != null && !asked.getMessageTime().isEmpty());
            hand.tap("tv_btn");
            hand.type("et_leave_msg", "可以，今天寄");
            hand.tap("tv_commit");
            assertEquals("ok", login("zhangsan", "Tex2024pass"));
            hand.go("/findcloth/bro_main");
            hand.tap("消息");
            hand.tap("rl_fl_msg");
            assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_content] \"李四给您留言了\"")));
            hand.tap("李四给您留言了"); // the broker's notice opens his 留言 with the buyer: no other broker's
            assertTrue(hand.takeLog(), hand.top() instanceof FlLeaveMsgActivity);
            assertTrue(hand.describe(), waitFor(() -> messages(hand).size() >= 3));
            assertEquals(hand.describe(), 3, messages(hand).size());
            assertEquals("可以，今天寄", messages(hand).get(1).getMessageContent());
            assertEquals(FlLeaveMsgAdapter.FL_MSG_FROM, messages(hand).get(1).getItemType());
        } finally {
            server.remove("bro", bro); // the server outlives the test
            for (Object m : com.alibaba.fastjson.JSON.parseArray(server.records("message"))) { // and the notices of the order
                com.alibaba.fastjson.JSONObject n = (com.alibaba.fastjson.JSONObject) m;
                if (String.valueOf(n.getString("mcsHref")).endsWith("orderId=" + orderId)) server.remove("message", n.getString("messageId"));
            }
        }
    }

    /** The 留言 page of a find order, as its buyer or as a broker (isBro) opens it. */
    private void openMessages(String orderId, boolean bro) {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), FlLeaveMsgActivity.class)
                .putExtra("orderId", orderId).putExtra("isBro", bro).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
    }

    /** The rows of the 留言 page in front, top to bottom. */
    private static java.util.List<FlLeaveMsgInfo> messages(com.midarel.tnc.AppHand hand) {
        RecyclerView rv = ((PullToRefreshRecycleView) hand.top().findViewById(com.cn.elvilix.findcloth.R.id.rv)).getRefreshableView();
        return ((FlLeaveMsgAdapter) rv.getAdapter()).getData();
    }
}
