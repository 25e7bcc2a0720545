/*
 * Runs the seller side of activity sign-up against the test server: activity adds an activity
 * record, and the tests sign products up through the detail and two sign-up steps or through the
 * all tab's submit button, refuse a short mobile, and take a product out again. Each check reads
 * the screen, the log or the server's activityProduct records. shownBeside and stateOf find a
 * row's field by walking the view tree from the row's title.
 */
package com.midarel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarel.activity.ui.MyActivityProListActivity;
import com.midarel.activity.ui.RegisterActivityStepOneActivity;
import com.midarel.activity.ui.RegisterActivityStepTwoActivity;
import com.midarel.activity.ui.detail.ActivityDetailActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Before;
import org.junit.Test;

/** A seller signs products up for an activity: the activity list, its detail, the two sign-up steps, the seller's activity products. */
public class ActivityJobsTest extends AppJobTest {

    /** A user's finger puts the screen in touch mode, where a list marks no row as selected (the row's tick shares that state). */
    @Before
    public void touchMode() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    private String activity(String name) {
        // Adds an activity with an empty offlineTime and one product limit, and returns the id
        // server.add gives back, for matching against activityProduct records later.
        return server.add("activity", "{\"activityName\":\"" + name + "\",\"activityIntroduction\":\"春季面料集中展示\","
                + "\"offlineTime\":\"\",\"activityProductLimitList\":[\"有主图\"]}");
    }

    @Test
    public void aSellerSignsAProductUpAndSeesItUnderReview() {
        String id = activity("春季新品展");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/active/activity_list");
        assertTrue(waitFor(() -> shows(hand.top(), "春季新品展")));
        // The count beside the title reads 0 before any product is signed up.
        assertEquals("0 款已参加", shownBeside(hand.top().getWindow().getDecorView(), "春季新品展", "tv_num"));
        hand.tap("春季新品展");
        assertEquals(hand.takeLog(), ActivityDetailActivity.class, hand.top().getClass());
        assertTrue(waitFor(() -> shows(hand.top(), "春季面料集中展示")));
        assertTrue(hand.describe(), shows(hand.top(), "有主图"));

        hand.tap("tv_ok");
        assertEquals(hand.takeLog(), RegisterActivityStepOneActivity.class, hand.top().getClass());
        assertTrue(waitFor(() -> shows(hand.top(), "全棉府绸 40支")));
        hand.settle();
        hand.tap("img_tick");
        hand.tap("btn_ok");
        assertEquals(hand.takeLog(), RegisterActivityStepTwoActivity.class, hand.top().getClass());
        // the form starts from the seller's company and contact
        assertTrue(waitFor(() -> shows(hand.top(), "绍兴华纺织造有限公司")));
        assertTrue(hand.describe(), shows(hand.top(), "13800000001"));
        hand.type("et_contact_name", "张经理");
        hand.tap("btn_ok");

        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 报名成功~"));
        String held = server.records("activityProduct");
        // The held record must carry this activity, product 3001, audit status 0 and the typed
        // contact in this key order, since the check matches one substring.
        assertTrue(held, held.contains("\"activityId\":\"" + id + "\",\"productId\":\"3001\",\"auditStatus\":\"0\",\"contact\":\"张经理\""));
        assertEquals(MyActivityProListActivity.class, hand.top().getClass());
        // After signing up, the seller's activity product list is on top and the new row's state
        // reads 审核中.
        assertTrue(hand.describe(), waitFor(() -> stateOf(hand.top().getWindow().getDecorView(), "全棉府绸 40支").equals("审核中")));
        // the activity list counts the product signed up
        hand.go("/active/activity_list");
        assertTrue(hand.describe(), waitFor(() -> "1 款已参加".equals(shownBeside(hand.top().getWindow().getDecorView(), "春季新品展", "tv_num"))));
    }

    @Test
    public void aWrongMobileIsRefusedAndNothingIsSignedUp() {
        activity("夏季清仓");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/active/activity_list");
        assertTrue(waitFor(() -> shows(hand.top(), "夏季清仓")));
        hand.tap("夏季清仓");
        hand.tap("tv_ok");
        assertTrue(waitFor(() -> shows(hand.top(), "弹力牛仔布 10安")));
        hand.settle();
        hand.tap("img_tick");
        hand.tap("btn_ok");
        assertTrue(waitFor(() -> shows(hand.top(), "13800000001")));
        // The records are taken before the seven-digit mobile is typed, so the final check proves
        // the refused submit added nothing.
        String before = server.records("activityProduct");
        hand.type("et_phone_name", "1380000");
        hand.tap("btn_ok");

        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 请填写正确的手机号~"));
        assertEquals(RegisterActivityStepTwoActivity.class, hand.top().getClass());
        assertEquals(before, server.records("activityProduct"));
    }

