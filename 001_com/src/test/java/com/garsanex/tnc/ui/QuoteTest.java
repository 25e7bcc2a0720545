package com.garsanex.tnc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midarel.trade.TradeHand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** A seller quotes on a buyer's purchase: the quote is in the seller's quotes and the buyer's received quotes. */
@RunWith(RobolectricTestRunner.class)
public class QuoteTest extends TradeHand {

    @Test
    public void sellersQuoteReachesTheBuyer() throws Exception {
        signIn("zhangsan", "Tex2024pass");
        Bundle b = new Bundle();
        b.putString("tradeInfoId", "4002");
        ARouter.getInstance().build("/activity_purchase/purchase_detail").with(b).navigation();
        hand.settle();
        waitFor("75D雪纺");
        hand.tap("收藏"); // he collects the purchase he quotes on
        assertTrue(server.records("collect"), waitFor(() -> server.records("collect").contains("\"fromId\":\"4002\"")));
        hand.tap("tv_bj");
        String s = waitFor("quote_btn");
        assertTrue(s + hand.takeLog(), s.contains("QuoteActivity"));
        // the camera screen answers with the picture it took
        Intent shot = new Intent().putExtra("isCrop", true)
                .putStringArrayListExtra("imgPath", new ArrayList<>(Collections.singletonList(plainPicture("sample.png", 0xffa03050))));
        ((FragmentActivity) hand.top()).getSupportFragmentManager().findFragmentByTag("QuoteFragment")
                .onActivityResult(16, Activity.RESULT_OK, shot);
        hand.settle();
        hand.type("content_edt", "现货雪纺，小碎花可打样");
        hand.type("et_name", "张三");
        hand.type("et_address", "柯桥中国轻纺城");
        hand.type("price_edt", "18.5");
        hand.tap("quote_btn");
        for (int i = 0; i < 20 && hand.top() instanceof QuoteActivity; i++) {
            hand.settle(300);
        }
        String quotes = server.records("quote");
        assertTrue(quotes + hand.takeLog(), quotes.contains("现货雪纺，小碎花可打样") && quotes.contains("\"4002\""));

        start(MyQuoteListActivity.class);
        s = waitFor("采购雪纺面料");
        assertTrue(s + hand.takeLog(), s.contains("采购雪纺面料") && s.contains("审核通过") && !s.contains("未采纳")); // his quotes passed, not refused
        // "my quotes" of the mine tab
        start(com.midarel.appcommon.ui.search.activity.MyQuoteListActivity.class);
        waitFor("采购雪纺面料");
        hand.tap("采购雪纺面料");
        s = waitFor("现货雪纺，小碎花可打样");
        assertTrue(s + hand.takeLog(), s.contains("MyQuoteDetailActivity") && s.contains("柯桥中国轻纺城") && s.contains("[tv_price] \"18.5元\"") && s.contains("已收藏")
                && !s.contains("[pro_img]") && s.contains("[tv_quote] \"已报价\"")); // its one picture, no placeholder before it; not offered again
        // the purchase quoted on opens from the quote, and the buyer is chatted with (his chat account)
        hand.tap("rl_pur");
        s = waitFor("[tv_pur_content] \"75D雪纺"); // its picture heads the page in place of the 采购详情 bar
        assertTrue(s + hand.takeLog(), s.contains("PurDetailActivity") && s.contains("75D雪纺，小碎花印花，急单") && s.contains("[tv_quote] \"已报价\"")
                && s.contains("\"聊天\"") && !s.contains("查看完整信息")); // having quoted, he has the buyer's contact bar
        hand.back();
        hand.tap("ll_im");
        assertEquals(hand.takeLog() + hand.describe(), "u1002", hand.top().getIntent().getStringExtra("account"));
        hand.back();

        signIn("lisi", "Buy2024pass");
        hand.go("/activity_main/push"); // 消息 → 报价 tells him of the quote
        hand.tap("报价");
        s = waitFor("绍兴华纺织造有限公司报价18.5元/米");
        assertTrue(s + hand.takeLog(), s.contains("绍兴华纺织造有限公司报价18.5元/米") && s.contains("采购雪纺面料 500米"));
        android.view.ViewGroup msg = (android.view.ViewGroup) hand.find("绍兴华纺织造有限公司报价18.5元/米").getParent();
        assertTrue(s, red(msg.getChildAt(msg.getChildCount() - 1))); // its img_quote shows the quote's photo (the red one taken)
        hand.back();
        start(RecvQuoteListActivity.class);
        s = waitFor("绍兴华纺");
        assertTrue(s + hand.takeLog(), s.contains("采购雪纺面料"));
        // his purchase's row in his list tells of the quote: new until he has opened it
        hand.go("/activity_workSpace/my_purchase_list");
        s = waitFor("采购雪纺面料");
        assertTrue(s, row(s, "采购雪纺面料 500米").contains("[tv_item_quote_num] \"新收到1条报价\""));
        hand.tap("求购中"); // the list opens on the purchases under review
        hand.tap("tv_q_baojia"); // the first row's: 采购雪纺面料
        s = waitFor("现货雪纺");
        assertTrue(s + hand.takeLog(), s.contains("MyPurQuoteListActivity") && s.contains("现货雪纺，小碎花可打样"));
        assertTrue(s, red(hand.find("img"))); // the quote row shows its photo (the red one taken), not the placeholder
        hand.back();
        hand.back();
        hand.go("/activity_workSpace/my_purchase_list"); // listed, the quote is not yet seen: it is once he opens it
        s = waitFor("采购雪纺面料");
        assertTrue(s, row(s, "采购雪纺面料 500米").contains("[tv_item_quote_num] \"新收到1条报价\""));
        hand.tap("求购中");
        hand.tap("tv_q_baojia");
        waitFor("现货雪纺");
        hand.tap("现货雪纺，小碎花可打样");
        s = waitFor("绍兴华纺");
        assertTrue(s + hand.takeLog(), s.contains("QuoteDetailActivity"));
        hand.back();
        hand.back();
        hand.back();
        hand.go("/activity_workSpace/my_purchase_list");
        s = waitFor("采购雪纺面料");
        assertTrue(s, row(s, "采购雪纺面料 500米").contains("[tv_item_quote_num] \"已收到1条报价\""));
        signIn("zhangsan", "Tex2024pass"); // the seller's quotes tell him the buyer has seen it
        start(MyQuoteListActivity.class);
        s = waitFor("采购雪纺面料");
        assertTrue(s + hand.takeLog(), s.contains("已查看"));
        signIn("chenliu", "Chen2024pass"); // a second seller may quote on it too: zhangsan's quote is not his
        ARouter.getInstance().build("/activity_purchase/purchase_detail").with(b).navigation();
        s = waitFor("75D雪纺");
        assertTrue(s + hand.takeLog(), s.contains("[tv_bj] \"我要报价\""));
        hand.tap("tv_bj");
        s = waitFor("quote_btn");
        assertTrue(s + hand.takeLog(), s.contains("QuoteActivity"));
    }

