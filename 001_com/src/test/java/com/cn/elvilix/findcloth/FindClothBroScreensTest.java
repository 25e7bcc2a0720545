/*
 * Drives a broker's own screens under Robolectric, from seeded server records to the rendered
 * views. Each test seeds records on the shared test server, logs in, and moves through the app
 * with the hand helper by route, visible text or view id. It then checks the view description, the
 * log, or what the server now holds. The private helpers build the seed broker record, read a
 * broker record back by its broId, find a view by its resource-id name, and read the registration
 * pager's current page. The area test removes its added record in a finally block so later tests
 * do not see it.
 */
package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.findcloth.activity.FLBroServiceIntroActivity;
import com.cn.elvilix.findcloth.activity.FLMoreBroListActivity;
import com.cn.elvilix.findcloth.activity.FlBroCenterSettingActivity;
import com.cn.elvilix.findcloth.activity.FlBroWebViewActivity;
import com.cn.elvilix.findcloth.activity.bro.FlMyCollectBroListActivity;
import com.cn.elvilix.findcloth.activity.bro.FlBroCenterSetActivity;
import com.cn.elvilix.findcloth.activity.bro.FlBroDataActivity;
import com.cn.elvilix.findcloth.activity.bro.FlBroGoldActivity;
import com.cn.elvilix.findcloth.activity.bro.FlBroPersonalActivity;
import com.cn.elvilix.findcloth.activity.bro.register.FlRegisterPayActivity;
import com.cn.elvilix.findcloth.activity.bro.register.FlRegisterStep4Fragment;
import com.midarel.lib.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** A broker's own screens: his data, his settings, his registration's later steps. */
public class FindClothBroScreensTest extends AppJobTest {

    /** A broker of zhangsan's (1001), registered and checked, with the fields given. */
    private String bro(String more) {
        // Appends more straight after the last field and before the closing brace, so more must be
        // empty or begin with a comma. A key repeated in more, such as receivePrice or authFlag,
        // appears twice in the JSON text, and the tests that override fields this way rely on the
        // later value taking effect. Returns server.add's result, which held later matches against
        // broId.
        return server.add("bro", "{\"accountId\":\"1001\",\"realName\":\"张小三\",\"nickName\":\"三哥\",\"fabricUse\":\"衬衫\",\"cateCode\":\"真丝\","
                + "\"workYear\":\"5\",\"workArea\":\"柯桥\",\"addressId\":\"1\",\"address\":\"绍兴柯桥中国轻纺城北市场\",\"receivePrice\":\"50\","
                + "\"logoImageView\":{\"imageCode\":\"6001\",\"small\":\"https://img.example/6001.jpg\"},\"authFlag\":\"1\"" + more + "}");
    }

    /** The broker record with that id, as the server holds it now. */
    private static JSONObject held(String id) {
        // Parses the whole bro list on every call, so inside a waitFor lambda each poll sees the
        // server's latest state. get() throws NoSuchElementException when no record carries that
        // broId, so a missing record fails the test instead of yielding null.
        return JSON.parseArray(server.records("bro")).stream().map(o -> (JSONObject) o).filter(b -> id.equals(b.getString("broId"))).findFirst().get();
    }

    /**
     * Resolves the id by name at run time through Resources.getIdentifier, so a screen's id can be
     * used without a compile-time R reference; getIdentifier returns 0 when no id of that name
     * exists.
     */
    private static android.view.View view(android.view.View part, String name) {
        return part.findViewById(part.getResources().getIdentifier(name, "id", part.getContext().getPackageName()));
    }

    /**
     * Zero-based index of the visible page of the ViewPager2 named vp2 in the top activity. The
     * tests seed settleStep and then wait for a page: settleStep 2 leads to page 1, settleStep 3
     * to page 2, and settleStep 4 to page 3.
     */
    private int step() {
        return ((androidx.viewpager2.widget.ViewPager2) view(hand.top(), "vp2")).getCurrentItem();
    }

