package com.midarel.pur.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.midarel.pur.ui.my.MyPurchaseListActivity;
import com.midarel.pur.ui.my.MyPurchaseListFragment;
import com.midarel.tnc.AppHand;
import com.midarel.trade.TradeHand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The buyer's own purchases: their state, republishing an expired one, the detail and judging a quote. */
@RunWith(RobolectricTestRunner.class)
public class MyPurchaseTest extends TradeHand {

    @Test
    public void expiredPurchaseIsSoughtAgainAfterRetry() {
        signIn("lisi", "Buy2024pass");
        com.alibaba.fastjson.JSONArray was = JSON.parseArray(server.records("purchase"));
        server.change("purchase", "4001", "{\"publicTimeString\":\"2024-05-06\"}");
        server.change("purchase", "4002", "{\"publicTimeString\":\"2024-05-08\"}");
        try {
            hand.go("/activity_workSpace/my_purchase_list");
            String s = waitFor("求购全棉府绸");
            // published in May 2024 for 720 hours: over
            assertEquals(s, "求购中已过期", state(s, "采购雪纺面料 500米"));
            assertEquals(s, "求购中已过期", state(s, "求购全棉府绸 2000米"));
            assertTrue(s, s.contains("2024-05-06")); // when it was published
            hand.tap("求购中"); // the list opens on the purchases under review
            hand.tap("tv_retry"); // the first row's: 采购雪纺面料
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            assertTrue(server.records("purchase"), JSON.parseArray(server.records("purchase")).getJSONObject(1).getString("publicTimeString").startsWith(today));

            hand.back();
            hand.go("/activity_workSpace/my_purchase_list");
            s = waitFor("求购全棉府绸");
            assertEquals(s, "求购中", state(s, "采购雪纺面料 500米"));
            assertEquals(s, "求购中已过期", state(s, "求购全棉府绸 2000米"));
            hand.tap("求购中");
            s = hand.describe(); // published again today: first, with today's time
            assertTrue(s, s.indexOf("采购雪纺面料") < s.indexOf("求购全棉府绸") && s.contains("[tv_item_purchase_pub_day] \"" + today));
            // the latest purchases date it alike, above the one published 2024-05-10
            hand.go("/activity_main_common/purchase_sub");
            s = waitFor("10安弹力牛仔");
            assertTrue(s, s.indexOf("75D雪纺") < s.indexOf("10安弹力牛仔") && s.contains("[tv_item_purchase_pub_day] \"" + today + "\""));
        } finally { // the server outlives the test: both as published at its start
            for (int i = 0; i < 2; i++) server.change("purchase", was.getJSONObject(i).getString("tradeInfoId"), "{\"publicTimeString\":\"" + was.getJSONObject(i).getString("publicTimeString") + "\"}");
        }
    }

    @Test
    public void detailShowsMyPurchaseAndAQuoteIsJudged() throws java.io.IOException {
        signIn("lisi", "Buy2024pass");
        hand.go("/activity_workSpace/my_purchase_list");
        waitFor("求购全棉府绸");
        hand.tap("求购中");
        hand.tap("求购全棉府绸 2000米");
        String s = waitFor("40支全棉府绸");
        assertTrue(s + hand.takeLog(), s.contains("MyPurchaseDetailActivity") && s.contains("\"30天\"") && s.contains("[tv_pur_num] \"2000\""));

        String red = server.add("image", "{\"url\":\"" + plainPicture("poplin.png", 0xffa03050) + "\"}");
        String blue = server.add("image", "{\"url\":\"" + plainPicture("poplin2.png", 0xff3050a0) + "\"}");
        server.change("quote", "5001", "{\"quoteImages\":\"" + red + "," + blue + "\"}"); // the quote's two pictures
        Bundle p = new Bundle();
        p.putString("id", "4001");
        ARouter.getInstance().build("/activity_purchase/my_purchase_quote_list").with(p).navigation();
        hand.settle();
        s = waitFor("现货，可提供质检报告");
        // the purchase above its quotes: its amount, and its state as in my list
        assertTrue(s + hand.takeLog(), s.contains("MyPurQuoteListActivity") && s.contains("采购数量 2000") && s.contains("[tv_pur_state] \"求购中\""));
        hand.tap("现货，可提供质检报告");
        s = waitFor("绍兴华纺织造有限公司");
        assertTrue(s + hand.takeLog(), s.contains("QuoteDetailActivity") && s.contains("[tv_contact] \"张三\"") && s.contains("[tv_price] \"12.00元\"")
                && !s.contains("[pro_img]")); // its pictures, no placeholder before them
        Rect first = AppHand.onScreen(hand.find("image#1")), second = AppHand.onScreen(hand.find("image#2")); // side by side, each its own
        assertTrue(s, second.left >= first.right && waitFor(() -> Color.red(hand.picture().getPixel(first.centerX(), first.centerY())) > 0x90
                && Color.blue(hand.picture().getPixel(second.centerX(), second.centerY())) > 0x90 && Color.red(hand.picture().getPixel(second.centerX(), second.centerY())) < 0x60));
        View submit = hand.find("tvUpate"); // 提交评价 shows whole above the 在线沟通/拨打电话 bar
        assertEquals(s, submit.getHeight(), AppHand.onScreen(submit).height());
        hand.tap("tv_chat"); // the quoting seller's chat account
        assertEquals(hand.takeLog() + hand.describe(), "u1001", hand.top().getIntent().getStringExtra("account"));
        hand.back();
        hand.takeLog();
        hand.type("et", "布样与描述一致");
        hand.tap("tvUpate"); // neither 符合 nor 不符合 chosen: refused
        assertTrue(server.records("quote"), hand.takeLog().contains("您还没有选择报价结果") && !server.records("quote").contains("布样与描述一致"));
        hand.tap("tvOk");
        hand.tap("tvUpate");
        String quote = JSON.parseArray(server.records("quote")).getJSONObject(0).toJSONString();
        assertTrue(quote, quote.contains("布样与描述一致") && quote.contains("\"checkStatus\":\"1\""));

        hand.back();
        hand.tap("现货，可提供质检报告");
        s = waitFor("布样与描述一致");
        assertTrue(s + hand.takeLog(), s.contains("[tvResult] \"符合\"") && s.contains("布样与描述一致"));
    }

