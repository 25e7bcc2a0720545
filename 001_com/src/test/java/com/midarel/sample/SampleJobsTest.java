package com.midarel.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.midarel.lib.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The seller's samples (mine tab, 样品管理): a product's samples added, then listed. */
public class SampleJobsTest extends AppJobTest {

    /** Opens the sample manager as the mine tab does (no extras). */
    private void openSampleManager() {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), SampleManagerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        assertEquals(hand.takeLog(), SampleManagerActivity.class, hand.top().getClass());
    }

    @Test
    public void aSampleAddedIsOnTheServerAndListed() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        openSampleManager();
        hand.tap("添加样品");
        assertTrue(waitFor(() -> shows(hand.top(), "弹力牛仔布 10安")));
        hand.settle();
        hand.tap("tv_edit");
        assertEquals(hand.takeLog(), EditSampleActivity.class, hand.top().getClass());
        assertTrue(waitFor(() -> shows(hand.top(), "弹力牛仔布 10安")));
        // the meter sample: switched on, its stock, its limit a buyer may take, its price
        hand.tap("iv_arrow_meter");
        hand.type("et_meter_sum", "200");
        hand.type("tv_meter_sum", "10");
        hand.type("et_meter_price", "5");
        hand.tap("tv_send");

        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 样品发布成功"));
        String held = server.records("product");
        assertTrue(held, held.contains("\"stockAmount\":\"200\""));
        assertEquals(SampleManagerActivity.class, hand.top().getClass());
        hand.tap("样品管理#2"); // the tab (#1 is the bar's title)
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "样品总量  200")));

        hand.tap("iv_more#2"); // reopened, the meter sample shows its saved values (#1 is 全棉府绸's)
        hand.tap("编辑");
        assertTrue(waitFor(() -> shows(hand.top(), "弹力牛仔布 10安")));
        assertTrue(hand.describe(), hand.describe().contains("[et_meter_sum] \"200\"") && hand.describe().contains("[et_meter_price] \"5"));
    }

    /** A product with a meter and a colour sample: its row counts both kinds' stock and shows both prices. */
    @Test
    public void aProductsSamplesOfTwoKindsAreListedTogether() {
        server.add("product", "{\"title\":\"涤棉府绸 45支\",\"price\":\"9.00\",\"unit\":\"米\",\"companyId\":\"2001\",\"accountId\":\"1001\",\"samples\":{\"meter\":{\"samplePrice\":\"8.50\",\"stockAmount\":\"300\",\"sellCount\":\"10\",\"sampleUnit\":\"米\"},"
                + "\"color\":{\"samplePrice\":\"3\",\"stockAmount\":\"60\",\"sellCount\":\"5\",\"sampleUnit\":\"张\",\"freeFlag\":\"0\"}}}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        openSampleManager();
        hand.tap("样品管理#2");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "样品总量  360") && shows(hand.top(), "3~8.50")));
    }

    @Test
    public void aSampleWithNothingFilledOrNoPriceIsRefusedAndNothingIsSaved() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        String before = server.records("product");
        // the add tab's row opens the editor so
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), EditSampleActivity.class)
                .putExtra("productId", "3002").putExtra("isAdd", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        assertTrue(waitFor(() -> shows(hand.top(), "弹力牛仔布 10安")));
        hand.tap("tv_send"); // neither the meter nor the colour sample switched on: the server refuses it
        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 请完善资料") && !log.contains("样品发布成功"));

        hand.tap("iv_arrow_meter");
        hand.type("et_meter_sum", "200");
        hand.type("tv_meter_sum", "10");
        hand.tap("tv_send");
        log = hand.takeLog();
        assertTrue(log, log.contains("toast: 请输入米样价"));
        assertEquals(EditSampleActivity.class, hand.top().getClass());
        assertEquals(before, server.records("product"));
    }
}
