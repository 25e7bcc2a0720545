/*
 * Tests the screen where a buyer picks find-cloth orders to invoice. Before each test, the stub
 * server gets four of the buyer's orders in different process states, plus an issue record that
 * covers one of them. Setup signs in as lisi, opens the screen by its route and waits for the open
 * order to show. Tests then tick rows or select all, read the count and sum, and pass through the
 * invoice form with invoice(). The issue collection's records show what was sent. aSecondOpenOrder
 * adds another open order and a default invoice title, then opens the screen again.
 */
package com.midarel.tnc.ui.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.cn.elvilix.module.base.invoice.activity.InvoiceActivity;
import com.cn.elvilix.module.base.invoice.activity.InvoiceDetailActivity;
import com.cn.elvilix.module.base.invoice.activity.InvoiceHistoryActivity;
import com.cn.elvilix.module.base.invoice.activity.InvoiceSuccessActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Before;
import org.junit.Test;

/** The buyer picks find-cloth orders for an invoice (寻落 mine tab, 申请开票): the orders not yet invoiced, their sum, the invoice form. */
public class InvoiceSelectOrderJobsTest extends AppJobTest {

    /**
     * Server ids: open is the completed order still to invoice, and other is the one the seeded
     * issue record already covers.
     */
    private String open, other;

