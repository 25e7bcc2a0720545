package com.midarel.tnc.ui.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.cn.elvilix.module.base.invoice.activity.InvoiceActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Before;
import org.junit.Test;

/** The buyer picks find-cloth orders for an invoice (寻落 mine tab, 申请开票): the orders not yet invoiced, their sum, the invoice form. */
public class InvoiceSelectOrderJobsTest extends AppJobTest {

    private String open, other;

    @Before
    public void ordersOfTheBuyer() {
        open = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找全棉府绸发票单\",\"buyAmount\":\"100\",\"buyUnit\":\"米\",\"goodPrice\":\"120\"}");
        other = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找雪纺已开票单\",\"buyAmount\":\"50\",\"buyUnit\":\"米\",\"goodPrice\":\"80\"}");
        server.add("issue", "{\"invoiceBusiCode\":\"findOrder\",\"refIds\":\"" + other + "\",\"accountId\":\"1002\"}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/invoice_select_order");
        assertEquals(hand.takeLog(), InvoiceSelectOrderActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "找全棉府绸发票单")));
    }

    @Test
    public void anOrderPickedGoesToTheInvoiceFormWithItsPrice() {
        hand.tap("找全棉府绸发票单");
        assertEquals("1", text("tvSelectInfo"));
        hand.tap("tvNext");
        assertEquals(hand.takeLog(), InvoiceActivity.class, hand.top().getClass());
        Bundle sent = hand.top().getIntent().getExtras();
        assertEquals(open, sent.getString("refIds"));
        assertEquals(0, new java.math.BigDecimal("120").compareTo(new java.math.BigDecimal(sent.getString("invoicePrice"))));
    }

    @Test
    public void anInvoicedOrderIsUnderTheOtherTabAndSelectAllCountsOnlyTheOthers() {
        hand.tap("其他订单");
        assertTrue(hand.describe(), shows(hand.top(), "该订单已开票，请勿重复申请"));
        hand.tap("可开票订单");
        hand.tap("llSelectAll");
        assertTrue(hand.describe(), waitFor(() -> "1".equals(text("tvSelectInfo"))));
        assertEquals(0, new java.math.BigDecimal("120").compareTo(new java.math.BigDecimal(text("tvPrice"))));
        hand.tap("tvNext");
        assertEquals(hand.takeLog(), InvoiceActivity.class, hand.top().getClass());
        assertEquals("true", hand.top().getIntent().getExtras().getString("allFlag"));
    }

    @Test
    public void nothingPickedIsRefused() {
        hand.tap("tvNext");
        assertTrue(hand.takeLog().contains("toast: 请先选择订单"));
        assertEquals(InvoiceSelectOrderActivity.class, hand.top().getClass());
    }

    private String text(String id) {
        return this.<TextView>view(hand.top(), id).getText().toString();
    }
}
