package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cn.elvilix.findcloth.activity.FlSendOrderStepThreeActivity;
import com.cn.elvilix.findcloth.activity.FlSendOrderStepTwoActivity;
import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.midarel.lib.AppJobTest;
import com.midarel.tnc.AppHand;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** A buyer sends a find-cloth order through its three steps. */
public class FindClothOrderJobTest extends AppJobTest {

    /** A picture the camera screen would have taken. */
    private static String photo() throws IOException {
        File f = File.createTempFile("cloth", ".jpg");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }

    /** The signed-in buyer fills step one (with a picture from the camera screen) and sends it on to step two. */
    static void stepOne(AppHand hand, String detail, String amount) throws IOException {
        hand.go("/findcloth/step_one");
        hand.tap("img_tick");
        hand.tap("tv_ok");
        hand.tap("ll_zone");
        hand.tap("tv_sure");
        fill(hand, detail, amount);
    }

    /** On step one, its area set, the buyer fills the rest (with a picture from the camera screen) and sends it on to step two. */
    private static void fill(AppHand hand, String detail, String amount) throws IOException {
        // the sound step two plays when the order is sent: the device's player knows it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        hand.type("et_detail", detail);
        hand.type("et_amount", amount);
        hand.tap("rl_my_id");
        hand.tap("贸易商");
        // a picture: the picker's add cell, the camera, and what the camera screen answers
        androidx.recyclerview.widget.RecyclerView cells = view(hand.top(), "rv");
        hand.tap(cells.getChildAt(0));
        hand.settle();
        hand.tap("camera");
        Activity camera = hand.top();
        assertTrue(hand.takeLog(), camera instanceof CameraPreviewActivity);
        ArrayList<String> taken = new ArrayList<>();
        taken.add(photo());
        camera.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("imgPath", taken));
        camera.finish();
        hand.settle();
        hand.tap("tv_push");
        hand.tap("tv_no"); // no sample asked for
        // the picture goes up on a background thread; then step two opens
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> {
            hand.settle(300);
            return hand.top() instanceof FlSendOrderStepTwoActivity;
        }));
    }

    @Test
    public void theAreaWheelShowsItsNamesAndTheOneSwipedToIsPicked() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/findcloth/step_one");
        hand.tap("img_tick");
        hand.tap("tv_ok");
        hand.tap("ll_zone");
        // the wheel on the screen: the name on its centre row is dark text on the picker's white
        android.graphics.Rect wheel = AppHand.onScreen(hand.find("wv"));
        android.graphics.Bitmap screen = hand.picture();
        int dark = 0;
        for (int y = wheel.top + wheel.height() * 2 / 5; y < wheel.top + wheel.height() * 3 / 5; y++) {
            for (int x = wheel.left; x < wheel.right; x++) {
                if (android.graphics.Color.red(screen.getPixel(x, y)) < 0x80) dark++;
            }
        }
        assertTrue("no name on the wheel's centre row", dark > 20);
        hand.swipe("wv", "up");
        hand.tap("tv_sure");
        assertTrue(hand.describe(), hand.describe().contains("[tv_address] \"广州中大\""));
    }

    @Test
    public void anOrderSentToABrokerIsHisAndHeIsAmongMyUsualBrokers() throws IOException {
        server.add("coupon", "{\"accountId\":\"1002\",\"type\":\"1\",\"couponCode\":\"CP39010001\",\"couponName\":\"找布小哥立减券\",\"offAmount\":\"8\",\"limitAmount\":\"30\","
                + "\"areaCode\":\"001,002\",\"effectiveDate\":\"1704067200000\",\"expireDate\":\"1924905600000\"}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        // the hall's broker cell: an order to 轻纺城陈哥, in the area of his sample address
        hand.go("/findcloth/send_main_index");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("[tv_bro_name] \"轻纺城陈哥\"")));
        hand.tap(((android.view.View) hand.find("轻纺城陈哥").getParent()).findViewById(R.id.iv_find_cloth));
        hand.tap("img_tick");
        hand.tap("tv_ok");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("[tv_address] \"柯桥\"")));
        fill(hand, "找天丝斜纹，做衬衫", "120");
        // his years, his price with no 优惠价 (he gives no discount), and my best coupon for 30 or more taken off it from the start
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_coupon] \"-8元\"")));
        String two = hand.describe();
        assertTrue(two, two.matches("(?s).*\\[tv_jy\\] \"经验值 \\d+年\".*") && two.contains("[tv_service_price] \"￥40\"") && !two.contains("tv_yh_price")
                && two.contains("[tv_total_price] \"¥32.00\""));
        hand.tap("tv_next");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> {
            hand.settle(300);
            return hand.top() instanceof FlSendOrderStepThreeActivity;
        }));
        com.alibaba.fastjson.JSONObject order = com.alibaba.fastjson.JSON.parseArray(server.records("findOrder")).stream().map(o -> (com.alibaba.fastjson.JSONObject) o)
                .filter(o -> "找天丝斜纹，做衬衫".equals(o.getString("tradeContent"))).findFirst().get();
        assertTrue(order.toJSONString(), "9054".equals(order.getString("broId")) && "001".equals(order.getString("findWorkCode")) && "to_be_received".equals(order.getString("processType"))
                && "32.00".equals(order.getString("goodPrice")));
        // step three: he, where the sample goes, and his chat
        String three = hand.describe();
        assertTrue(three, three.contains("[tv_nick] \"轻纺城陈哥\"") && three.contains("[tv_address] \"绍兴柯桥中国轻纺城北市场\""));
        hand.tap("tv_chat");
        hand.tap("发起聊天");
        assertEquals(hand.takeLog(), "u1022", hand.top().getIntent().getStringExtra("account"));
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("\"轻纺城陈哥\"") && !hand.describe().contains("\"u1022\""))); // titled with his name
        hand.back();
        // 电话联系: the dialer with his number
        hand.tap("tv_chat");
        hand.tap("电话联系");
        assertTrue(hand.describe(), waitFor(() -> hand.takeLog().contains("outside the app: Intent { act=android.intent.action.DIAL dat=tel:xxxxxxxxxxx ")));
        hand.tap("tv_hall");
        hand.tap("rl_tab_order");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"找天丝斜纹，做衬衫\"")));
        // 常用小哥: the broker of my order
        hand.tap("rl_tab_mine");
        hand.tap("ll_collect");
        hand.tap("常用小哥");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.describe().contains("[tv_name] \"轻纺城陈哥\"")));
    }

    @Test
    public void anOrderSentInThreeStepsIsOnTheServerAndInMyOrders() throws IOException {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        stepOne(hand, "找全棉府绸，40支，白色", "300");
        // the platform's service fee shows, and the order is sent at what the step asks (fee and reward, less the coupon)
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_service_price_system] \"￥30.00\"")));
        // the buyer's coupon for the find-cloth areas applies to the fee
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_bro_service_status] \"-5元\"")));
        String total = ((android.widget.TextView) view(hand.top(), "tv_total_price_system")).getText().toString();
        hand.tap("tv_next");
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> {
            hand.settle(300);
            return hand.top() instanceof FlSendOrderStepThreeActivity;
        }));
        String orders = server.records("findOrder");
        assertTrue(orders, orders.contains("找全棉府绸，40支，白色") && orders.contains("\"findWorkArea\":\"柯桥\"")
                && orders.contains("\"buyAmount\":\"300\"") && orders.contains("\"goodPrice\":\"" + total.substring(1) + "\"")
                && orders.contains("\"processType\":\"to_be_matched\""));
        assertTrue(hand.describe(), hand.describe().contains("[image] (image, tap)")); // step three's banner: the find-cloth one the server holds
        assertTrue(server.records("coupon"), server.records("coupon").matches("(?s).*\"type\":\"2\",\"couponCode\":\"CP30040001\".*")); // used

        hand.tap("tv_hall");
        hand.tap("rl_tab_order");
        assertTrue(waitFor(() -> hand.describe().contains("找全棉府绸，40支，白色")));
        // under the status bar the screen's title, then the tabs, then the list
        assertTrue(hand.describe(), hand.describe().contains("[ttb_tv_title] \"我的订单\""));
        android.graphics.Rect bar = AppHand.onScreen(hand.find("my_toolbar")), tabs = AppHand.onScreen(hand.find("tabs"));
        assertTrue(bar + " " + tabs, bar.top > 0 && bar.bottom <= tabs.top && tabs.bottom <= AppHand.onScreen(hand.find("找全棉府绸，40支，白色")).top);
        // the tabs and the counts follow its state: waiting to be matched
        hand.tap("已完成");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_hint] \"暂无订单～\"\n")));
        hand.tap("待匹配");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"找全棉府绸，40支，白色\"\n")));
        assertTrue(hand.describe(), hand.describe().contains("[tv_status] \"待匹配\"\n") && hand.describe().contains("[tv_pay_status] \"订单完成后付款\"")); // its card names its state and when it is paid
        hand.tap("rl_tab_mine");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_finding] \"1单\"")));
        // and the coupon used has left 可用
        hand.go("/coupon/bro_coupon_list");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("找布满减券")));
        assertTrue(hand.describe(), !hand.describe().contains("[tv_title] \"找布服务立减券\"\n"));
        hand.tap("已使用");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"找布服务立减券\"\n")));
    }
}
