package com.dallario.tnc.ui.fav;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midarel.trade.TradeHand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Collected purchases and the purchase search. */
@RunWith(RobolectricTestRunner.class)
public class FavAndSearchPurchaseTest extends TradeHand {

    @Test
    public void purchaseOpenedFromTheChannelIsCollectedAndOpenedFromMyFavourites() {
        signIn("zhangsan", "Tex2024pass");
        hand.go("/activity_main_common/purchase_sub");
        waitFor("75D雪纺");
        hand.tap("75D雪纺，小碎花印花，急单"); // a purchase (tradeInfoType buy): its own detail
        String s = waitFor("[tv_pur_content] \"75D雪纺"); // its picture heads the page in place of the 采购详情 bar
        assertTrue(s + hand.takeLog(), s.contains("PurDetailActivity") && s.contains("75D雪纺"));
        // the contact is hidden, so the bottom bar is the one with 查看完整信息 and its own 收藏
        hand.tap("ll_fav_2");
        assertTrue(server.records("collect"), server.records("collect").contains("\"fromId\":\"4002\""));
        hand.go("/activity_main/seller_purchase_fav");
        s = waitFor("75D雪纺");
        assertTrue(s + hand.takeLog(), s.contains("SellerPurchaseFavActivity") && s.contains("75D雪纺，小碎花印花，急单"));
        assertFalse(s, s.contains("全棉府绸"));
        hand.tap("75D雪纺，小碎花印花，急单");
        s = waitFor("[tv_pur_content] \"75D雪纺");
        assertTrue(s + hand.takeLog(), s.contains("PurDetailActivity") && s.contains("75D雪纺"));
        // a find-cloth order collected on its detail is listed with them and opens its own detail
        Bundle b = new Bundle();
        b.putString("findOrderId", "9041");
        ARouter.getInstance().build("/findcloth/purchase_order_detail_for_support_quote").with(b).navigation();
        hand.settle();
        hand.tap("ll_collect");
        hand.tap("iv_more");
        hand.tap("img_pop_menu_fav"); // 我的收藏
        s = waitFor("找涤棉府绸");
        assertTrue(s + hand.takeLog(), s.contains("找涤棉府绸，做衬衫，浅蓝色") && s.contains("75D雪纺"));
        hand.tap("找涤棉府绸，做衬衫，浅蓝色");
        assertTrue(hand.takeLog(), hand.top().getClass().getSimpleName().equals("FlPurchaseOrderDetailForSupportQuoteActivity"));
        assertTrue(hand.takeLog(), "9041".equals(hand.top().getIntent().getExtras().getString("findOrderId")));
        // its row gives its day, as a purchase's does, and a long press takes it out of my collects
        hand.back();
        s = hand.describe();
        String day = com.alibaba.fastjson.JSON.parseArray(server.records("findOrder"), com.alibaba.fastjson.JSONObject.class).stream()
                .filter(o -> "9041".equals(o.getString("findOrderId"))).findFirst().get().getString("createTime").substring(0, 10); // the day the server started, as its first find orders are
        assertTrue(s, s.substring(s.indexOf("找涤棉府绸"), s.indexOf("75D雪纺")).contains("[tv_item_purchase_pub_day] \"" + day + "\""));
        assertTrue(s, s.substring(s.indexOf("找涤棉府绸"), s.indexOf("75D雪纺")).contains("[tv_item_address_value] \"柯桥\"")); // and its 找布地区
        hand.press(day);
        hand.tap("确定");
        assertTrue(hand.takeLog(), waitFor(() -> !hand.describe().contains("找涤棉府绸")) && hand.describe().contains("75D雪纺"));
        assertFalse(server.records("collect"), server.records("collect").contains("\"fromId\":\"9041\""));
    }

    @Test
    public void searchFindsPurchasesByWord() {
        signIn("zhangsan", "Tex2024pass");
        Bundle b = new Bundle();
        b.putString("keyword", "全棉");
        ARouter.getInstance().build("/activity_main_common/purchase_search").with(b).navigation();
        hand.settle();
        String s = waitFor("全棉府绸");
        assertTrue(s + hand.takeLog(), s.contains("PurchaseSearchActivity") && s.contains("40支全棉府绸"));
        assertFalse(s, s.contains("雪纺"));

        // a word typed on 最新采购, then 热门采购: the textile purchases (those the server holds as textile) of that word
        hand.type("ttb_et", "雪纺");
        hand.key("ttb_et", "search");
        waitFor("75D雪纺");
        hand.tap("热门采购");
        assertTrue(hand.describe() + hand.takeLog(), waitFor(() -> {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) hand.top()).getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getBoolean("isTextile") && f.getView() != null && showsIn(f.getView(), "75D雪纺") && !showsIn(f.getView(), "全棉")) return true;
            }
            return false;
        }));
        hand.tap("75D雪纺，小碎花印花，急单");
        s = waitFor("[tv_pur_content] \"75D雪纺");
        assertTrue(s + hand.takeLog(), s.contains("PurDetailActivity") && s.contains("500"));
        // a word whose only match is hidden (lisi's 亚麻 under review) found nothing: not among the hot words after
        hand.back();
        hand.type("ttb_et", "亚麻");
        hand.key("ttb_et", "search");
        hand.settle();
        hand.go("/activity_main/search_result");
        assertTrue(hand.describe(), waitFor(() -> showsIn(hand.find("mg_hot_search"), "雪纺")) && !showsIn(hand.find("mg_hot_search"), "亚麻"));
    }
}
