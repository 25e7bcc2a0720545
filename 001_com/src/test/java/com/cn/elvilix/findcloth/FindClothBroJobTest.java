package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cn.elvilix.findcloth.activity.FLSnatchOrderActivity;
import com.cn.elvilix.findcloth.activity.bro.register.FlRegisterBroActivity;
import com.midarel.lib.AppJobTest;
import com.midarel.manager.findcloth.FindClothManager;

import org.junit.Test;

/** Brokers on find-cloth orders. */
public class FindClothBroJobTest extends AppJobTest {

    @Test
    public void aBrokersHallAndTheSnatchScreenListTheOrdersToTake() throws java.io.IOException {
        String picture = server.add("image", "{\"smallImgUrl\":\"" + plainPicture("silk.png", 0xff3050a0) + "\"}");
        String id = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找真丝双绉\",\"buyAmount\":\"50\",\"buyUnit\":\"米\",\"tradeImageNum\":\"" + picture + "\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_main");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"找真丝双绉\"")));
        assertTrue(hand.describe().contains("[tv_num] \"50米\""));
        // its row shows its picture, not the placeholder
        android.view.View img = ((android.view.View) hand.find("找真丝双绉").getParent().getParent()).findViewById(com.cn.elvilix.findcloth.R.id.iv_img);
        assertTrue(waitFor(() -> {
            android.graphics.Rect at = com.midarel.tnc.AppHand.onScreen(img);
            int p = hand.picture().getPixel(at.centerX(), at.centerY());
            return android.graphics.Color.blue(p) > 0x80 && android.graphics.Color.red(p) < 0x60;
        }));
        // an order of the hall opens on its detail
        hand.tap("找真丝双绉");
        assertTrue(hand.takeLog(), hand.top() instanceof com.cn.elvilix.findcloth.activity.FlPurchaseOrderDetailActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_seller_title] \"找真丝双绉\"")));
        hand.back();
        hand.go("/findcloth/snatch_order");
        assertTrue(hand.top() instanceof FLSnatchOrderActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"找真丝双绉\"")));
        // he takes it (the newest order, on top): it is his, waiting for its buyer, and taken for the others
        hand.tap("tv_snath_order");
        hand.tap("tv_sure");
        assertTrue(hand.takeLog(), waitFor(() -> server.records("findOrder").contains("\"competeAccountId\":\"1001\"")));
        com.alibaba.fastjson.JSONObject order = com.alibaba.fastjson.JSON.parseArray(server.records("findOrder")).stream().map(o -> (com.alibaba.fastjson.JSONObject) o)
                .filter(o -> id.equals(o.getString("findOrderId"))).findFirst().get();
        assertEquals(order.toString(), "to_be_confirmed", order.getString("processType"));
        assertTrue(hand.describe(), hand.describe().contains("抢单成功") && hand.describe().contains("[tv_order_reved] \"已被抢\""));
    }

    @Test
    public void anOrderTakenMeanwhileIsToldOnACard() {
        String id = server.add("findOrder", "{\"accountId\":\"1002\",\"tradeContent\":\"找天丝斜纹\",\"buyAmount\":\"80\",\"buyUnit\":\"米\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/snatch_order");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"找天丝斜纹\"")));
        server.change("findOrder", id, "{\"processType\":\"to_be_confirmed\",\"competeAccountId\":\"1009\"}"); // another broker takes it meanwhile
        hand.tap("tv_snath_order");
        hand.tap("tv_sure");
        assertTrue(hand.takeLog(), waitFor(() -> hand.describe().contains("[tv_msg] \"订单已被抢或已失效\"")));
        assertTrue(hand.describe(), hand.describe().contains("[tv_require] \"否\" (covered by")); // the list's words under it are hidden by its card
        hand.tap("iv_close");
        assertTrue(hand.describe(), !hand.describe().contains("订单已被抢或已失效"));
    }

    @Test
    public void aBrokersCentreShowsThemAndSavesTheirServicePrice() {
        server.add("bro", "{\"accountId\":\"1001\",\"realName\":\"张小三\",\"nickName\":\"三哥\",\"fabricUse\":\"衬衫\",\"addressId\":\"1\",\"receivePrice\":\"30\",\"workYear\":\"" + (java.time.LocalDate.now().getYear() - 5) + "\"}"); // the year he started in, as registration sends it
        server.add("charge", "{\"accountId\":\"1001\",\"prosetId\":\"7201\",\"title\":\"找布小哥保证金\",\"payAmount\":\"500\",\"payStatus\":\"1\"}"); // his bond, paid
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_main");
        hand.tap("消息");
        // with no notice yet, the tab heads his notices with the welcome his list shows
        assertTrue(hand.describe(), hand.describe().contains("[tv_msg_content] \"欢迎您成为找布小哥的一员，开启接单新旅程，有任何疑问请致电400-000-0000\""));
        hand.tap("小哥中心");
        assertTrue(hand.describe(), hand.describe().contains("[tv_name] \"三哥\"") && hand.describe().contains("[tv_exp] \"5年\""));
        assertTrue(hand.describe(), hand.describe().contains("[tv_status] \"柯桥\"") && hand.describe().contains("[tv_phone] \"13800000001\"")); // his area's, his user's phone
        // his bond, on its own page
        hand.tap("ll_edit");
        hand.tap("ll_gold");
        assertTrue(hand.describe(), hand.describe().contains("[tv_sum] \"500\""));
        hand.back();
        hand.back();
        // the service price, set on its own screen, is saved from the centre
        hand.tap("ll_price");
        assertTrue(hand.top() instanceof com.cn.elvilix.findcloth.activity.bro.FlBroSetPriceActivity);
        assertEquals("", ((android.widget.TextView) view(hand.top(), "et_discount_price")).getText().toString()); // no 优惠价 he never set
        hand.type("et_price", "50");
        hand.type("et_discount_price", "40");
        hand.tap("tv_sure");
        assertTrue(hand.takeLog(), waitFor(() -> server.records("bro").contains("\"receivePrice\":\"50\"")));
    }

    @Test
    public void theUserSignedInAfterABrokerIsNotTakenToHisOffice() {
        String bro = server.add("bro", "{\"accountId\":\"1001\",\"realName\":\"张小三\",\"nickName\":\"三哥\"}");
        try {
            assertEquals("ok", login("zhangsan", "Tex2024pass"));
            assertTrue(waitFor(() -> FindClothManager.getInstance().getBroPersonalInfo() != null
                    && FindClothManager.getInstance().getBroPersonalInfo().getBroId() != null)); // zhangsan's office is his
            hand.go("/activity_main/main");
            hand.tap("我的");
            hand.tap("ll_setting");
            hand.tap("logout");
            assertEquals(null, FindClothManager.getInstance().getBroPersonalInfo()); // nor held in memory for the next user
            hand.tap("cb");
            hand.tap("tv_account_login");
            hand.type("et_account", "lisi");
            hand.type("et_psd", "Buy2024pass");
            hand.tap("btn_login");
            if (hand.top() instanceof com.midarel.login.ui.CheckDeviceActivity) { // a first sign-in on this device
                hand.type("et_main", server.issuedCode("13800000002"));
                hand.tap("tv_sure");
            }
            hand.go("/findcloth/send_main_index");
            hand.tap("我要当小哥");
            assertTrue(hand.takeLog(), hand.top() instanceof FlRegisterBroActivity);
        } finally {
            server.remove("bro", bro); // the server outlives the test
        }
    }
}