    @Before
    public void ordersOfTheBuyer() {
        open = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找全棉府绸发票单\",\"buyAmount\":\"100\",\"buyUnit\":\"米\",\"goodPrice\":\"120\",\"processType\":\"completed\"}");
        other = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找雪纺已开票单\",\"buyAmount\":\"50\",\"buyUnit\":\"米\",\"goodPrice\":\"80\",\"processType\":\"judged\"}");
        // The unpaid and cancelled orders are seeded so the tests can check that they stay off the
        // invoiceable tab.
        server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找待付款发票单\",\"buyAmount\":\"10\",\"buyUnit\":\"米\",\"goodPrice\":\"40\",\"processType\":\"to_be_payed\"}");
        server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找已取消发票单\",\"buyAmount\":\"10\",\"buyUnit\":\"米\",\"goodPrice\":\"30\",\"processType\":\"canceled\"}");
        // An issue record naming other marks that order as invoiced, so it appears under the
        // other-orders tab.
        server.add("issue", "{\"invoiceBusiCode\":\"findOrder\",\"refIds\":\"" + other + "\",\"accountId\":\"1002\"}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/invoice_select_order");
        assertEquals(hand.takeLog(), InvoiceSelectOrderActivity.class, hand.top().getClass());
        // The list shows only after the screen's fetch, so the check polls with waitFor instead of
        // asserting at once.
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "找全棉府绸发票单")));
    }

    @Test
    public void anOrderPickedGoesToTheInvoiceFormWithItsPrice() {
        // The text view's parent's parent is taken as the row, so its rbSelect box is tapped
        // rather than the text.
        hand.tap(((android.view.View) hand.find("找全棉府绸发票单").getParent().getParent()).findViewById(com.cn.elvilix.findcloth.R.id.rbSelect)); // the row's check box
        assertEquals("1", text("tvSelectInfo"));
        hand.tap("tvNext");
        assertEquals(hand.takeLog(), InvoiceActivity.class, hand.top().getClass());
        Bundle sent = hand.top().getIntent().getExtras();
        assertEquals(open, sent.getString("refIds"));
        // compareTo ignores scale, so a sent "120" or "120.00" both give 0.
        assertEquals(0, new java.math.BigDecimal("120").compareTo(new java.math.BigDecimal(sent.getString("invoicePrice"))));
    }

    @Test
    public void anInvoicedOrderIsUnderTheOtherTabAndSelectAllCountsOnlyTheOthers() {
        hand.tap("其他订单");
        // The judged order that the issue record covers shows this already-invoiced note under the
        // other tab.
        assertTrue(hand.describe(), shows(hand.top(), "该订单已开票，请勿重复申请"));
        hand.tap("可开票订单");
        assertTrue(hand.describe(), !shows(hand.top(), "找待付款发票单") && !shows(hand.top(), "找已取消发票单")); // unpaid or cancelled: nothing to invoice
        hand.tap("llSelectAll");
        // Select all counts only the one completed order, so the count is 1 and the sum is 120.
        // The invoiced, unpaid and cancelled orders add nothing.
        assertTrue(hand.describe(), waitFor(() -> "1".equals(text("tvSelectInfo"))));
        assertEquals(0, new java.math.BigDecimal("120").compareTo(new java.math.BigDecimal(text("tvPrice"))));
        hand.tap("tvNext");
        assertEquals(hand.takeLog(), InvoiceActivity.class, hand.top().getClass());
        // The form is told that the orders came from select all, not from single ticks.
        assertEquals("true", hand.top().getIntent().getExtras().getString("allFlag"));
    }

    @Test
    public void selectAllInvoicesEveryOpenOrderAndBothWaysToTheHistoryShowItsCountAmountAndTime() {
        String second = aSecondOpenOrder();
        hand.tap("llSelectAll");
        assertTrue(hand.describe(), waitFor(() -> !"0".equals(text("tvSelectInfo"))));
        // tvPrice 150 (120 + 30) becomes "¥150.00" through setScale(2), the form the history rows
        // are matched against.
        String count = text("tvSelectInfo"), amount = "¥" + new java.math.BigDecimal(text("tvPrice")).setScale(2);
        invoice();
        // The two ids are sent comma-joined, and either order is accepted.
        assertTrue(server.records("issue"), server.records("issue").contains(open + "," + second) || server.records("issue").contains(second + "," + open));

        hand.tap("tvInvoiceHistory");
        assertEquals(InvoiceHistoryActivity.class, hand.top().getClass());
        // The hour of now, such as "14:", which the history row's request time is expected to
        // contain.
        String hour = new java.text.SimpleDateFormat("HH:").format(new java.util.Date());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), amount) && shows(hand.top(), hour)));
        hand.tap(amount);
        assertEquals(InvoiceDetailActivity.class, hand.top().getClass());
        // With a count of 2, the detail reads "1张发票,含2个订单".
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "1张发票,含" + count + "个订单")));

        // the same history, from the find-cloth mine tab
        hand.go("/findcloth/send_main_index");
        // Opens the find-cloth main screen and its mine tab, the second way to the same history.
        hand.tap("rl_tab_mine");
        hand.tap("ll_invoice_history");
        assertEquals(InvoiceHistoryActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), amount)));
    }

    @Test
    public void anInvoicedOrderLeavesThePickListAndTheSuccessScreenOpensTheHistory() {
        aSecondOpenOrder();
        hand.tap("找牛仔发票单");
        invoice();
        hand.tap("tvInvoiceHistory");
        // Only the second order was ticked, so the history holds its 30 as ¥30.00.
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "¥30.00")));
        hand.back();
        // Two backs lead to the pick list, which must by then have dropped the invoiced order.
        hand.back();
        assertEquals(hand.takeLog(), InvoiceSelectOrderActivity.class, hand.top().getClass());
        // The first fragment's view is taken as the invoiceable tab's list, so showsIn searches
        // only that tab and not the other.
        android.view.View toInvoice = ((androidx.fragment.app.FragmentActivity) hand.top()).getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(hand.describe(), waitFor(() -> showsIn(toInvoice, "找全棉府绸发票单") && !showsIn(toInvoice, "找牛仔发票单")));
    }

    @Test
    public void aSecondRequestOnOrdersInvoicedIsRefused() {
        aSecondOpenOrder();
        hand.tap("找牛仔发票单");
        hand.tap("找全棉府绸发票单");
        invoice();
        hand.tap("返回个人中心");
        hand.back();
        // Both orders remain ticked, so a second request goes out for orders that the first one
        // already invoiced.
        hand.back(); // to the selection, its orders still ticked
        assertEquals(hand.describe(), "2", text("tvSelectInfo"));
        // A snapshot of the issue records, which the refused request must leave unchanged.
        String issues = server.records("issue");
        hand.tap("tvNext");
        hand.type("etEmail", "lisi@example.com");
        hand.tap("tvCommit");
        hand.tap("tvCommit"); // the check window's
        assertTrue(hand.describe(), hand.takeLog().contains("toast: 所选订单已开票，请勿重复申请"));
        assertEquals(issues, server.records("issue"));
    }

    @Test
    public void nothingPickedIsRefused() {
        hand.tap("tvNext");
        assertTrue(hand.takeLog().contains("toast: 请先选择订单"));
        assertEquals(InvoiceSelectOrderActivity.class, hand.top().getClass());
    }

    /** A second order to invoice, and the pick list opened again to show it. */
    private String aSecondOpenOrder() {
        // A default title (isDefault 1) that invoice() waits to see in etCompanyName, so every
        // test that calls invoice() calls this first.
        server.add("invoice", "{\"accountId\":\"1002\",\"invoiceTitle\":\"李四\",\"invoiceHeadType\":\"2\",\"isDefault\":\"1\"}");
        String second = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找牛仔发票单\",\"buyAmount\":\"30\",\"buyUnit\":\"米\",\"goodPrice\":\"30\",\"processType\":\"to_be_judged\"}");
        // Leaves the open pick list, so the route opens a fresh one that fetches the new order.
        hand.back();
        hand.go("/activity_main/invoice_select_order");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "找牛仔发票单")));
        return second;
    }

    /** The orders picked go to the form, whose default title is the user's own, and are sent. */
    private void invoice() {
        hand.tap("tvNext");
        assertEquals(hand.takeLog(), InvoiceActivity.class, hand.top().getClass());
        // The form fills in the default title after its own fetch, so the test waits for 李四 before
        // typing.
        assertTrue(hand.describe(), waitFor(() -> "李四".equals(text("etCompanyName"))));
        hand.type("etEmail", "lisi@example.com");
        // The first tap opens the check window, and the second confirms it.
        hand.tap("tvCommit");
        hand.tap("tvCommit"); // the check window's
        assertTrue(hand.takeLog(), waitFor(() -> hand.top() instanceof InvoiceSuccessActivity));
    }

    private String text(String id) {
        // Looks the view up by its id name on the top screen and returns its current text.
        return this.<TextView>view(hand.top(), id).getText().toString();
    }
}
