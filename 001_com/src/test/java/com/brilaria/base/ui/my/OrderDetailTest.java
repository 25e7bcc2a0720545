/*
 * Drives an order's detail screen for buyer and seller against the test server, then checks the
 * order records it leaves behind. order() adds orders straight to the server in a chosen status;
 * orderFromCart() places them through the cart and leaves the buyer signed in. held() then reads
 * back one order's stored record. Tests switch accounts with signIn or signInSeller before each
 * openDetail, whose userType extra picks the buyer's view (1) or the seller's (2). Covered are
 * shipping, cancelling and its effect on stock, paying, editing price and freight, confirming an
 * order whose freight is agreed later, and the refund form's received-goods question.
 */
package com.brilaria.base.ui.my;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.brilaria.base.ui.flow.OrderConfirmDeliverActivity;
import com.brilaria.base.ui.pay.TradeUnionPayActivity;
import com.midarel.comp.CompanyTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order's detail, as the buyer's and the seller's order lists open it, and what each does there. */
public class OrderDetailTest extends CompanyTestBase {

    /** An order of lisi's from zhangsan's shop in that state. */
    private static String order(String status) {
        // The id comes back from server.add, so orderNo cannot be in the body and is set to the
        // same value just after. Each order has one product line of 100 at 4.50, 450.00 in all,
        // with no discount or coupon.
        String id = server.add("order", "{\"accountId\":\"1002\",\"companyId\":\"2001\",\"compName\":\"绍兴华纺织造有限公司\","
                + "\"finalPrice\":\"450.00\",\"totalPrice\":\"450.00\",\"productDiscount\":\"0.00\",\"couponAmount\":\"0.00\",\"orderStatus\":\"" + status + "\",\"goodStatus\":\"0\","
                + "\"payChannel\":\"unionpay\",\"isCompany\":\"1\",\"isTrade\":\"0\",\"productList\":[{\"productId\":\"3003\","
                + "\"productName\":\"雪纺印花 75D\",\"price\":\"4.50\",\"productNumber\":\"100\",\"unit\":\"米\",\"isPrivate\":\"0\","
                + "\"goodsType\":\"big_goods\"}]}");
        server.change("order", id, "{\"orderNo\":\"" + id + "\"}");
        return id;
    }

