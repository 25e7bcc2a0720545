package com.brilaria.base.ui.refund;

import android.content.Intent;

import com.midarel.comp.CompanyTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RefundTest extends CompanyTestBase {

    /** The refund form of an order, as the order detail's refund button opens it. */
    private void openRefund(String reason, String cargoStatus) {
        signIn("lisi", "Buy2024pass");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class);
        i.putExtra("orderNo", "6001");
        i.putExtra("orderId", "6001");
        i.putExtra("cargostatus", cargoStatus);
        i.putExtra("refundAmount", "360.00");
        open(i);
        hand.type("ed_refund_reason", reason);
    }

    @Test
    public void appliedRefundIsOnTheServer() {
        openRefund("色差太大，与样品不符", "0");
        hand.tap("未收到货");
        hand.type("ed_availRefund", "120");
        hand.tap("bt_commit_apply");
        String held = server.records("refund");
        assertTrue(held, held.contains("色差太大") && held.contains("\"refundAmount\":\"120\"") && held.contains("6001"));
        assertTrue(held, held.contains("\"goodsStatus\":\"1\""));
        // the refund's detail, shown over the form: goods not received are refunded with no return
        assertTrue(screen(), waitFor(() -> onPage("tv_refund_type") != null && ((android.widget.TextView) onPage("tv_refund_type")).getText().toString().equals("仅退款")));
    }

    @Test
    public void refundOverTheOrderIsRefused() {
        openRefund("幅宽不足", "1");
        hand.type("ed_availRefund", "500");
        hand.tap("bt_commit_apply");
        String log = hand.takeLog();
        assertTrue(log, log.contains("退款金额不可以超过订单金额"));
        assertFalse(server.records("refund").contains("幅宽不足"));
    }

    /** An amount that is no number (a lone point) is asked for again, not sent. */
    @Test
    public void refundAmountThatIsNoNumberIsAskedAgain() {
        openRefund("少发一匹", "1");
        hand.type("ed_availRefund", ".");
        hand.tap("bt_commit_apply");
        String log = hand.takeLog();
        assertTrue(log, log.contains("请输入退款金额"));
        assertFalse(server.records("refund").contains("少发一匹"));
    }
}