    @Test
    public void myPurchaseFromTheMineTabIsEditedWithItsAmountAndPhone() {
        signIn("lisi", "Buy2024pass");
        hand.launch();
        hand.tap("我的");
        hand.tap("ll_buyer_order"); // a buyer with purchases: his list, not the publish form
        String s = waitFor("采购雪纺面料");
        assertTrue(s + hand.takeLog(), s.contains("MyPurchaseListActivity"));
        hand.tap("求购中");
        hand.tap("tv_more"); // the first row's: 采购雪纺面料
        hand.tap("编辑");
        s = waitFor("75D雪纺");
        assertTrue(s + hand.takeLog(), s.contains("EditPurchaseActivity") && s.contains("\"500\"") && s.contains("\"13800000002\""));
    }

    /** Opened on my find-cloth orders (a link's findCloth=1), my list shows them, not my purchases. */
    @Test
    public void myListOpenedOnMyFindClothOrdersShowsThem() {
        signIn("lisi", "Buy2024pass");
        Bundle p = new Bundle();
        p.putString("currentPosition", "1");
        ARouter.getInstance().build("/activity_workSpace/my_purchase_list").with(p).navigation();
        hand.settle();
        assertTrue(hand.describe() + hand.takeLog(), waitFor(() -> hand.find("ll_fl") != null && hand.find("ll_fl").isShown()) && hand.find("pager") == null); // its purchases' pager hidden
    }

    /** 审核 lists my purchase under review, not those passed, and its 修改 opens it in the edit form, its picture there. */
    @Test
    public void myPurchaseUnderReviewIsUnderAuditAndEdited() {
        signIn("lisi", "Buy2024pass");
        hand.go("/activity_workSpace/my_purchase_list");
        waitFor("求购全棉府绸");
        hand.tap("审核");
        assertTrue(hand.describe(), waitFor(() -> showsIn(tab(MyPurchaseListActivity.TYPE_SHENHE), "求购亚麻面料 600米")) && !showsIn(tab(MyPurchaseListActivity.TYPE_SHENHE), "求购全棉府绸"));
        hand.tap("tv_shenhe_edit");
        String s = waitFor("亚麻平纹");
        assertTrue(s + hand.takeLog(), s.contains("EditPurchaseActivity") && s.contains("\"600\"")
                && ((com.midarel.uilib.view.ImageAndVideoPicker) hand.find("ip")).getImageSize() == 1); // with its picture, so 发布 takes it
    }