    @Test
    public void aSellerTakesASignedUpProductOutOfTheActivity() {
        // With registeredFlag true the detail is expected to show 查看详情, the way to the seller's
        // activity products.
        String id = server.add("activity", "{\"activityName\":\"秋季面料周\",\"activityIntroduction\":\"秋季面料\",\"offlineTime\":\"\","
                + "\"registeredFlag\":true}");
        // A product of account 1001 already signed up and under review (auditStatus 0), for the
        // seller to take out.
        server.add("activityProduct", "{\"activityId\":\"" + id + "\",\"productId\":\"3002\",\"auditStatus\":\"0\",\"accountId\":\"1001\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/active/activity_list");
        assertTrue(waitFor(() -> shows(hand.top(), "秋季面料周")));
        hand.tap("秋季面料周");
        assertTrue(waitFor(() -> shows(hand.top(), "查看详情")));
        hand.tap("查看详情");
        assertEquals(hand.takeLog(), MyActivityProListActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> stateOf(hand.top().getWindow().getDecorView(), "弹力牛仔布 10安").equals("审核中")));

        hand.tap("退出活动");
        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 退出活动成功~"));
        assertTrue(server.records("activityProduct"), !server.records("activityProduct").contains("\"activityId\":\"" + id + "\""));
        // the all tab keeps the product, now with no state, to be signed up again
        for (androidx.fragment.app.Fragment f : ((MyActivityProListActivity) hand.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.midarel.activity.ui.MyAllActivityProListFragment) {
                assertEquals("", stateOf(f.getView(), "弹力牛仔布 10安"));
                assertTrue(showsIn(f.getView(), "弹力牛仔布 10安"));
            }
        }
    }

    @Test
    public void aSellerSignsUpAProductFromTheAllTabWithTheSubmitButton() {
        String id = server.add("activity", "{\"activityName\":\"冬季面料周\",\"activityIntroduction\":\"冬季面料\",\"offlineTime\":\"\","
                + "\"registeredFlag\":true}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/active/activity_list");
        assertTrue(waitFor(() -> shows(hand.top(), "冬季面料周")));
        hand.tap("冬季面料周");
        assertTrue(waitFor(() -> shows(hand.top(), "查看详情")));
        hand.tap("查看详情");
        // The submit button's label counts the ticked products, 0 before the tick and 1 after, so
        // it is tapped by that exact text.
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "提交（已选0个）") && shows(hand.top(), "全棉府绸 40支")));
        hand.tap("img_tick");
        hand.tap("提交（已选1个）");
        assertEquals(hand.takeLog(), RegisterActivityStepTwoActivity.class, hand.top().getClass());
        assertTrue(waitFor(() -> shows(hand.top(), "13800000001")));
        hand.tap("btn_ok");
        String held = server.records("activityProduct");
        // Product 3001 must be held for this activity even though nothing was typed on step two,
        // so the prefilled company and contact are enough to submit.
        assertTrue(held, held.contains("\"activityId\":\"" + id + "\",\"productId\":\"3001\""));
    }

    /** The audit state (tv_state) shown in the row of the product named so, "" when there is none. */
    private static String stateOf(View v, String product) {
        return shownBeside(v, product, "tv_state");
    }

    /** The text of the view {@code field} in the row whose tv_title is {@code product}, "" when there is none. */
    private static String shownBeside(View v, String product, String field) {
        // Depth-first: each group first looks among its own children for a tv_title equal to
        // product and a view of id field; only when both sit in the same group is the field's text
        // returned, otherwise the search goes down into each child and takes the first non-empty
        // answer.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            TextView title = null, state = null;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                // Views without an id (NO_ID is -1) get an empty name, so getResourceEntryName is
                // never called on them.
                String name = c.getId() > 0 ? c.getResources().getResourceEntryName(c.getId()) : "";
                if (name.equals("tv_title") && ((TextView) c).getText().toString().equals(product)) title = (TextView) c;
                // The field child is taken with no title check, so the title and the field must be
                // direct children of one group for that group to answer.
                if (name.equals(field)) state = (TextView) c;
            }
            if (title != null && state != null) return state.getText().toString();
            for (int i = 0; i < g.getChildCount(); i++) {
                String s = shownBeside(g.getChildAt(i), product, field);
                // A child that answers "" is passed over, so a blank field and a missing row look
                // the same to the caller, as the all-tab check relies on.
                if (!s.isEmpty()) return s;
            }
        }
        return "";
    }
}
