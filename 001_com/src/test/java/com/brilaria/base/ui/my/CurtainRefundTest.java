/*
 * Sets up a curtain-channel order in return_apply with a linked return request, then as the seller
 * opens that return from the order detail and answers it. Agreeing with a return address must move
 * both the refund record and the order to return_agree. Rejecting with no seller opinion must be
 * met with a prompt and leave no return_reject on any refund record.
 */
package com.brilaria.base.ui.my;

import android.content.Intent;

import com.midarel.comp.CompanyTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** A buyer's return of a curtain order (asked in the curtain mini program) as its seller handles it. */
public class CurtainRefundTest extends CompanyTestBase {

    /** A curtain order of lisi's whose goods lisi asks to return; the seller opens it from his order and its refund button. */
    private String[] returnAsked() {
        String order = server.add("order", "{\"accountId\":\"1002\",\"companyId\":\"2001\",\"compName\":\"绍兴华纺织造有限公司\","
                + "\"finalPrice\":\"680.00\",\"totalPrice\":\"680.00\",\"productDiscount\":\"0.00\",\"orderStatus\":\"return_apply\","
                + "\"fromChannelSecond\":\"qfc_curtain_miniprogram\",\"goodStatus\":\"1\",\"isCompany\":\"1\",\"isTrade\":\"0\","
                + "\"productList\":[{\"productId\":\"3004\",\"productName\":\"真丝双绉 16姆米\",\"price\":\"85.00\",\"productNumber\":\"8\","
                + "\"unit\":\"米\",\"isPrivate\":\"0\",\"goodsType\":\"big_goods\"}]}");
        // The refund can name its order only once the order's id is known, so the order is added
        // first; its rejectedAmount of 680.00 equals the order's whole finalPrice.
        String refund = server.add("refund", "{\"orderId\":\"" + order + "\",\"accountId\":\"1002\",\"companyId\":\"2001\",\"rejectedStatus\":\"return_apply\","
                + "\"rejectedType\":\"1\",\"goodsStatus\":\"1\",\"rejectedAmount\":\"680.00\",\"rejectedReason\":\"窗帘尺寸做小了\","
                + "\"rejectedProducts\":[{\"productName\":\"真丝双绉 16姆米\",\"productPrice\":\"85.00\",\"rejectedAmount\":\"8\"}]}");
        // Neither id exists before its add, so the refund's own rejectedId and the order's
        // currentRejected are written afterwards; the second points the order at this return.
        server.change("refund", refund, "{\"rejectedId\":\"" + refund + "\"}");
        server.change("order", order, "{\"currentRejected\":\"" + refund + "\"}");
        signInSeller();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CurtainOrderDetailActivity.class);
        i.putExtra("orderId", order);
        i.putExtra("tradeType", "2");
        open(i);
        hand.tap("btn_order_view");
        assertTrue(screen(), hand.top() instanceof LxjRefundOrderDetailActivity);
        // The order id comes first and the refund id second; the caller is left on the return
        // screen, where the tests type and tap.
        return new String[]{order, refund};
    }

    @Test
    public void sellerAgreesToTheReturnWithHisAddress() {
        String[] ids = returnAsked();
        assertTrue(screen(), shows("窗帘尺寸做小了") && shows("680.00元") && shows("真丝双绉 16姆米"));
        hand.type("etAddr", "绍兴柯桥区纺织路88号");
        hand.type("etPhone", "13800000001");
        pause();
        hand.tap("tvAgree");
        String refund = server.records("refund");
        assertTrue(refund, refund.contains("\"rejectedStatus\":\"return_agree\"") && refund.contains("绍兴柯桥区纺织路88号"));
        assertTrue(server.records("order"), server.records("order").contains("\"orderStatus\":\"return_agree\",\"orderId\":\"" + ids[0] + "\""));
    }

    @Test
    public void refusingWithoutAReasonIsRefused() {
        returnAsked();
        // Drains the log so the read after the reject tap holds only that tap's prompt.
        hand.takeLog();
        pause();
        hand.tap("tvReject");
        assertTrue(hand.takeLog().contains("请输入卖家处理意见"));
        assertTrue(server.records("refund"), !server.records("refund").contains("return_reject"));
    }
}
