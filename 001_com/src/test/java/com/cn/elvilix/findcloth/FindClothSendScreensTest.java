package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cn.elvilix.findcloth.activity.FlQuoteDetailActivity;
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
        String orderId = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找真丝双绉\",\"buyAmount\":\"50\",\"buyUnit\":\"米\",\"findWorkArea\":\"柯桥\"}");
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
}
