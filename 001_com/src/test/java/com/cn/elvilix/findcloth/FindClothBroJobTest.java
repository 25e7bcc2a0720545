package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cn.elvilix.findcloth.activity.FLSnatchOrderActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** Brokers on find-cloth orders. */
public class FindClothBroJobTest extends AppJobTest {

    @Test
    public void aBrokersHallAndTheSnatchScreenListTheOrdersToTake() {
        server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找真丝双绉\",\"buyAmount\":\"50\",\"buyUnit\":\"米\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_main");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"找真丝双绉\"")));
        assertTrue(hand.describe().contains("[tv_num] \"50米\""));
        hand.go("/findcloth/snatch_order");
        assertTrue(hand.top() instanceof FLSnatchOrderActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"找真丝双绉\"")));
    }
}