    /** A purchase's video shows in its detail and goes with it to 委托找布; taken off in the edit form, it is gone, and 委托找布 still fills the order. */
    @Test
    public void aPurchasesVideoShowsAndGoesToItsFindClothOrderTillTakenOff() {
        signIn("lisi", "Buy2024pass");
        String video = server.add("video", "{\"accountId\":\"1002\"}"), picture = server.add("image", "{\"url\":\"https://img.example/purchase/twill.jpg\"}");
        String id = server.add("purchase", "{\"title\":\"求购天丝斜纹 200米\",\"info\":\"天丝斜纹，藏青\",\"amount\":\"200\",\"contact\":\"李四\",\"cateCode\":\"004001\",\"accountId\":\"1002\",\"validDate\":\"72\",\"imageNums\":\"" + picture + "\",\"aliyunVideoId\":\"" + video + "\"}");
        hand.go("/activity_workSpace/my_purchase_list");
        waitFor("求购天丝斜纹");
        hand.tap("求购中");
        hand.tap("求购天丝斜纹 200米");
        assertTrue(hand.takeLog() + hand.describe(), hand.find("live_texture") != null); // its video plays over its pictures
        for (int videos = 1; videos >= 0; videos--) {
            hand.go("/activity_workSpace/my_purchase_list");
            waitFor("求购天丝斜纹");
            hand.tap("求购中");
            hand.tap("tv_fl"); // the first row's 委托找布
            hand.tap("img_tick");
            hand.tap("tv_ok");
            String s = waitFor("天丝斜纹，藏青");
            androidx.recyclerview.widget.RecyclerView cells = view(hand.top(), "rv");
            assertTrue(s + hand.takeLog(), s.contains("[et_detail] \"天丝斜纹，藏青\"") && cells.getAdapter().getItemCount() == videos + 2); // its video, its picture and the add cell
            if (videos == 0) break;
            hand.go("/activity_workSpace/my_purchase_list");
            waitFor("求购天丝斜纹");
            hand.tap("求购中");
            hand.tap("tv_more");
            hand.tap("编辑");
            waitFor("天丝斜纹，藏青");
            cells = view(hand.top(), "rv");
            hand.tap(((android.view.ViewGroup) cells.getChildAt(0)).getChildAt(2)); // the video's ×
            hand.tap("tv_push");
            waitFor("PurPubSucActivity");
            assertTrue(hand.takeLog() + server.records("purchase"), JSON.parseArray(server.records("purchase")).stream().anyMatch(p -> id.equals(((com.alibaba.fastjson.JSONObject) p).getString("tradeInfoId"))
                    && ((com.alibaba.fastjson.JSONObject) p).getString("aliyunVideoId") == null));
        }
    }

    @Test
    public void purchaseIsMarkedFoundAndDeletedFromItsDetail() {
        signIn("lisi", "Buy2024pass");
        String picture = server.add("image", "{\"url\":\"https://img.example/purchase/rib.jpg\"}");
        String id = server.add("purchase", "{\"title\":\"求购针织罗纹 300公斤\",\"info\":\"32支罗纹，本白\",\"cateCode\":\"004001\",\"accountId\":\"1002\",\"validDate\":\"72\",\"imageNums\":\"" + picture + "\"}");
        hand.go("/activity_workSpace/my_purchase_list");
        waitFor("求购针织罗纹");
        hand.tap("求购中");
        hand.tap("求购针织罗纹 300公斤");
        waitFor("32支罗纹");
        hand.tap(((android.view.ViewGroup) hand.find("svp").findViewById(com.midarel.module.base.R.id.viewpager)).getChildAt(0)); // its picture, big
        assertTrue(hand.takeLog() + hand.describe(), hand.find("bvp") != null && hand.find("bvp").isShown());
        hand.back();
        hand.tap("more_btn");
        hand.tap("find_btn");
        assertTrue(server.records("purchase"), found(id));
        assertTrue(hand.describe(), hand.describe().contains("[purchase_state] \"已找到\""));
        // my list again: under "found", no longer under "seeking"
        hand.back();
        hand.back();
        hand.go("/activity_workSpace/my_purchase_list");
        assertTrue(hand.describe() + hand.takeLog(), waitFor(() -> showsIn(tab(MyPurchaseListActivity.TYPE_FIND), "求购针织罗纹")));
        assertTrue(hand.describe(), showsIn(tab(MyPurchaseListActivity.TYPE_QIUGOU), "求购全棉府绸") && !showsIn(tab(MyPurchaseListActivity.TYPE_QIUGOU), "求购针织罗纹"));
        hand.tap("已找到");
        hand.tap("求购针织罗纹 300公斤");
        waitFor("32支罗纹");

        hand.tap("more_btn");
        hand.tap("del_btn");
        assertTrue(server.records("purchase"), !server.records("purchase").contains("求购针织罗纹"));
        String s = hand.describe();
        assertTrue(s + hand.takeLog(), s.contains("MyPurchaseListActivity") && !s.contains("求购针织罗纹"));
    }

    /** The view of my purchase list's tab showing that type (an empty one while it is not made). */
    private View tab(int type) {
        for (Fragment f : ((FragmentActivity) hand.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyPurchaseListFragment && f.getArguments().getInt(MyPurchaseListActivity.KEY_TYPE) == type && f.getView() != null) {
                return f.getView();
            }
        }
        return new View(hand.top());
    }

    /** Whether the server holds the purchase as found. */
    private static boolean found(String id) {
        for (Object o : JSON.parseArray(server.records("purchase"))) {
            com.alibaba.fastjson.JSONObject r = (com.alibaba.fastjson.JSONObject) o;
            if (id.equals(r.getString("tradeInfoId"))) return r.getIntValue("findStatus") == 1;
        }
        return false;
    }

    /** The state shown on the row of my purchase list named {@code name}. */
    private static String state(String screen, String name) {
        int at = screen.indexOf("[tv_item_purchase_state] \"", screen.indexOf(name)) + "[tv_item_purchase_state] \"".length();
        return screen.substring(at, screen.indexOf('"', at));
    }
}
