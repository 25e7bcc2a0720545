package com.brilaria.base.ui.refund;

import android.content.Intent;
import android.widget.TextView;

import com.brilaria.base.ui.my.MyTradeDetailActivity;
import com.midarel.comp.CompanyTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A buyer's refund reaches the seller, who agrees to it or refuses it on his order's refund screen. */
public class RefundAuditTest extends CompanyTestBase {

    /** A received order of lisi's from zhangsan's shop, on which lisi asks a refund through the refund form. */
    private String refundAsked(String reason) {
        return refundAsked(reason, "wait_for_receive");
    }

    /** An order of lisi's in that state (paid: wait_for_send), on which he asks a refund. */
    private String refundAsked(String reason, String status) {
        String id = server.add("order", "{\"accountId\":\"1002\",\"companyId\":\"2001\",\"compName\":\"绍兴华纺织造有限公司\","
                + "\"finalPrice\":\"250.00\",\"totalPrice\":\"250.00\",\"orderStatus\":\"" + status + "\",\"goodStatus\":\"1\","
                + "\"isCompany\":\"1\",\"isTrade\":\"0\",\"productList\":[{\"productId\":\"3001\",\"productName\":\"全棉府绸 40支\","
                + "\"price\":\"12.50\",\"productNumber\":\"20\",\"unit\":\"米\",\"isPrivate\":\"0\",\"goodsType\":\"big_goods\"}]}");
        server.change("order", id, "{\"orderNo\":\"" + id + "\"}");
        signIn("lisi", "Buy2024pass");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class);
        i.putExtra("orderNo", id);
        i.putExtra("orderId", id);
        i.putExtra("cargostatus", "1");
        i.putExtra("refundAmount", "250.00");
        open(i);
        hand.type("ed_refund_reason", reason);
        hand.type("ed_availRefund", "100");
        hand.tap("bt_commit_apply");
        hand.back();
        return id;
    }

    /** The seller opens the order from his sold-orders list and its refund button. */
    private void sellerOpensTheRefund(String orderId) {
        signInSeller();
        openOrder(orderId, 2);
        hand.tap("btn_order_view");
        assertTrue(screen(), hand.top() instanceof RefundSellerAuditActivity);
    }

    /** The order's detail, as its buyer (1) or its seller (2) opens it from his orders. */
    private void openOrder(String orderId, int userType) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyTradeDetailActivity.class);
        i.putExtra("orderId", orderId);
        i.putExtra("userType", userType);
        open(i);
    }

    @Test
    public void sellerAgreesToTheRefund() {
        String id = refundAsked("布面有破洞");
        sellerOpensTheRefund(id);
        assertTrue(screen(), ((TextView) onPage("tv_refund_reason")).getText().toString().contains("布面有破洞"));
        assertTrue(screen(), ((TextView) onPage("tv_refund_price")).getText().toString().contains("100"));
        hand.tap("bt_agree");
        String order = server.records("order"), refund = server.records("refund");
        assertTrue(order, order.contains("\"orderId\":\"" + id + "\"") && order.contains("refund_agree"));
        assertTrue(refund, refund.contains("\"rejectedStatus\":\"refund_agree\""));
        java.util.List<androidx.fragment.app.Fragment> pages = ((androidx.fragment.app.FragmentActivity) hand.top()).getSupportFragmentManager().getFragments();
        assertTrue(screen(), pages.get(pages.size() - 1) instanceof RefundDetailFragment); // the refund's detail over the buttons
    }

    @Test
    public void sellerRefusesTheRefund() {
        String id = refundAsked("颜色不对");
        sellerOpensTheRefund(id);
        hand.tap("bt_disagress");
        String refund = server.records("refund");
        assertTrue(refund, refund.contains("颜色不对") && refund.contains("\"rejectedStatus\":\"refund_reject\""));
        assertTrue(server.records("order"), server.records("order").contains("refund_reject"));
        open("/activity_trade/account_fund");
        String refused = ((TextView) onPage("tv_way")).getText().toString(); // 在途 still holds the paid order, its refund refused
        // refused, the buyer has the shipped order's buttons again and completes it
        signIn("lisi", "Buy2024pass");
        openOrder(id, 1);
        hand.tap("btn_order_confirm_rev");
        assertTrue(server.records("order"), server.records("order").contains("\"orderStatus\":\"complete\""));
        signInSeller(); // received, it leaves 在途
        open("/activity_trade/account_fund");
        assertEquals(screen(), Double.parseDouble(refused.substring(2)) - 250, Double.parseDouble(((TextView) onPage("tv_way")).getText().toString().substring(2)), 0.001);
    }

    /** Refused, a paid order's refund leaves it to be shipped: the seller has it under 待发货 and ships it. */
    @Test
    public void sellerShipsAPaidOrderWhoseRefundHeRefused() {
        String id = refundAsked("不想要了", "wait_for_send");
        sellerOpensTheRefund(id);
        hand.tap("bt_disagress");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.brilaria.base.ui.my.MyTradeListActivity.class);
        i.putExtra("searchType", 2);
        i.putExtra("position", 1); // 待发货
        open(i);
        hand.tap("btn_order_deliver"); // on the 待发货 page shown, the newest order's: this one
        assertTrue(screen(), hand.top() instanceof com.brilaria.base.ui.flow.OrderConfirmDeliverActivity);
        typeOnPage("ed_logistic_com", "中通快递");
        typeOnPage("ed_logistic_num_input", "ZT7788990013");
        tapOnPage("bt_commit_logistic_input");
        String ship = server.records("ship");
        assertTrue(ship, ship.contains("ZT7788990013") && ship.contains("\"orderId\":\"" + id + "\""));
    }

    /** Refused, a paid order's refund is asked again: its goods still unsent, it is again 仅退款. */
    @Test
    public void aSecondRefundOfAPaidOrderAfterARefusalIsOnlyARefund() {
        String id = refundAsked("不想要了", "wait_for_send");
        sellerOpensTheRefund(id);
        hand.tap("bt_disagress");
        signIn("lisi", "Buy2024pass");
        openOrder(id, 1);
        hand.tap("btn_order_refund");
        hand.type("ed_refund_reason", "还是不要了");
        hand.type("ed_availRefund", "100");
        hand.tap("bt_commit_apply");
        assertTrue(screen(), waitFor(() -> onPage("tv_refund_type") != null && ((TextView) onPage("tv_refund_type")).getText().toString().equals("仅退款")));
    }

    @Test
    public void buyerCancelsHisRefund() {
        String id = refundAsked("发错花型");
        openOrder(id, 1);
        hand.tap("btn_order_refund_cancel");
        assertTrue(hand.takeLog().contains("撤销退款成功"));
        hand.tap("btn_order_confirm_rev"); // the shipped order's buttons again: the buyer completes it
        for (Object o : com.alibaba.fastjson.JSON.parseArray(server.records("order"))) {
            if (id.equals(((com.alibaba.fastjson.JSONObject) o).getString("orderId"))) assertEquals(o.toString(), "complete", ((com.alibaba.fastjson.JSONObject) o).getString("orderStatus"));
        }
    }

    @Test
    public void buyerSeesHisRefundInItsDetail() {
        String id = refundAsked("门幅不足");
        openOrder(id, 1);
        hand.tap("btn_order_refunding");
        assertTrue(screen(), hand.top() instanceof RefundDetailActivity);
        assertTrue(screen(), shows("门幅不足") && shows("100"));
    }
}
