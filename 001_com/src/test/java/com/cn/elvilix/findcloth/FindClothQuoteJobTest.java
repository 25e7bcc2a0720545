/*
 * Drives the supplier side of quoting on a find-cloth order through the app's screens and the
 * in-test server. Each test seeds an order record and then calls quoteFilled, which signs in,
 * opens the supplier's order detail by route, taps 我要报价 and fills the quote form. The camera step
 * uses two helpers: photo writes a small JPEG to a temp file, and shot puts that path into the
 * camera screen's private list and runs its completion method. After tapping tvUpdate, each test
 * checks either the server's findQuote records or the accumulated app log for a refusal message.
 */
package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cn.elvilix.findcloth.activity.FlSupportQuoteActivity;
import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** A supplier quotes on a find-cloth order. */
public class FindClothQuoteJobTest extends AppJobTest {

    /** A picture the camera screen would have taken. */
    private static String photo() throws IOException {
        // createTempFile makes a unique name on each call, so two photos in one run never share a
        // path.
        File f = File.createTempFile("quote", ".jpg");
        // This is a real, decodable JPEG rather than an empty file, so anything that reads the
        // path can decode it. Try-with-resources closes the stream before the path is returned.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }

    /** What the camera's shutter leaves: a photo in the screen's list (the device's camera can't be had here). */
    @SuppressWarnings("unchecked")
    private static void shot(Activity camera, String path) {
        try {
            // These reflective lookups name a private field (imgPaths) and a private method
            // (updateComplete) of CameraPreviewActivity. If either is renamed there, the lookup
            // throws, and that failure surfaces through the catch below.
            java.lang.reflect.Field f = CameraPreviewActivity.class.getDeclaredField("imgPaths");
            f.setAccessible(true);
            ((ArrayList<String>) f.get(camera)).add(path);
            // updateComplete is invoked after the add, so it runs with the new path already in the
            // screen's list.
            java.lang.reflect.Method m = CameraPreviewActivity.class.getDeclaredMethod("updateComplete");
            m.setAccessible(true);
            m.invoke(camera);
        } catch (ReflectiveOperationException e) {
            // A reflective failure becomes an unchecked exception, so the test fails at this point
            // instead of going on with no photo in the camera screen.
            throw new IllegalStateException(e);
        }
    }

    /** The supplier opens the order's detail, taps 我要报价 and fills the quote, with a camera photo, up to its send button. */
    private void quoteFilled(String orderId) throws IOException {
        // Signing in comes first, so the detail opens under the supplier's account.
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        Bundle b = new Bundle();
        b.putString("findOrderId", orderId);
        b.putBoolean("isPurchase", true);
        // The extras are the order id that server.add returned and isPurchase set to true.
        ARouter.getInstance().build("/findcloth/purchase_order_detail_for_support_quote").with(b).navigation();
        // settle lets the routed activity start before waitFor polls its text.
        hand.settle();
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("找天丝斜纹")));
        hand.tap("tvQuote");
        assertTrue(hand.takeLog(), hand.top() instanceof FlSupportQuoteActivity);
        // a picture: the picker's add cell, the camera, a shot taken and its done button
        androidx.recyclerview.widget.RecyclerView cells = view(hand.top(), "rv");
        // The first child of the picker's RecyclerView is its add cell, and tapping it offers 拍照.
        hand.tap(cells.getChildAt(0));
        hand.settle();
        hand.tap("拍照");
        Activity camera = hand.top();
        assertTrue(hand.takeLog(), camera instanceof CameraPreviewActivity);
        hand.answer(true);
        shot(camera, photo());
        // tvComplete closes the camera screen, so the quote form must be back on top.
        hand.tap("tvComplete");
        assertTrue(hand.takeLog() + hand.describe(), hand.top() instanceof FlSupportQuoteActivity);
        hand.type("etRemark", "天丝斜纹现货，28元一米");
        hand.type("etName", "张三");
        hand.type("etCompAddress", "柯桥东市场1号");
    }

    @Test
    public void aQuoteWithACameraPhotoIsOnTheServer() throws IOException {
        // Each test adds its own order, so the id it quotes on is used by no other test.
        String orderId = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找天丝斜纹\",\"buyAmount\":\"80\",\"buyUnit\":\"米\"}");
        quoteFilled(orderId);
        hand.tap("tvUpdate");
        // The loop polls until the remark typed in quoteFilled appears in the server's quotes.
        // Each round settles for 300 ms so the upload and send can finish.
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> {
            hand.settle(300);
            return server.records("findQuote").contains("天丝斜纹现货");
        }));
        String quotes = server.records("findQuote");
        // A non-empty supplierImageNum shows that the camera photo went up and its id was sent
        // with the quote.
        assertTrue(quotes, quotes.contains("\"findOrderId\":\"" + orderId + "\"") && !quotes.contains("\"supplierImageNum\":\"\""));
        hand.tap("确定");
        // the order's detail, told of the quote, no longer offers to quote
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tvQuote] \"已报价\"")));
        // opened again, the detail still says so, and shows the buyer's contact to the supplier who quoted
        hand.back();
        // The detail is reopened by the same route and extras, so the 已报价 label here has to come
        // from the server's records, not from the screen that was told of the quote.
        Bundle b = new Bundle();
        b.putString("findOrderId", orderId);
        b.putBoolean("isPurchase", true);
        ARouter.getInstance().build("/findcloth/purchase_order_detail_for_support_quote").with(b).navigation();
        hand.settle();
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tvQuote] \"已报价\"")));
        hand.tap("tv_snath_order");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("[tv_phone_number] \"13800000002\"")));
    }

    @Test
    public void aSecondQuoteOfTheSameSupplierIsRefused() throws IOException {
        String orderId = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找天丝斜纹\",\"buyAmount\":\"80\",\"buyUnit\":\"米\"}");
        quoteFilled(orderId);
        // This quote is added after the form is filled but before tvUpdate, so any refusal has to
        // come when the quote is sent.
        server.add("findQuote", "{\"accountId\":\"1001\",\"findOrderId\":\"" + orderId + "\",\"remark\":\"已报的价\"}"); // his quote sent meanwhile
        hand.tap("tvUpdate");
        // takeLog drains the log on each call, so every round appends to said. Checking only the
        // latest round could miss a message that was logged earlier.
        StringBuilder said = new StringBuilder();
        assertTrue(said.toString(), waitFor(() -> {
            hand.settle(300);
            return said.append(hand.takeLog()).indexOf("您已报过价") >= 0;
        }));
        // The refused quote's remark never reaches the server.
        assertTrue(server.records("findQuote"), !server.records("findQuote").contains("天丝斜纹现货"));
    }

    @Test
    public void aQuoteOnAnOrderCancelledMeanwhileIsRefused() throws IOException {
        String orderId = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找天丝斜纹\",\"buyAmount\":\"80\",\"buyUnit\":\"米\"}");
        quoteFilled(orderId);
        // The order is cancelled after the form is filled, so the app learns of it only when it
        // sends.
        server.change("findOrder", orderId, "{\"processType\":\"canceled\"}"); // its buyer cancels it
        hand.tap("tvUpdate");
        StringBuilder said = new StringBuilder();
        boolean refused = waitFor(() -> {
            hand.settle(300);
            return said.append(hand.takeLog()).indexOf("不能报价") >= 0;
        });
        // After the refusal, the quote form stays on top.
        assertTrue(said.toString(), refused && hand.top() instanceof FlSupportQuoteActivity);
        assertTrue(server.records("findQuote"), !server.records("findQuote").contains("\"findOrderId\":\"" + orderId + "\""));
    }

    @Test
    public void anOrderFoundInTheSearchOpensOnItsSupplierDetail() {
        String orderId = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找涤纶雪纺\",\"buyAmount\":\"200\",\"buyUnit\":\"米\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        // as the purchase search opens a find-cloth order
        Bundle b = new Bundle();
        b.putString("findOrderId", orderId);
        b.putBoolean("isPurchase", true);
        // This route differs from the quote route used in quoteFilled, and it must open the
        // supplier's detail activity.
        ARouter.getInstance().build("/findcloth/purchase_order_detail_for_support").with(b).navigation();
        hand.settle();
        assertTrue(hand.takeLog(), hand.top() instanceof com.cn.elvilix.findcloth.activity.FlPurchaseOrderDetailForSupportActivity);
        // tv_seller_num joins amount and unit, so 200 and 米 show as 200米.
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_seller_title] \"找涤纶雪纺\"")
                && hand.describe().contains("[tv_seller_num] \"200米\"")));
    }
}
