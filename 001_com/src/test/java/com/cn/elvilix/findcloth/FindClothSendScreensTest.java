package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cn.elvilix.findcloth.activity.FLInputOrderListActivity;
import com.cn.elvilix.findcloth.activity.FlQuoteDetailActivity;
import com.cn.elvilix.findcloth.ui.pay.FlUnionPayActivity;
import com.midarel.appcommon.ui.search.activity.MyQuoteListActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The screens around a find-cloth order: my quotes on orders, the sender's home and mine tabs. */
public class FindClothSendScreensTest extends AppJobTest {

    private void start(Class<?> screen) {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
    }

    @Test
    public void aQuoteOnAFindClothOrderIsInMyOrderQuotesOnlyAndOpensItsDetail() {
        String orderId = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeImageNum\":\"\",\"validDate\":\"72\",\"tradeContent\":\"找真丝双绉\",\"buyAmount\":\"50\",\"buyUnit\":\"米\",\"findWorkArea\":\"柯桥\"}");
        server.add("findQuote", "{\"accountId\":\"1001\",\"findOrderId\":\"" + orderId + "\",\"remark\":\"真丝双绉现货，45元一米\","
                + "\"supplierName\":\"张三\",\"compName\":\"绍兴华纺织造有限公司\",\"compAddress\":\"柯桥东市场1号\",\"supplierMobile\":\"13800000001\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        // "my quotes" of the mine tab: the purchase quotes first, the order quotes on the second tab
        start(MyQuoteListActivity.class);
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("求购全棉府绸 2000米")));
        assertTrue(hand.describe(), !hand.describe().contains("找真丝双绉"));
        hand.tap("抢单报价");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("找真丝双绉")));
        hand.tap("找真丝双绉");
        assertTrue(hand.takeLog(), hand.top() instanceof FlQuoteDetailActivity);
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("真丝双绉现货，45元一米")));
        String s = hand.describe();
        assertTrue(s, s.contains("柯桥东市场1号") && s.contains("找真丝双绉") && s.contains("50米"));
    }

    @Test
    public void theSendersHomeShowsTheBrokersAndItsMineTabCountsMyOrdersByProgress() {
        server.add("bro", "{\"accountId\":\"1001\",\"nickName\":\"王找布\",\"workAreaBrief\":\"柯桥\"}");
        for (String t : new String[]{"to_be_matched", "to_be_payed", "completed"}) {
            server.add("findOrder", "{\"accountId\":\"1001\",\"tradeImageNum\":\"\",\"validDate\":\"72\",\"tradeContent\":\"找牛仔布\",\"buyAmount\":\"100\",\"buyUnit\":\"米\",\"processType\":\"" + t + "\"}");
        }
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/send_main_index");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("王找布")));
        hand.tap("rl_tab_mine");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("[tv_all_send] \"3单\"")));
        String s = hand.describe();
        assertTrue(s, s.contains("[tv_finding] \"1单\"") && s.contains("[tv_unpay] \"1单\"") && s.contains("[tv_all_done] \"1单\"")
                && s.contains("[tv_cancel] \"0单\"") && s.contains("13800000001"));
    }

    @Test
    public void confirmingAnOrderFoundOpensItsPayAndTheOrderStaysUnpaid() {
        String id = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeImageNum\":\"\",\"validDate\":\"72\",\"tradeContent\":\"找亚麻平纹\",\"buyAmount\":\"30\",\"buyUnit\":\"米\","
                + "\"processType\":\"to_be_payed\",\"goodPrice\":\"120\",\"tradeOrderNo\":\"T9001\",\"buttons\":[\"300\"]}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/findcloth/send_main_index");
        hand.tap("rl_tab_order");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("找亚麻平纹")));
        hand.tap("tv_sure");
        assertTrue(hand.takeLog() + hand.describe(), hand.describe().contains("确认找到，支付 ¥ 120"));
        hand.tap("去支付");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.top() instanceof FlUnionPayActivity));
        String s = hand.describe();
        assertTrue(s, s.contains("¥120") && s.contains("T9001"));
        String order = server.records("findOrder");
        assertTrue(order, order.contains("\"findOrderId\":\"" + id + "\"") && order.contains("\"processType\":\"to_be_payed\""));
    }

    @Test
    public void aPurchasePickedFromMyListFillsStepOneOfAnOrder() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/findcloth/step_one");
        hand.tap("img_tick");
        hand.tap("tv_ok");
        // the picture picker's add cell offers to take the order from one of my purchases
        androidx.recyclerview.widget.RecyclerView cells = view(hand.top(), "rv");
        cells.getChildAt(0).performClick();
        hand.settle();
        hand.tap("input");
        assertTrue(hand.takeLog(), hand.top() instanceof FLInputOrderListActivity);
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("采购雪纺面料")));
        hand.tap("采购雪纺面料 500米");
        hand.tap("tv_sure");
        hand.settle(700);
        hand.tap("确定");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("75D雪纺，小碎花印花，急单")));
    }
}
