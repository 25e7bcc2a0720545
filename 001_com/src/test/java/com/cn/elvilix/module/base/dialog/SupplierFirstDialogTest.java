package com.cn.elvilix.module.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cn.elvilix.findcloth.activity.FLWebViewActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** A buyer confirms a find-cloth order found before any supplier quoted: the server refuses, the dialog leads to the order's suppliers. */
public class SupplierFirstDialogTest extends AppJobTest {

    @Test
    public void confirmingAnOrderNoSupplierQuotedOnLeadsToItsSupplierPage() {
        // lisi's order, taken by a broker and waiting for lisi to confirm it found
        server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找全棉帆布\",\"buyAmount\":\"100\",\"buyUnit\":\"米\","
                + "\"tradeImageNum\":\"IMG8801\",\"validDate\":\"72\",\"goodPrice\":\"30\",\"code\":\"FO8801\",\"buttons\":[\"300\"]}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/findcloth/send_main_index");
        hand.tap("rl_tab_order");
        assertTrue(hand.describe(), waitFor(() -> hand.find("找全棉帆布") != null));

        hand.tap("tv_sure");
        hand.tap("tv_yes"); // the pay check's "去支付"
        assertTrue(hand.describe(), waitFor(() -> hand.find("tv_tip") != null));
        assertTrue(hand.describe(), hand.describe().contains("建议您找到合适的供应商后再支付"));
        assertTrue("nothing completed", !server.records("findOrder").contains("complete"));

        hand.tap("tv_yes");
        assertEquals(hand.takeLog(), FLWebViewActivity.class, hand.top().getClass());
        assertEquals("https://m.shop.example/findcloth/supplier?code=FO8801", hand.top().getIntent().getExtras().getString("url"));
    }
}