    @Test
    public void theDataBoardShowsTheBrokersIncome() {
        bro("");
        String today = LocalDate.now().toString();
        // Two income records for the account are added: today's with 120.00 and one from last
        // January with 80.00.
        server.add("income", "{\"accountId\":\"1001\",\"dataDate\":\"" + today + "\",\"income\":\"120.00\",\"bonusPrice\":\"0\",\"goodPrice\":\"120.00\",\"waitPrice\":\"30.00\"}");
        // Pinned to the 15th of January one year back, so it never falls in the current month,
        // even when the test runs in January.
        String lastJanuary = LocalDate.now().minusYears(1).withMonth(1).withDayOfMonth(15).toString();
        server.add("income", "{\"accountId\":\"1001\",\"dataDate\":\"" + lastJanuary + "\",\"income\":\"80.00\",\"goodPrice\":\"80.00\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_main");
        hand.tap("小哥中心");
        hand.tap("ll_data");
        assertTrue(hand.takeLog(), hand.top() instanceof FlBroDataActivity);
        // The total 200.00 is 120.00 + 80.00, so the total counts both records across years,
        // unlike the day list.
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_total] \"200.00\"")));
        assertTrue(hand.describe(), hand.describe().contains("[tv_wait] \"30.00\""));
        // the list holds this month's days only
        assertTrue(hand.describe(), hand.describe().contains("[tv_day] \"" + today + "\"") && hand.describe().contains("[tv_order] \"120.00\""));
        // 80.00 appears nowhere on the screen, so the old day's amount is kept out of this month's
        // list.
        assertTrue(hand.describe(), !hand.describe().contains("80.00"));
        // another month picked: its days
        hand.tap("rl_day");
        ((com.midarel.uilib.view.wheel.WheelView) hand.find("wv_year")).setCurrentItem(1);
        ((com.midarel.uilib.view.wheel.WheelView) hand.find("wv_month")).setCurrentItem(0);
        // The year wheel was set to item 1 and the month wheel to item 0; the checks below expect
        // that pick to mean January of last year.
        hand.tap("tv_sure");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_day] \"" + lastJanuary + "\"")));
        assertTrue(hand.describe(), hand.describe().contains("[tv_date] \"" + (LocalDate.now().getYear() - 1) + "年1月\"") && !hand.describe().contains("[tv_order] \"120.00\""));
    }

    @Test
    public void theSettingsShowTheBondAndOpenTheBrokersDetails() {
        // bond 500 is the sum the bond screen must show. questionConfig status 1 makes the details
        // entry open the newer form. The ID card codes and their image list are there to check
        // that a nickname-only save keeps them.
        String id = bro(",\"bond\":\"500\",\"questionConfig\":{\"status\":\"1\"},\"sex\":\"1\",\"birthYear\":\"1990\",\"idCardImage\":\"6002,6003\","
                + "\"idCardImageList\":[{\"imageCode\":\"6002\",\"big\":\"https://img.example/6002.jpg\"},{\"imageCode\":\"6003\",\"big\":\"https://img.example/6003.jpg\"}]");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_main");
        hand.tap("小哥中心");
        hand.tap("ll_edit");
        assertTrue(hand.takeLog(), hand.top() instanceof FlBroCenterSettingActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_gold] \"已缴纳\"")));
        assertTrue(hand.describe(), hand.describe().contains("[ttb_tv_title] \"编辑资料\""));
        hand.tap("小哥保证金");
        assertTrue(hand.top() instanceof FlBroGoldActivity);
        assertTrue(hand.describe(), hand.describe().contains("[tv_sum] \"500\""));
        hand.back();
        // the test open: the details on the registration's first form
        hand.tap("个人资料");
        assertTrue(hand.takeLog(), hand.top() instanceof FlBroCenterSetActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[et_nick_name] \"三哥\"")));
        assertTrue(hand.describe(), hand.describe().contains("[ttb_tv_title] \"个人资料\""));
        hand.type("et_nick_name", "三哥哥");
        hand.tap("提交");
        // Waits on the server record, not the screen, so it passes only once the submit has
        // reached the server.
        assertTrue(hand.takeLog(), waitFor(() -> "三哥哥".equals(held(id).getString("nickName"))));
        JSONObject saved = held(id);
        // The nickname-only edit must carry the ID card codes through unchanged.
        assertEquals(saved.toString(), "6002,6003", saved.getString("idCardImage"));
        assertTrue(hand.takeLog(), hand.top() instanceof FlBroCenterSettingActivity);
    }

    @Test
    public void theCentreTakesTheBrokerOnlineOnceHisPriceIsSet() {
        // The empty receivePrice overrides the seed's 50, so the broker starts with no price set
        // and offline.
        String id = bro(",\"receivePrice\":\"\",\"onlineStatus\":\"0\"");
        // An open find order from another account, expected on the hall list both before and after
        // the broker goes online.
        server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找天丝斜纹\",\"buyAmount\":\"80\",\"buyUnit\":\"米\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_main");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"找天丝斜纹\"")));
        hand.tap("小哥中心");
        assertTrue(hand.describe(), hand.describe().contains("[tv_bro_status] \"休息中\""));
        // The result is discarded so that the toast check below sees only what the status tap
        // logs.
        hand.takeLog();
        hand.tap("ll_status");
        assertTrue(hand.takeLog().contains("toast: 请先去设置填写服务价格，再修改服务状态"));
        hand.tap("ll_price");
        hand.type("et_price", "50");
        hand.tap("tv_sure");
        assertTrue(hand.takeLog(), waitFor(() -> hand.describe().contains("[tv_bro_service_status] \"已设定\"")));
        hand.tap("ll_status");
        hand.tap("iv_accept"); // the mark beside 接单
        assertTrue(hand.takeLog(), waitFor(() -> hand.describe().contains("[tv_bro_status] \"接单中\"")));
        // The server record must hold onlineStatus 1, so the switch went through the server and
        // not only through the label.
        assertEquals(held(id).toString(), "1", held(id).getString("onlineStatus"));
        hand.tap("找布大厅"); // reloaded as the broker went online
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"找天丝斜纹\"")));
    }

    @Test
    public void aRejectedBrokerSeesWhyAndDetailsUnderAuditAreLocked() {
        bro(",\"authFlag\":\"2\",\"settleStep\":\"3\",\"auditReason\":\"身份证照片不清晰\"");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_register");
        // authFlag 2 with settleStep 3 puts the register pager on page 2, where the rejection
        // reason shows.
        assertTrue(hand.takeLog(), waitFor(() -> step() == 2));
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("驳回理由：身份证照片不清晰")));
        assertTrue(hand.describe(), hand.describe().contains("[tv_check] \"审核驳回\""));
        hand.back();
        // details changed and waiting for audit: the form shows so and sends nothing
        bro(",\"auditStatus\":\"3\",\"questionConfig\":{\"status\":\"1\"}");
        // A snapshot of every broker record, compared after the tap on 审核中 to show that nothing
        // was sent.
        String before = server.records("bro");
        hand.go("/findcloth/bro_main");
        hand.tap("小哥中心");
        hand.tap("ll_edit");
        hand.tap("ll_msg");
        assertTrue(hand.takeLog(), hand.top() instanceof FlBroCenterSetActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv] \"审核中\"")));
        hand.tap("审核中");
        // Lets any request the tap started finish before the comparison, so a late write would
        // still be caught.
        hand.settle();
        assertEquals(before, server.records("bro"));
    }

    @Test
    public void aBrokerOfTheOldFormSavesHisDetails() {
        String id = bro("");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_main");
        hand.tap("小哥中心");
        hand.tap("ll_edit");
        hand.tap("ll_msg"); // no test open: the old details form
        assertTrue(hand.takeLog(), hand.top() instanceof FlBroPersonalActivity);
        // The old form fills et_name with the nickName, not the realName.
        assertTrue(hand.describe(), hand.describe().contains("[et_name] \"三哥\""));
        hand.type("et_name", "三哥哥");
        hand.tap("tv_sure");
        assertTrue(hand.takeLog(), waitFor(() -> "三哥哥".equals(held(id).getString("nickName"))));
        JSONObject saved = held(id);
        assertEquals(saved.toString(), "6001", saved.getString("logoImg")); // the picture it had
    }

    @Test
    public void anAreaWithNoSampleAddressYetAsksForOne() {
        bro("");
        // A further work area gives the address wheel an item at index 2. This area has no sample
        // address, so saving must ask for one.
        String area = server.add("findArea", "{\"workCode\":\"003\",\"workArea\":\"杭州四季青\"}");
        try {
            assertEquals("ok", login("zhangsan", "Tex2024pass"));
            hand.go("/findcloth/bro_main");
            hand.tap("小哥中心");
            hand.tap("ll_edit");
            hand.tap("ll_msg");
            hand.tap("tv_address");
            ((com.midarel.uilib.view.wheel.WheelView) hand.find("wv")).setCurrentItem(2);
            // Wheel item 2 is expected to be the added area, as the label check below confirms.
            hand.tap("tv_sure");
            assertTrue(hand.takeLog(), hand.top() instanceof FlBroPersonalActivity);
            assertTrue(hand.describe(), hand.describe().contains("[tv_address] \"杭州四季青\""));
            hand.tap("tv_sure");
            assertTrue(hand.takeLog().contains("toast: 请选择样品接收地址"));
        } finally {
            server.remove("findArea", area);
        }
    }

    @Test
    public void theTestStepTakesTheScoreAndHandsItInForAudit() {
        // authFlag 0 with settleStep 2 opens the pager on page 1, the test step. questionConfig
        // count 10 is the number the page shows.
        String id = bro(",\"authFlag\":\"0\",\"settleStep\":\"2\",\"testValidCnt\":\"2\",\"questionConfig\":{\"status\":\"1\",\"count\":\"10\",\"score\":\"100\",\"time\":\"30\",\"answerCount\":\"2\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_register");
        assertTrue(hand.takeLog(), waitFor(() -> step() == 1));
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_num] \"共计 10 道题\"")));
        hand.tap("tv");
        // the exam page hands its score back through the bridge it is given
        android.webkit.WebView web = webViewIn(hand.top().getWindow().getDecorView());
        // The exam runs in a WebView, and its page reports the score by calling getBroScore on the
        // JavaScript interface registered as msAndroid. The test calls that method directly with
        // 90 instead of running the page.
        Object bridge = shadowOf(web).getJavascriptInterface("msAndroid");
        try {
            java.lang.reflect.Method score = bridge.getClass().getMethod("getBroScore", String.class);
            // getMethod finds only public methods; setAccessible still lets invoke reach one
            // declared on a non-public bridge class.
            score.setAccessible(true);
            score.invoke(bridge, "90");
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as a renamed method, fails the test rather than passing
            // unnoticed.
            throw new AssertionError(e);
        }
        // Lets whatever the bridge call posted run before the score label is read.
        hand.settle();
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_score2] \"90分\"")));
        hand.tap("tv_submit");
        assertTrue(hand.takeLog(), waitFor(() -> step() == 2));
        // Submitting advances the server record to settleStep 3, and the pager moves to page 2.
        assertEquals(held(id).toString(), "3", held(id).getString("settleStep"));
        assertTrue(hand.describe(), hand.describe().contains("资料审核中"));
    }

    @Test
    public void thePayStepOrdersTheBondAndLeavesItUnpaid() {
        bro(",\"authFlag\":\"0\",\"settleStep\":\"4\",\"prosetId\":\"7201\"");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_register");
        // the step orders the broker's bond, one of the plans the server offers
        assertTrue(hand.takeLog(), waitFor(() -> step() == 3 && server.records("charge").contains("\"title\":\"找布小哥保证金\"")));
        hand.settle();
        // the step's own pay button (the steps' header has a label of that id)
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) hand.top()).getSupportFragmentManager().getFragments()) {
            // tv_pay is looked up inside the step fragment's own view, because the header also has
            // a view with that id that a search from the activity could find first.
            if (f instanceof FlRegisterStep4Fragment) hand.tap(view(f.getView(), "tv_pay"));
        }
        hand.settle();
        assertTrue(hand.takeLog(), hand.top() instanceof FlRegisterPayActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_amount] \"¥500\"")));
        hand.tap("rl_apliy_pay");
        hand.tap("btn_go_pay");
        // Pay is refused with this toast until the protocol is ticked.
        assertTrue(hand.takeLog().contains("toast: 请先查阅并认同《找布小哥入驻协议》~"));
        hand.tap("img_protocol");
        hand.tap("btn_go_pay");
        String log = hand.takeLog();
        // With no Alipay app on the device, payment stops at this toast and the bond stays unpaid.
        assertTrue(log, log.contains("toast: 您的手机未安装支付宝～"));
        hand.back();
        hand.settle();
        // Going back from the pay screen leaves the pager on the same pay step, page 3.
        assertTrue(hand.takeLog(), step() == 3);
    }

    @Test
    public void aNewBrokerAgreesToTheIntroBeforeTheDetailsForm() {
        // Changes the shared platform setting record in place rather than adding a record.
        server.change("broSetting", "1", "{\"questionConfig\":{\"status\":\"0\"}}"); // the platform's online test is closed
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/main");
        hand.tap("我的");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_xgzb] \"小哥入驻\"")));
        hand.tap("ll_xgzb_buyer");
        assertTrue(hand.takeLog(), hand.top() instanceof FLBroServiceIntroActivity);
        assertEquals(FLBroServiceIntroActivity.URL, pageOf(hand.top().getWindow().getDecorView()));
        hand.settle();
        hand.tap("tv_ok");
        // Continuing is refused until img_tick is ticked.
        assertTrue(hand.takeLog().contains("toast: 请阅读并同意相关协议！"));
        hand.tap("img_tick");
        hand.tap("tv_ok");
        // With the online test closed, agreeing leads straight to the old details form.
        assertTrue(hand.takeLog(), hand.top() instanceof FlBroPersonalActivity);
    }

    @Test
    public void theBrokersCollectedAndAllBrokersAreListed() {
        String id = bro(",\"onlineStatus\":1");
        // A collect record from the buyer's account that points at the new broker's id, so that
        // broker appears on the buyer's collected list.
        server.add("collect", "{\"accountId\":\"1002\",\"fromId\":\"" + id + "\"}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/findcloth/send_main_index");
        hand.tap("rl_tab_mine");
        hand.tap("ll_collect");
        assertTrue(hand.takeLog(), hand.top() instanceof FlMyCollectBroListActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_name] \"三哥\"")));
        assertTrue(hand.describe(), hand.describe().contains("[tv_price] \"¥50/单\"") && !hand.describe().contains("iv_no_order"));
        hand.swipe("rv", "down"); // pulled down, the list starts again from its first page
        hand.settle();
        assertTrue(hand.describe(), hand.describe().contains("[tv_name] \"三哥\""));
        hand.takeLog();
        hand.tap("iv_done"); // 下单: an order sent to him
        String log = hand.takeLog();
        assertTrue(log, log.contains("open com.cn.elvilix.findcloth.activity.FlSendOrderStepOneActivityV2"));
        hand.back();
        // the list of all brokers (the home's last broker cell opens it)
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), FLMoreBroListActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The activity is started from the application context, which is not an activity, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        hand.settle();
        assertTrue(hand.takeLog(), hand.top() instanceof FLMoreBroListActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_name] \"柯桥王哥\"")));
        // by the service fee, lowest first; then those of the use picked
        hand.tap("服务费");
        hand.tap("升序");
        // (?s) lets . match across line breaks. The pattern needs the fees in rising order, each
        // one followed by its broker's name.
        assertTrue(hand.describe(), waitFor(() -> hand.describe().matches("(?s).*¥25/单.*柯桥王哥.*¥28/单.*面料孙哥.*¥32/单.*快找许哥.*")));
        hand.tap("用途");
        // its letter bar moves the list to the uses of the letter touched: Y (the 25th of 26), the last; then L
        android.graphics.Rect bar = com.midarel.tnc.AppHand.onScreen(hand.find("slideBar"));
        // Treats the bar as 26 equal slots: slot k spans (k-1)/26 to k/26 of the height, so its
        // middle is at (2k-1)/52. For Y, k = 25 gives 49/52.
        hand.tap(bar.centerX() + " " + (bar.top + bar.height() * 49 / 52));
        // The trailing newline ends the match right after Y, so a longer title would fail.
        assertTrue(hand.describe(), hand.describe().contains("[title] \"Y\"\n"));
        // 23/52 is the middle of slot 12, the letter L.
        hand.tap(bar.centerX() + " " + (bar.top + bar.height() * 23 / 52));
        hand.tap("连衣裙");
        hand.tap("确定");
        // Under the chosen use one broker drops out while another stays, and the empty-list image
        // must not show.
        assertTrue(hand.describe(), waitFor(() -> !hand.describe().contains("面料孙哥")) && hand.describe().contains("[tv_name] \"柯桥王哥\"") && !hand.describe().contains("iv_no_order"));
        hand.takeLog();
        hand.tap("iv_done"); // 下单 to 柯桥王哥
        assertTrue(hand.takeLog().contains("open com.cn.elvilix.findcloth.activity.FlSendOrderStepOneActivityV2"));
    }

    @Test
    public void theCentreShowsTheBrokersNumberAndOpensTheServiceChat() {
        bro("");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_main");
        hand.tap("小哥中心");
        hand.tap("iv_auth");
        // The regex accepts any number, since the broker's number is assigned by the server.
        assertTrue(hand.describe(), hand.describe().matches("(?s).*\\[tv_num\\] \"您是第 \\d+ 号小哥\".*"));
        hand.tap("iv_close");
        hand.tap("ll_service");
        // The service chat must receive the service account as its account extra.
        assertEquals(hand.takeLog(), "u1009", hand.top().getIntent().getStringExtra("account"));
    }

    @Test
    public void theBrokersWebPagesLoad() {
        bro("");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_main");
        hand.tap("我的订单");
        // The orders page must load exactly this address.
        assertTrue(hand.describe(), waitFor(() -> "https://m.findcloth-app.example/findcloth/workerOrderList".equals(pageOf(hand.top().getWindow().getDecorView()))));
        // a link to a broker's page (a push, a message) opens it on the broker's web screen
        android.os.Bundle b = new android.os.Bundle();
        b.putString("url", "https://m.app.example/findcloth/worker/card");
        com.midarel.route.arouter.ARouterHelper.build("/findcloth/web_bro").with(b).navigation();
        hand.settle();
        assertTrue(hand.takeLog(), hand.top() instanceof FlBroWebViewActivity);
        // The broker web screen must load the url extra exactly as given.
        assertEquals("https://m.app.example/findcloth/worker/card", pageOf(hand.top().getWindow().getDecorView()));
    }
}