    /**
     * userType 1 opens the buyer's view and 2 the seller's; the tests sign in as the matching
     * account first.
     */
    private void openDetail(String orderId, int userType) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyTradeDetailActivity.class);
        i.putExtra("orderId", orderId);
        i.putExtra("userType", userType);
        open(i);
    }

    /**
     * Parses the server's order records as a fastjson array and returns the record whose orderId
     * matches, as JSON text. With no match it returns an empty string, so any contains check on it
     * fails.
     */
    private String held(String orderId) {
        for (Object o : com.alibaba.fastjson.JSON.parseArray(server.records("order"))) {
            com.alibaba.fastjson.JSONObject r = (com.alibaba.fastjson.JSONObject) o;
            if (orderId.equals(r.getString("orderId"))) return r.toJSONString();
        }
        return "";
    }

    @Test
    public void sellerShipsAnOrderWithItsWaybill() {
        String id = order("wait_for_send");
        signInSeller();
        openDetail(id, 2);
        assertTrue(screen(), shows("雪纺印花 75D") && shows("李四"));
        hand.tap("btn_order_deliver");
        assertTrue(screen(), hand.top() instanceof OrderConfirmDeliverActivity);
        typeOnPage("ed_logistic_com", "中通快递");
        typeOnPage("ed_logistic_num_input", "ZT7788990011");
        tapOnPage("bt_commit_logistic_input");
        // Given a courier name and a waybill, the order must move from wait_for_send to
        // wait_for_receive, and the ship record must keep both values.
        assertTrue(held(id), held(id).contains("\"orderStatus\":\"wait_for_receive\""));
        String ship = server.records("ship");
        assertTrue(ship, ship.contains("ZT7788990011") && ship.contains("中通快递"));
    }

    /** An order placed from the cart and paid: its refund form asks 已收到货 / 未收到货 only once the seller has shipped it. */
    @Test
    public void theRefundFormAsksWhetherTheGoodsCameOnlyOnceShipped() {
        String id = orderFromCart();
        server.change("order", id, "{\"orderStatus\":\"wait_for_send\"}"); // paid (UnionPay pays nothing here)
        openDetail(id, 1);
        hand.tap("btn_order_refund");
        // Before shipping, the refund form is open (its amount field shows) but offers no
        // received-goods choice.
        assertTrue(screen(), shows("ed_availRefund") && !shows("未收到货"));
        signInSeller();
        openDetail(id, 2);
        hand.tap("btn_order_deliver");
        typeOnPage("ed_logistic_com", "中通快递");
        typeOnPage("ed_logistic_num_input", "ZT7788990012");
        tapOnPage("bt_commit_logistic_input");
        // Back as the buyer after the seller has shipped; the same order's refund form must now
        // offer both answers.
        signIn("lisi", "Buy2024pass");
        openDetail(id, 1);
        hand.tap("btn_order_refund");
        assertTrue(screen(), shows("未收到货") && shows("已收到货"));
    }

    @Test
    public void shippingWithoutAWaybillIsRefused() {
        String id = order("wait_for_send");
        signInSeller();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmDeliverActivity.class);
        i.putExtra("orderId", id);
        open(i);
        typeOnPage("ed_logistic_com", "中通快递");
        pause(); // the button takes no tap within 1.5 s of the last (an earlier test's)
        // Drains the log so the read after the tap holds the prompt alone.
        hand.takeLog();
        tapOnPage("bt_commit_logistic_input");
        String log = hand.takeLog();
        assertTrue(log, log.contains("物流单号不能为空"));
        assertTrue(held(id), held(id).contains("\"orderStatus\":\"wait_for_send\""));
    }

    /** The stock a product's 立即购买 sheet reads before a spec is picked. */
    private String stockOnSheet(String productId) {
        open("/activity_product/detail", "id", productId);
        hand.tap("ll_buy_now");
        // The screen dump lists the field as [stock_number] followed by its quoted text, which is
        // returned with its unit, e.g. 800包. If the field is not found, the whole dump is
        // returned, so a failing assertEquals shows what the screen held.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[stock_number\\] \"([^\"]*)\"").matcher(screen());
        return m.find() ? m.group(1) : screen();
    }

    /** An order made as the seed's are took nothing from 雪纺印花's stock: its cancel gives nothing back. */
    @Test
    public void buyerCancelsAnUnpaidOrder() {
        String id = order("wait_for_pay");
        signIn("lisi", "Buy2024pass");
        // Read before the order is opened so that the figure after the cancel can be compared with
        // it.
        String stock = stockOnSheet("3003");
        openDetail(id, 1);
        assertTrue(screen(), shows("雪纺印花 75D") && shows("绍兴华纺织造有限公司"));
        hand.tap("btn_order_cancel");
        assertTrue(held(id), held(id).contains("\"orderStatus\":\"canceled\""));
        assertEquals(stock, stockOnSheet("3003"));
    }

    /** 120 米 of a product with 库存 5000米 ordered from its page: its sheet then holds 4880米, and the order cancelled gives them back. */
    @Test
    public void anOrderTakesItsAmountFromTheStockAndItsCancelGivesItBack() {
        // A fresh product with stock 5000 and a default delivery address are added so the sheet
        // starts from a known figure and the order has an address; the finally block removes both.
        String id = server.add("product", "{\"title\":\"涤纶春亚纺 190T\",\"price\":\"3.00\",\"unit\":\"米\",\"minAmount\":\"1\",\"companyId\":\"2001\",\"companyName\":\"绍兴华纺织造有限公司\",\"accountId\":\"1001\",\"stock\":\"5000\",\"freightType\":\"1\"}");
        String address = server.add("delivery", "{\"accountId\":\"1002\",\"realName\":\"李四\",\"mobile\":\"13800000002\",\"province\":\"广东省\",\"city\":\"广州市\",\"address\":\"新港中路88号\",\"isDefault\":\"1\"}");
        // Stays null until the order is placed, so the finally block removes an order only if one
        // was made.
        String order = null;
        try {
            signIn("lisi", "Buy2024pass");
            open("/activity_product/detail", "id", id);
            hand.tap("ll_buy_now");
            assertTrue(screen(), screen().contains("[stock_number] \"5000米\""));
            hand.type("sku_amount", "120");
            hand.tap("sku_ok");
            hand.tap("place_order");
            com.alibaba.fastjson.JSONArray orders = com.alibaba.fastjson.JSON.parseArray(server.records("order"));
            // The last order record is taken as the one just placed, which relies on the server
            // appending records in the order they are made.
            order = orders.getJSONObject(orders.size() - 1).getString("orderId");
            open("/activity_product/detail", "id", id);
            hand.tap("ll_buy_now");
            // 5000 − 120 = 4880: placing the order takes its amount from the product's stock
            // straight away, with the order still unpaid.
            assertTrue(screen(), screen().contains("[stock_number] \"4880米\""));
            openDetail(order, 1);
            hand.tap("btn_order_cancel");
            assertTrue(held(order), held(order).contains("\"orderStatus\":\"canceled\""));
            open("/activity_product/detail", "id", id);
            hand.tap("ll_buy_now");
            // Once the order is cancelled, the 120 come back and the sheet reads 5000米 again.
            assertTrue(screen(), screen().contains("[stock_number] \"5000米\""));
        } finally {
            if (order != null) server.remove("order", order);
            server.remove("delivery", address);
            server.remove("product", id);
        }
    }

    /** A product with specs of 300 and 500 包 (库存 800包): 40 of the 300 ordered take its sheet to 760包, and the order cancelled gives them back. */
    @Test
    public void aSpecsOrderTakesItsAmountFromTheProductsStockToo() {
        // Two specs with skuStock 500 and 300 under a product stock of 800, which is their sum;
        // the second spec, 25kg包 at 90.00, is the one ordered below.
        String id = server.add("product", "{\"title\":\"精梳棉纱 80支\",\"price\":\"20.00\",\"unit\":\"包\",\"companyId\":\"2001\",\"companyName\":\"绍兴华纺织造有限公司\",\"accountId\":\"1001\",\"stock\":\"800\",\"priceType\":\"2\",\"freightType\":\"1\","
                + "\"skuMoneyList\":[{\"propertiesName\":\"7401:740101:包装:5kg包;\",\"skuPrice\":\"20.00\",\"skuStock\":\"500\"},{\"propertiesName\":\"7401:740102:包装:25kg包;\",\"skuPrice\":\"90.00\",\"skuStock\":\"300\"}]}");
        String address = server.add("delivery", "{\"accountId\":\"1002\",\"realName\":\"李四\",\"mobile\":\"13800000002\",\"province\":\"广东省\",\"city\":\"广州市\",\"address\":\"新港中路88号\",\"isDefault\":\"1\"}");
        String order = null;
        try {
            signIn("lisi", "Buy2024pass");
            assertEquals("800包", stockOnSheet(id));
            // With the 25kg包 spec picked, 40 are ordered, and the product's figure must drop to
            // 800 − 40 = 760.
            hand.tap("25kg包");
            hand.type("sku_amount", "40");
            hand.tap("sku_ok");
            hand.tap("place_order");
            com.alibaba.fastjson.JSONArray orders = com.alibaba.fastjson.JSON.parseArray(server.records("order"));
            order = orders.getJSONObject(orders.size() - 1).getString("orderId");
            assertEquals("760包", stockOnSheet(id));
            openDetail(order, 1);
            hand.tap("btn_order_cancel");
            // The cancel must bring the product's figure back to 800.
            assertEquals("800包", stockOnSheet(id));
        } finally {
            if (order != null) server.remove("order", order);
            server.remove("delivery", address);
            server.remove("product", id);
        }
    }

    @Test
    public void orderPaidThroughUnionPayStaysUnpaid() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Registers a package of this name with Robolectric's shadow package manager, so lookups
        // for it from the app find it installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        String id = order("wait_for_pay");
        signIn("lisi", "Buy2024pass");
        openDetail(id, 1);
        hand.tap("btn_order_pay");
        assertTrue(screen(), hand.top() instanceof TradeUnionPayActivity);
        assertTrue(screen(), shows("付款给绍兴华纺织造有限公司") && shows("¥450.00") && shows("雪纺印花 75D"));
        hand.tap("rl_apliy_pay");
        // Drains the log so the read after the pay tap holds only what that tap logged.
        hand.takeLog();
        hand.tap("btn_go_pay");
        String log = hand.takeLog();
        assertTrue(log, log.contains("未支付"));
        assertTrue(held(id), held(id).contains("\"orderStatus\":\"wait_for_pay\""));
        // No log line may name MyTradeListActivity, so the failed payment must not move on to the
        // order list.
        assertFalse(log, log.contains("MyTradeListActivity"));
    }

    @Test
    public void sellerLowersAnUnpaidOrdersPrice() {
        String id = order("wait_for_pay");
        // 450.00 total less the 15.00 coupon gives the 435.00 the order starts at.
        server.change("order", id, "{\"couponAmount\":\"15.00\",\"finalPrice\":\"435.00\"}"); // the buyer's coupon of 15 taken off
        signInSeller();
        openDetail(id, 2);
        assertTrue(screen(), shows("买家留言："));
        hand.tap("btn_order_edit");
        assertTrue(screen(), hand.top() instanceof MyTradeEditActivity);
        assertTrue(screen(), shows("商品总价") && shows("优惠券") && shows("实付款"));
        hand.type("tv_order_coupon_price", "50");
        hand.type("tv_deliver_price", "20");
        hand.tap("ok_btn");
        // 450.00 − 15.00 coupon − 50.00 seller discount + 20.00 freight = 405.00, and the discount
        // is stored as orderDiscount 50.00.
        assertTrue(held(id), held(id).contains("\"finalPrice\":\"405.00\"") && held(id).contains("\"orderDiscount\":\"50.00\""));
    }

    /** An order of a product whose freight is to be agreed waits for the seller (the time left to do so shown): he calls the buyer, who has no shop, and confirms it with its freight; then it is to be paid. */
    @Test
    public void anOrderWithFreightToBeAgreedWaitsForTheSellersConfirm() {
        // freightType 3 is set on product 3001 only while the cart order is placed and is put back
        // to 1 at once, so later tests see the product as before; the order itself keeps
        // wait_for_confirm.
        server.change("product", "3001", "{\"freightType\":\"3\"}");
        String id = orderFromCart();
        server.change("product", "3001", "{\"freightType\":\"1\"}");
        assertTrue(held(id), held(id).contains("\"orderStatus\":\"wait_for_confirm\""));
        // Checked on the screen left after placing the order: btn_order_chat_seller is there and
        // btn_order_view_account is not.
        assertTrue(screen(), shows("btn_order_chat_seller") && !shows("btn_order_view_account"));
        signInSeller();
        openDetail(id, 2);
        assertTrue(screen(), shows("买家已下单，等待卖家确认订单") && hand.describe().contains("剩余时间：0天23小时") && !shows("btn_order_view_account"));
        hand.tap("tv_order_comp"); // 李四 has no shop to open
        assertTrue(screen(), hand.top() instanceof MyTradeDetailActivity);
        hand.tap("call_linear");
        // getCompoundDrawables()[0] is the left drawable, so the phone row must carry an icon on
        // its left.
        assertTrue(screen(), ((android.widget.TextView) hand.find("13800000002")).getCompoundDrawables()[0] != null); // with its phone icon
        hand.takeLog();
        hand.tap("13800000002"); // the buyer's phone, on the call sheet
        String log = hand.takeLog();
        assertTrue(log, log.contains("act=android.intent.action.DIAL"));
        hand.tap("btn_order_confirm");
        assertTrue(screen(), hand.top() instanceof MyTradeEditActivity);
        hand.type("tv_deliver_price", "20");
        hand.tap("ok_btn");
        // Confirming with 20.00 of freight moves the order to wait_for_pay; 145.00 is 125.00 for
        // the goods plus that freight.
        assertTrue(held(id), held(id).contains("\"orderStatus\":\"wait_for_pay\"") && held(id).contains("\"finalPrice\":\"145.00\""));
    }

    /** An order the buyer took no coupon on: the seller's discount is taken off what is paid. */
    @Test
    public void sellerLowersThePriceOfAnOrderWithNoCoupon() {
        String id = order("wait_for_pay");
        // couponAmount is set to null rather than 0.00, so the edit form has to handle a missing
        // coupon.
        server.change("order", id, "{\"couponAmount\":null}");
        signInSeller();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyTradeEditActivity.class);
        i.putExtra("orderId", id);
        i.putExtra("isFrom", "edit");
        open(i);
        hand.type("tv_order_coupon_price", "50");
        hand.tap("ok_btn");
        // 450.00 − 50.00 = 400.00, with no coupon to subtract.
        assertTrue(held(id), held(id).contains("\"finalPrice\":\"400.00\""));
    }

    @Test
    public void discountOverTheOrderIsRefused() {
        String id = order("wait_for_pay");
        signInSeller();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyTradeEditActivity.class);
        i.putExtra("orderId", id);
        i.putExtra("isFrom", "edit");
        open(i);
        // 500 is more than the order's 450.00 total, so the edit is refused with a prompt and
        // finalPrice stays 450.00.
        hand.type("tv_order_coupon_price", "500");
        hand.takeLog();
        hand.tap("ok_btn");
        String log = hand.takeLog();
        assertTrue(log, log.contains("订单优惠不能大于订单总价"));
        assertTrue(held(id), held(id).contains("\"finalPrice\":\"450.00\""));
    }

    /** lisi orders 3001 from his cart, to his default address: the order's id. */
    private String orderFromCart() {
        // The cart line holds 10 of product 3001 with an empty normId; a default address is added
        // as well, so the order page has one to use.
        server.add("cart", "{\"accountId\":\"1002\",\"productId\":\"3001\",\"normId\":\"\",\"productNum\":\"10\"}");
        server.add("delivery", "{\"accountId\":\"1002\",\"realName\":\"李四\",\"mobile\":\"13800000002\",\"province\":\"广东省\",\"city\":\"广州市\",\"address\":\"新港中路88号\",\"isDefault\":\"1\"}");
        // The buyer stays signed in after this method returns, which callers rely on when they
        // open the detail with userType 1.
        signIn("lisi", "Buy2024pass");
        open(new Intent(RuntimeEnvironment.getApplication(), com.brilaria.base.ui.cart.CartActivity.class));
        // Ticks the cart line, goes to the order page and places the order; the last order record
        // is then taken as the new one.
        hand.tap("checker_item");
        hand.tap("to_order");
        hand.tap("place_order");
        com.alibaba.fastjson.JSONArray orders = com.alibaba.fastjson.JSON.parseArray(server.records("order"));
        return orders.getJSONObject(orders.size() - 1).getString("orderId");
    }
}