    /** A quote the buyer saw and found 不符合, quoted again: dated now, unread and no verdict until the buyer sees and judges it again, and the buyer told of it at its new price. */
    @Test
    public void aQuoteMadeAgainIsNewAndNotYetJudged() {
        server.change("quote", "5001", "{\"quoteJudgeView\":{\"checkStatus\":\"2\",\"content\":\"颜色不对\"},\"audit\":true,\"buyerRead\":\"1\",\"read\":true}");
        signIn("zhangsan", "Tex2024pass");
        start(com.midarel.appcommon.ui.search.activity.MyQuoteListActivity.class);
        waitFor("求购全棉府绸");
        hand.tap("求购全棉府绸");
        String s = waitFor("颜色不对");
        assertTrue(s + hand.takeLog(), s.contains("[tv_result] \"不符合\"") && s.contains("[tv_quote] \"重新报价\""));
        hand.tap("tv_quote");
        waitFor("quote_btn");
        hand.type("price_edt", "11.5");
        hand.tap("quote_btn");
        for (int i = 0; i < 20 && hand.top() instanceof QuoteActivity; i++) hand.settle(300);
        s = waitFor("11.5元");
        assertTrue(s + hand.takeLog(), s.contains("[tv_quote] \"已报价\"") && !s.contains("不符合") && !s.contains("颜色不对"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(server.records("quote"), server.records("quote").contains("\"time\":\"" + today));
        try {
            start(com.midarel.appcommon.ui.search.activity.MyQuoteListActivity.class); // 我的报价: not yet seen by the buyer
            s = waitFor("求购全棉府绸");
            String mine = s.substring(s.indexOf("求购全棉府绸")), row = mine.indexOf("[quota_title]") < 0 ? mine : mine.substring(0, mine.indexOf("[quota_title]"));
            assertTrue(s, row.contains("[tvRead] \"未查看\""));
            signIn("lisi", "Buy2024pass");
            hand.go("/activity_main/push"); // 消息 → 报价 tells the buyer of the quote made again, at its new price
            hand.tap("报价");
            s = waitFor("绍兴华纺织造有限公司报价11.5元/米");
            assertTrue(s + hand.takeLog(), s.contains("绍兴华纺织造有限公司报价11.5元/米"));
            hand.back();
            hand.go("/activity_workSpace/my_purchase_list"); // his purchase's row: new, as a first quote
            s = waitFor("求购全棉府绸");
            assertTrue(s, row(s, "求购全棉府绸 2000米").contains("[tv_item_quote_num] \"新收到1条报价\""));
        } finally {
            server.change("quote", "5001", "{\"buyerRead\":\"0\",\"read\":false}");
            for (Object m : com.alibaba.fastjson.JSON.parseArray(server.records("message"))) {
                com.alibaba.fastjson.JSONObject r = (com.alibaba.fastjson.JSONObject) m;
                if ("绍兴华纺织造有限公司报价11.5元/米".equals(r.getString("mcsContent"))) server.remove("message", r.getString("messageId"));
            }
        }
    }

    /** The row of my purchase list named {@code name}, up to the next row's name. */
    private static String row(String screen, String name) {
        int at = screen.indexOf(name), next = screen.indexOf("[tv_item_purchase_name]", at);
        return at < 0 ? "" : screen.substring(at, next < 0 ? screen.length() : next);
    }

    private void start(Class<?> screen) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(i);
        hand.settle();
    }
}
