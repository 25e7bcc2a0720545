/*
 * Adds one curtain-channel order awaiting shipment to the test server, signs in as the seller and
 * drives the ship flow through the app's screens. One test enters from the order detail and shows
 * that the ship form refuses a waybill without a courier. The other opens the ship form directly,
 * picks a courier from its list, and checks both the ship record and the order's new status on the
 * server. Each test adds its own order, so neither depends on the other.
 */
package com.brilaria.base.ui.my;

import android.content.Intent;

import com.brilaria.base.ui.flow.CurtainDeliverActivity;
import com.midarel.comp.CompanyTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** A curtain order (from the curtain mini program) as its seller sees and ships it. */
public class CurtainOrderTest extends CompanyTestBase {

    private static String curtainOrder() {
        // Static, since it touches only the shared server; server.add returns the new order's id,
        // which the tests pass as the orderId extra. The order is wait_for_send and carries the
        // addressData that the ship form is checked to show.
        return server.add("order", "{\"accountId\":\"1002\",\"companyId\":\"2001\",\"compName\":\"绍兴华纺织造有限公司\","
                + "\"finalPrice\":\"680.00\",\"totalPrice\":\"680.00\",\"productDiscount\":\"0.00\",\"orderStatus\":\"wait_for_send\","
                + "\"fromChannelSecond\":\"qfc_curtain_miniprogram\",\"goodStatus\":\"0\",\"isCompany\":\"1\",\"isTrade\":\"0\","
                + "\"addressData\":{\"realName\":\"李四\",\"mobile\":\"13800000002\",\"regionAddress\":\"广东省 广州市 海珠区\",\"addrAddress\":\"新港中路88号\"},"
                + "\"productList\":[{\"productId\":\"3004\",\"productName\":\"真丝双绉 16姆米\",\"price\":\"85.00\",\"productNumber\":\"8\","
                + "\"unit\":\"米\",\"isPrivate\":\"0\",\"goodsType\":\"big_goods\"}]}");
    }

    @Test
    public void curtainOrderOpensItsShipFormWhichNeedsACourier() {
        String id = curtainOrder();
        signInSeller();
        // the seller's order list opens a curtain order here
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CurtainOrderDetailActivity.class);
        i.putExtra("orderId", id);
        i.putExtra("tradeType", "2");
        open(i);
        assertTrue(screen(), shows("真丝双绉 16姆米"));
        hand.tap("btn_order_deliver");
        assertTrue(screen(), hand.top() instanceof CurtainDeliverActivity);
        assertTrue(screen(), shows("新港中路88号") && shows("李四"));
        // no courier picked: the ship is refused and the order still waits to be sent
        hand.type("ed_logistic_num_input", "SF5566778899");
        // Drains the log so the takeLog after the commit tap holds only what that tap produced.
        hand.takeLog();
        hand.tap("bt_commit_logistic_input");
        String log = hand.takeLog();
        assertTrue(log, log.contains("物流公司不能为空"));
        assertTrue(server.records("ship"), !server.records("ship").contains("SF5566778899"));
    }

    @Test
    public void sellerPicksACourierAndShipsTheCurtainOrder() {
        String id = curtainOrder();
        signInSeller();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CurtainDeliverActivity.class);
        i.putExtra("orderId", id);
        open(i);
        hand.tap("ed_logistic_com");
        assertTrue(screen(), shows("中通快递") && shows("顺丰速运"));
        hand.tap("顺丰速运");
        hand.type("ed_logistic_num_input", "SF9988776655");
        hand.tap("bt_commit_logistic_input");
        String ship = server.records("ship");
        // The record carries the courier's code rather than the name tapped, and the match is on
        // exact text, so it also depends on the order in which the server writes the fields.
        assertTrue(ship, ship.contains("\"orderId\":\"" + id + "\",\"logisticsCompany\":\"SF\",\"logisticsNo\":\"SF9988776655\""));
        assertTrue(server.records("order"), server.records("order").contains("\"orderStatus\":\"wait_for_receive\",\"orderId\":\"" + id + "\""));
    }
}
