/*
 * Follows an invoice through the app in two tests. The first adds a default title on the title
 * screens, then opens the invoice form for a completed find order. The form fills itself from that
 * title, and two taps on tvCommit send the request, which shows up in the server's "issue"
 * records. The history then lists the invoice and its detail shows it. The second test adds an
 * issued invoice whose invoicePdf holds a base64 PNG, and opens that picture from the detail
 * screen.
 */
package com.cn.elvilix.module.base.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cn.elvilix.module.base.invoice.activity.InvoiceActivity;
import com.cn.elvilix.module.base.invoice.activity.InvoiceDetailActivity;
import com.cn.elvilix.module.base.invoice.activity.InvoiceHistoryActivity;
import com.cn.elvilix.module.base.invoice.activity.InvoiceSuccessActivity;
import com.cn.elvilix.module.base.invoice.activity.MyInvoiceEditActivity;
import com.cn.elvilix.module.base.invoice.activity.MyInvoiceTitleActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An invoice asked for with a title the user added: the server issues it, the history lists it, its detail shows it. */
public class InvoiceFlowTest extends AppJobTest {

    @Test
    public void anInvoiceAskedForWithAnAddedTitleIsInTheHistoryAndItsDetail() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        open(MyInvoiceTitleActivity.class, new Intent());
        hand.tap("添加发票抬头");
        assertEquals(MyInvoiceEditActivity.class, hand.top().getClass());
        hand.type("et_comp_name", "广州丽丝服饰有限公司");
        hand.type("et_comp_tex", "91440101MA5C654321");
        // Switching sw_default on makes this title the default, which is why the form later fills
        // etCompanyName with it.
        hand.tap("sw_default");
        hand.tap("btn_save");
        assertEquals(MyInvoiceTitleActivity.class, hand.top().getClass());
        assertTrue(waitFor(() -> shows(hand.top(), "广州丽丝服饰有限公司")));

        // as an order list asks for the invoice of one of his paid orders
        String order = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找全棉府绸\",\"goodPrice\":\"120\",\"processType\":\"completed\"}");
        // The extras stand for an order list's request: the kind of record, refIds set to the id
        // server.add returned, and the amount shown on the form.
        open(InvoiceActivity.class, new Intent().putExtra("invoiceBusiCode", "findOrder")
                .putExtra("refIds", order).putExtra("invoicePrice", "120.00"));
        // The company name arrives asynchronously from the saved default, so it is polled; the
        // explicit type argument lets view() return an EditText.
        assertTrue(waitFor(() -> "广州丽丝服饰有限公司".equals(this.<android.widget.EditText>view(hand.top(), "etCompanyName").getText().toString())));
        hand.type("etEmail", "lisi@example.com");
        // The first tap only opens the check window; the second, on that window, sends the
        // request.
        hand.tap("tvCommit");
        hand.tap("tvCommit"); // the check window's
        assertTrue(waitFor(() -> hand.top() instanceof InvoiceSuccessActivity));
        // records("issue") returns the text of the requests received, so this checks that the
        // added title went along.
        assertTrue(server.records("issue").contains("广州丽丝服饰有限公司"));

        hand.tap("tvInvoiceHistory");
        assertEquals(InvoiceHistoryActivity.class, hand.top().getClass());
        // The new invoice is listed with the status text 开票中, and tapping that text opens its
        // detail.
        assertTrue(waitFor(() -> shows(hand.top(), "开票中")));
        hand.tap("开票中");
        assertEquals(InvoiceDetailActivity.class, hand.top().getClass());
        assertTrue(waitFor(() -> shows(hand.top(), "广州丽丝服饰有限公司")));
        // The email typed into the form comes back in the detail, so the detail reads the issued
        // record.
        assertTrue(shows(hand.top(), "lisi@example.com"));
    }

    @Test
    public void anIssuedInvoicesPictureOpensFromItsDetail() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        // one of lisi's invoices that the invoice service has issued, with the picture it sent back
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(12, 8, android.graphics.Bitmap.Config.ARGB_8888);
        // A 12×8 bitmap is compressed to PNG and base64-encoded with NO_WRAP, so invoicePdf is one
        // unbroken string.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // With invoiceStatus "2" the history lists this record under 已开票, which the test taps
        // next.
        server.add("issue", "{\"accountId\":\"1002\",\"invoiceStatus\":\"2\",\"invoiceBusiCode\":\"findOrder\",\"invoiceTitle\":\"广州丽丝服饰有限公司\","
                + "\"orderAmount\":\"120.00\",\"invoicePdf\":\"" + android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP) + "\"}");

        open(InvoiceHistoryActivity.class, new Intent());
        assertTrue(waitFor(() -> shows(hand.top(), "已开票")));
        hand.tap("已开票");
        assertEquals(InvoiceDetailActivity.class, hand.top().getClass());
        assertTrue(waitFor(() -> shows(hand.top(), "广州丽丝服饰有限公司")));
        // Tapping the status opens the picture in a view with id "iv", closed through ivClose.
        hand.tap("tvStatus");

        android.widget.ImageView shown = (android.widget.ImageView) hand.find("iv");
        assertTrue(hand.describe(), shown != null && shown.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // A width of 12 ties the shown bitmap to the one encoded above.
        assertEquals(12, ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        hand.tap("ivClose");
        assertEquals(null, hand.find("ivClose"));
    }

    /**
     * Started from the application context rather than an activity, the intent needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private void open(Class<?> screen, Intent intent) {
        RuntimeEnvironment.getApplication().startActivity(intent.setClass(RuntimeEnvironment.getApplication(), screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // settle() runs pending main-thread work, so the new screen is on top before the caller
        // checks it.
        hand.settle();
    }
}
