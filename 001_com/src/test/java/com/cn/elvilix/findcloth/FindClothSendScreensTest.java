/*
 * Checks the screens around find-cloth orders through the app and the in-test server: the sender's
 * hall and mine-tab counts, the order rows and their buttons, paying, invoices, a broker's
 * categories, the market's find-cloth tab and the quote lists. Each test seeds records with
 * server.add and signs in. It then opens a screen by route, by hand.go, or by start, which
 * launches an activity class directly. Assertions read hand.describe(), a text dump with entries
 * such as [id] "text", and rowOf cuts that dump down to one order's row. Records stay on the
 * server across tests, so one test removes the ones that would change its counts.
 */
package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.findcloth.activity.FLInputOrderListActivity;
import com.cn.elvilix.findcloth.activity.FLSendOrderStepTwoCouponActivity;
import com.cn.elvilix.findcloth.activity.FLWebViewActivity;
import com.cn.elvilix.findcloth.activity.FlCategoryAndUseActivity;
import com.cn.elvilix.findcloth.activity.FlInvoiceDetailOrderListActivity;
import com.cn.elvilix.findcloth.activity.FlPurchaseOrderDetailForSupportQuoteActivity;
import com.cn.elvilix.findcloth.activity.FlQuoteDetailActivity;
import com.cn.elvilix.findcloth.ui.pay.FlUnionPayActivity;
import com.midarel.appcommon.ui.search.activity.MyQuoteListActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The screens around a sender's find-cloth orders: home, mine, orders, pay, invoices, and my quotes on orders. */
public class FindClothSendScreensTest extends AppJobTest {

    /**
     * start is used for screens opened by class rather than by route.
     */
    private void start(Class<?> screen) {
        // The application context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // settle lets the new activity come up before the caller reads it.
        hand.settle();
    }

