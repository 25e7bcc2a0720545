package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cn.elvilix.findcloth.ui.msg.FlLeaveMsgActivity;
import com.midarel.lib.AppJobTest;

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
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), FlLeaveMsgActivity.class)
                .putExtra("orderId", orderId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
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
        String messages = server.records("message");
        assertTrue(messages, messages.contains("\"orderId\":\"" + orderId + "\"") && messages.contains("有现货，今天可以寄样"));
        assertEquals(messages, 1, com.alibaba.fastjson.JSON.parseArray(messages).stream()
                .filter(m -> orderId.equals(((com.alibaba.fastjson.JSONObject) m).getString("orderId"))).count());
    }
}