    @Test
    public void aQuoteOnAFindClothOrderIsInMyOrderQuotesOnlyAndOpensItsDetail() {
        // tradeImageNum is empty here, so any pictures on the quote detail belong to the quote.
        String orderId = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeImageNum\":\"\",\"validDate\":\"72\",\"tradeContent\":\"找真丝双绉\",\"buyAmount\":\"50\",\"buyUnit\":\"米\",\"findWorkArea\":\"柯桥\"}");
        // The two image records' ids are joined by a comma, the form that supplierImageNum takes
        // below.
        String pictures = server.add("image", "{\"url\":\"https://img.example/quote/silk-1.jpg\"}") + "," + server.add("image", "{\"url\":\"https://img.example/quote/silk-2.jpg\"}");
        server.add("findQuote", "{\"accountId\":\"1001\",\"findOrderId\":\"" + orderId + "\",\"remark\":\"真丝双绉现货，45元一米\",\"supplierImageNum\":\"" + pictures + "\","
                + "\"supplierName\":\"张三\",\"compName\":\"绍兴华纺织造有限公司\",\"compAddress\":\"柯桥东市场1号\",\"supplierMobile\":\"13800000001\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        // "my quotes" of the mine tab: the purchase quotes first, the order quotes on the second tab
        start(MyQuoteListActivity.class);
        // The first tab shows purchase quotes, so the order's quote must be absent until 抢单报价 is
        // tapped.
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("求购全棉府绸 2000米")));
        assertTrue(hand.describe(), !hand.describe().contains("找真丝双绉"));
        hand.tap("抢单报价");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("找真丝双绉")));
        hand.tap("找真丝双绉");
        assertTrue(hand.takeLog(), hand.top() instanceof FlQuoteDetailActivity);
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("真丝双绉现货，45元一米")));
        String s = hand.describe();
        // The detail must show both the order's fields (title, 50米) and the quote's contact
        // fields.
        assertTrue(s, s.contains("柯桥东市场1号") && s.contains("找真丝双绉") && s.contains("50米")
                && s.contains("\"联系人\"") && s.contains("[tvQuoteNameValue] \"张三\"") && s.contains("[tvQuotePhoneValue] \"13800000001\""));
        // its pictures, each opens big
        hand.tap(((android.view.ViewGroup) view(hand.top(), "llImgs")).getChildAt(2));
        assertTrue(hand.takeLog() + hand.describe(), hand.describe().contains("[tv_main_video_num] \"2/2\""));
        hand.tap("img_main_video_close");
        // Once closed, the viewer's counter is gone from the screen.
        assertTrue(hand.describe(), !hand.describe().contains("tv_main_video_num"));
    }

    @Test
    public void anotherUsersOrderQuotesAreNotInMine() {
        String orderId = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeImageNum\":\"\",\"validDate\":\"72\",\"tradeContent\":\"找醋酸缎面\",\"buyAmount\":\"40\",\"buyUnit\":\"米\"}");
        server.add("findQuote", "{\"accountId\":\"1001\",\"findOrderId\":\"" + orderId + "\",\"remark\":\"醋酸缎面现货\"}");
        // The quote belongs to account 1001 and the signed-in user is lisi, so the second tab must
        // show its empty message and not the order.
        assertEquals("ok", login("lisi", "Buy2024pass"));
        start(MyQuoteListActivity.class);
        hand.tap("抢单报价");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("您还没有给采购商报价过")));
        assertTrue(hand.describe(), !hand.describe().contains("找醋酸缎面"));
    }

    @Test
    public void theSendersHomeShowsTheBrokersAndItsMineTabCountsMyOrdersByProgress() {
        // Orders of account 1001 left by other tests are removed first, because the counts below
        // are exact.
        for (Object o : JSON.parseArray(server.records("findOrder"))) { // none of mine from other tests
            if ("1001".equals(((JSONObject) o).getString("accountId"))) server.remove("findOrder", ((JSONObject) o).getString("findOrderId"));
        }
        server.add("bro", "{\"accountId\":\"1001\",\"nickName\":\"王找布\",\"workAreaBrief\":\"柯桥\"}");
        // One order in each of four states, so each of the matching counts on the mine tab reads
        // 1单.
        for (String t : new String[]{"to_be_matched", "to_be_confirmed", "to_be_payed", "to_be_judged"}) {
            server.add("findOrder", "{\"accountId\":\"1001\",\"tradeImageNum\":\"\",\"validDate\":\"72\",\"tradeContent\":\"找牛仔布\",\"goodPrice\":\"50\",\"buyAmount\":\"100\",\"buyUnit\":\"米\",\"processType\":\"" + t + "\"}");
        }
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/send_main_index");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("柯桥王哥")));
        // the hall's banner, its notice, the newest order sent in its ticker and the seed's brokers
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_action] \"发布了找布：找牛仔布\"")));
        String hall = hand.describe();
        assertTrue(hall, hall.contains("[image] (image, tap)") && hall.contains("[tv_notice] \"找布服务费30元一单，找不到不收费\"") && hall.contains("柯桥王哥"));
        // a certified broker who is offline takes no order: his 找布 opens no order form (the tap reaches his cell: his page)
        hand.takeLog();
        // The tap finds the broker's name view, climbs to its parent cell and taps the
        // iv_find_cloth inside that cell.
        hand.tap(((android.view.View) hand.find("中大刘哥").getParent()).findViewById(R.id.iv_find_cloth));
        String log = hand.takeLog();
        // The check passes only if the log names no step-one activity.
        assertTrue(log, !log.contains("FlSendOrderStepOneActivityV2"));
        hand.back();
        // and one past its time, still waiting to be matched as it was sent: it is over, counted and listed as cancelled
        String over = server.add("findOrder", "{\"accountId\":\"1001\",\"tradeImageNum\":\"\",\"validDate\":\"72\",\"tradeContent\":\"找过期府绸\",\"goodPrice\":\"50\",\"buyAmount\":\"100\",\"buyUnit\":\"米\","
                + "\"processType\":\"to_be_matched\",\"invalidTime\":" + (System.currentTimeMillis() - 3600_000L) + "}");
        try {
            hand.tap("rl_tab_mine");
            // 5单 is the four seeded states plus the expired order.
            assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("[tv_all_send] \"5单\"")));
            String s = hand.describe();
            assertTrue(s, s.contains("[tv_finding] \"1单\"") && s.contains("[tv_snathing] \"1单\"") && s.contains("[tv_unpay] \"1单\"") && s.contains("[tv_all_done] \"1单\"")
                    && s.contains("[tv_cancel] \"1单\"") && s.contains("13800000001"));
            hand.tap("rl_tab_order");
            assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"找过期府绸\"\n") && hand.describe().contains("[tv_status] \"已取消\"\n")));
            hand.tap("待匹配");
            assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_status] \"待匹配\"\n")));
            assertTrue(hand.describe(), !hand.describe().contains("[tv_title] \"找过期府绸\"\n")); // not on this tab (the 全部 tab beside it is off screen)
            // the orders tab's 已完成 lists the paid one, waiting to be judged
            hand.tap("已完成");
            assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_evaluate] \"评价\"\n")));
        } finally {
            // The finally block also runs when an assertion fails, so the expired order never
            // stays on the server to change later tests' counts.
            server.remove("findOrder", over); // the server outlives the test
        }
        // the home's share icon opens the share panel
        hand.tap("rl_tab_main");
        // Child 1 of the toolbar's menu container is the share icon.
        hand.tap(((android.view.ViewGroup) hand.find("ttb_ll_menu")).getChildAt(1));
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.find("朋友圈") != null));
    }

    @Test
    public void confirmingAnOrderFoundOpensItsPayAndTheOrderStaysUnpaid() {
        String picture = server.add("image", "{\"url\":\"https://img.example/find/linen.jpg\"}");
        // The order is to_be_payed with goodPrice 120 and orderNo ZB9001. The orders tab, the
        // dialog and the pay screen must all show the price, and the pay screen must also show the
        // number.
        String id = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeImageNum\":\"" + picture + "\",\"validDate\":\"72\",\"tradeContent\":\"找亚麻平纹\",\"buyAmount\":\"30\",\"buyUnit\":\"米\","
                + "\"processType\":\"to_be_payed\",\"goodPrice\":\"120\",\"orderNo\":\"ZB9001\"}");
        server.add("findQuote", "{\"accountId\":\"1001\",\"findOrderId\":\"" + id + "\",\"remark\":\"亚麻平纹现货\"}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/findcloth/send_main_index");
        hand.tap("rl_tab_order");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("找亚麻平纹")));
        assertTrue(hand.describe(), hand.describe().contains("\"应付金额：\"") && hand.describe().contains("[tv_price] \"¥120\""));
        // found, to be paid: its buttons (the newest order, on top) are to confirm and pay and to see it, no more to cancel it
        String row = rowOf(hand.describe(), "找亚麻平纹");
        // A found order offers confirm-and-pay and details, but no cancel. Compare the
        // to-be-matched row checked in anOrderInMyListOpensItsDetailPage.
        assertTrue(row, row.contains("[tv_sure] \"确认找到\"") && row.contains("[tv_watch] \"查看详情\"") && !row.contains("[tv_cancel]"));
        hand.tap("tv_sure");
        // The dialog names the price. A background on tv_title's parent shows that the dialog is
        // drawn on a card.
        assertTrue(hand.takeLog() + hand.describe(), hand.describe().contains("确认找到，支付 ¥ 120") && hand.describe().contains("[tv_no] \"取消\"")
                && ((android.view.View) hand.find("tv_title").getParent()).getBackground() != null); // on its card, over the list
        hand.tap("去支付");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.top() instanceof FlUnionPayActivity));
        String s = hand.describe();
        assertTrue(s, s.contains("¥120") && s.contains("订单编号：ZB9001"));
        String order = server.records("findOrder");
        // Opening the pay screen changes nothing on the server: the order is still to_be_payed.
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
        // The first cell of the picker offers input, which lists my purchases instead of taking a
        // picture.
        hand.tap(cells.getChildAt(0));
        hand.settle();
        hand.tap("input");
        assertTrue(hand.takeLog(), hand.top() instanceof FLInputOrderListActivity);
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("采购雪纺面料")));
        hand.tap("采购雪纺面料 500米");
        hand.tap("确定");
        // Two 确定 taps have a 700 ms settle between them. Afterwards the step-one form must hold
        // the picked purchase's text.
        hand.settle(700);
        hand.tap("确定");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("75D雪纺，小碎花印花，急单")));
    }

    @Test
    public void anOrderInMyListOpensItsDetailPage() {
        String id = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeImageNum\":\"\",\"validDate\":\"72\",\"tradeContent\":\"找灯芯绒条纹\",\"buyAmount\":\"60\",\"buyUnit\":\"米\"}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/findcloth/send_main_index");
        hand.tap("rl_tab_order");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("找灯芯绒条纹")));
        String row = rowOf(hand.describe(), "找灯芯绒条纹"); // still to be matched: it can be cancelled or confirmed found
        assertTrue(row, row.contains("[tv_cancel] \"取消订单\"") && row.contains("[tv_sure] \"确认找到\"") && row.contains("[tv_watch] \"查看详情\""));
        hand.tap("找灯芯绒条纹");
        assertTrue(hand.takeLog(), hand.top() instanceof FLWebViewActivity);
        // pageOf reads the page that the web screen loaded, and its address must carry this
        // order's id as findOrderId.
        String page = pageOf(hand.top().getWindow().getDecorView());
        assertTrue(page, page != null && page.contains("buyerOrderDetail?findOrderId=" + id));
    }

    /** The row of my find-cloth orders titled {@code title}, up to the next row's title. */
    private static String rowOf(String screen, String title) {
        // Example: for a screen holding [tv_title] "A" … [tv_title] "B" …, rowOf(screen, "A")
        // returns the text from A's entry up to B's. If A has no later title, the row runs to the
        // end of the screen. If A is absent, the result is the empty string.
        int at = screen.indexOf("[tv_title] \"" + title), next = screen.indexOf("[tv_title]", at + 1);
        return at < 0 ? "" : screen.substring(at, next < 0 ? screen.length() : next);
    }

    @Test
    public void anIssuedInvoiceListsItsOrdersOnly() {
        // Both orders share this completed template and differ only in price and title.
        String order = "{\"accountId\":\"1001\",\"tradeImageNum\":\"\",\"validDate\":\"72\",\"buyAmount\":\"20\",\"buyUnit\":\"米\",\"processType\":\"completed\",";
        server.add("findOrder", order + "\"goodPrice\":\"88\",\"tradeContent\":\"找府绸待开票\"}");
        String invoiced = server.add("findOrder", order + "\"goodPrice\":\"66\",\"tradeContent\":\"找灯芯绒已开票\"}");
        // Only the second order's id goes into the issue's refIds, so the invoice's order list
        // must show it and not the first.
        String issue = server.add("issue", "{\"accountId\":\"1001\",\"invoiceBusiCode\":\"findOrder\",\"refIds\":\"" + invoiced + "\",\"invoiceAmount\":\"66\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        Bundle b = new Bundle();
        b.putString("invoiceIssueId", issue);
        ARouter.getInstance().build("/invoice/invoice_detail").with(b).navigation();
        hand.settle();
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("1张发票")));
        // The tap's return value is added to the failure message.
        String t = hand.tap("tvOrderDetail");
        assertTrue(t + hand.takeLog() + hand.describe(), hand.top() instanceof FlInvoiceDetailOrderListActivity);
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("找灯芯绒已开票")));
        assertTrue(hand.describe(), !hand.describe().contains("找府绸待开票"));
    }

    @Test
    public void categoriesPickedFromTheListFillABrokersProfile() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_personal");
        hand.tap("ll_category");
        assertTrue(hand.takeLog(), hand.top() instanceof FlCategoryAndUseActivity);
        // The list must show categories such as 牛仔布.
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("牛仔布")));
        assertTrue(hand.describe(), !hand.describe().contains("连衣裙")); // a use, not a category
        hand.tap("牛仔布");
        hand.tap("tv_sure");
        // The picked category fills et_category when the list closes.
        assertTrue(hand.takeLog() + hand.describe(), hand.describe().contains("[et_category] \"牛仔布\""));
    }

    @Test
    public void theMarketsFindClothTabListsTheOrdersAndOpensOneToQuote() {
        // The video record's id becomes aliyunVideoId, which gives the detail its 视频 entry.
        String video = server.add("video", "{\"accountId\":\"1002\"}"), picture = server.add("image", "{\"url\":\"https://img.example/find/drill.jpg\"}");
        server.add("findOrder", "{\"accountId\":\"1002\",\"tradeImageNum\":\"" + picture + "\",\"validDate\":\"72\",\"tradeContent\":\"找涤棉工装布\",\"buyAmount\":\"300\",\"buyUnit\":\"米\",\"aliyunVideoId\":\"" + video + "\"}");
        // This cancelled order must stay out of the market list.
        server.add("findOrder", "{\"accountId\":\"1002\",\"tradeImageNum\":\"\",\"validDate\":\"72\",\"tradeContent\":\"找已取消的府绸\",\"buyAmount\":\"30\",\"buyUnit\":\"米\",\"processType\":\"canceled\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        Bundle b = new Bundle();
        b.putInt("index", 2); // as my empty order-quote list opens the purchase market
        ARouter.getInstance().build("/activity_main_common/purchase_sub").with(b).navigation();
        hand.settle();
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("找涤棉工装布")));
        assertTrue(hand.describe(), !hand.describe().contains("找已取消的府绸")); // a cancelled order is offered to none
        hand.tap("找涤棉工装布");
        assertTrue(hand.takeLog(), hand.top() instanceof FlPurchaseOrderDetailForSupportQuoteActivity);
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("找涤棉工装布") && hand.describe().contains("[tvQuote]")));
        // With no quotes on the order yet, the button reads 我要报价(0/3).
        assertTrue(hand.describe(), hand.describe().contains("[tvQuote] \"我要报价(0/3)\""));
        assertTrue(hand.describe(), hand.describe().contains("[tv_video] \"视频\"")); // its video, beside its pictures
        // iv_share opens the same share panel as the home's menu icon.
        hand.tap("iv_share");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.find("朋友圈") != null));
        hand.back();
        // ⋯'s 找布客服 opens the platform's service chat
        hand.tap("iv_more");
        hand.tap("img_pop_menu_service");
        // The service chat opened from the ⋯ menu must carry account u1009 in its intent.
        assertEquals(hand.takeLog(), "u1009", hand.top().getIntent().getStringExtra("account"));
    }

    @Test
    public void stepTwoOffersMyCouponsThatHaveNotExpired() throws java.io.IOException {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        // stepOne comes from FindClothOrderJobTest and ends with step two on top.
        FindClothOrderJobTest.stepOne(hand, "找莫代尔汗布，白色", "100");
        // The tap sits inside the wait, so ll_system_yh is tapped again on each poll until the
        // coupon screen opens.
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> {
            hand.tap("ll_system_yh");
            return hand.top() instanceof FLSendOrderStepTwoCouponActivity;
        }));
        String s = hand.describe();
        androidx.recyclerview.widget.RecyclerView coupons = view(hand.top(), "rv");
        // An unexpired coupon must be listed, and the one named 新人体验券 must not be.
        assertTrue(hand.takeLog() + s, s.contains("找布服务立减券") && !s.contains("新人体验券")); // the third has expired (and one may have been used by an order here before)
        // The count is checked as at least two rather than exactly, since earlier orders may have
        // used a coupon.
        assertTrue(s, coupons.getAdapter().getItemCount() >= 2 && s.contains("[tv_sure] \"确定\"")); // each one a row, on the screen
    }
}
