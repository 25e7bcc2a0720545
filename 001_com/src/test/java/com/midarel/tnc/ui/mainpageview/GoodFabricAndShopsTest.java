package com.midarel.tnc.ui.mainpageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.midarel.lib.AppJobTest;
import com.midarel.pur.ui.detail.PurDetailActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.main.comp.ExcellentCompListActivity;

import org.junit.Test;

/**
 * The home tab's modules from the server's first data: good fabrics and good shops
 * (PageMainItemView), the full list of good shops, the purchases (MainPurchaseItemView) and the
 * hot words in the search box.
 */
public class GoodFabricAndShopsTest extends AppJobTest {

    @Test
    public void theHomeTabShowsGoodFabricsShopsAndPurchasesAndOpensThem() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        // as once the user has agreed to the privacy protocol: the app takes its configs from the server (小纺AI's)
        ((com.midarel.tnc.TncApplication) com.midarel.lib.application.MyApplication.app()).startAfterPrivacy();
        assertTrue(waitFor(() -> com.midarel.manager.config.AppConfigManager.getInstance().getAppAICfgInfo() != null));
        hand.go("/activity_main/main");
        assertEquals(hand.takeLog(), MainActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "好面料")));
        // its first word's (全棉) fabrics under its first tab, the second's (雪纺) under the second
        assertTrue(hand.describe(), waitFor(() -> fabrics(0) != null && showsIn(fabrics(0), "全棉府绸 40支") && fabrics(1) != null && showsIn(fabrics(1), "雪纺印花 75D")));
        assertTrue(hand.describe(), !showsIn(fabrics(0), "真丝双绉 16姆米") && !showsIn(fabrics(0), "雪纺印花 75D") && !showsIn(fabrics(1), "全棉府绸 40支"));
        // the search box flips through the server's hot words
        View box = hand.find("tv_input");
        assertTrue(hand.describe(), java.util.stream.Stream.of("全棉府绸", "牛仔布", "雪纺", "真丝").anyMatch(word -> showsIn(box, word)));
        // for a buyer who is no member, the open-shop dot
        assertTrue(hand.describe(), hand.describe().contains("[iv_open_shop] (image)\n"));
        int ai = aiLogo();

        hand.tap("好商家"); // the shops its 更多 finds (members of 诚盟行), no other, each with the good-company badge
        assertTrue(hand.describe(), waitFor(() -> shops() != null && showsIn(shops(), "广州锦绣布行") && showsIn(shops(), "柯桥锦程服装面料行") && !showsIn(shops(), "绍兴华纺织造有限公司")
                && shops().findViewById(com.midarel.comp.R.id.img_flag_good_comp).isShown()));
        hand.tap("tv_more");
        assertEquals(hand.takeLog(), ExcellentCompListActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "广州锦绣布行") && shows(hand.top(), "雪纺,真丝") && shows(hand.top(), "柯桥锦程服装面料行") && hand.describe().contains("[img_flag_good_comp]")));

        // the newest purchases, a purchase opened from them
        hand.back();
        assertTrue(hand.describe(), shows(hand.top(), "最新采购") && shows(hand.top(), "热门采购"));
        // a swipe that starts on an entry scrolls the page and opens nothing
        View bar = hand.find("app_bar_layout");
        int top = bar.getTop();
        hand.swipe("找布大厅", "up");
        hand.settle(2000);
        assertTrue(hand.describe(), hand.top() instanceof MainActivity && bar.getTop() < top);
        // the purchases lie below the fold (under the home's entries): the user scrolls up to them
        hand.tap("好面料");
        for (int i = 0; i < 6 && !hand.describe().contains("\"75D雪纺，小碎花印花，急单\"\n"); i++) {
            hand.swipe(hand.describe().contains("[tv_tab] \"最新采购\"\n") ? "最新采购" : "iv", "up");
        }
        assertEquals(ai, aiLogo()); // 小纺AI, faded out while the page moved, is back now it rests
        hand.tap("75D雪纺，小碎花印花，急单");
        assertEquals(hand.takeLog(), PurDetailActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "75D雪纺，小碎花印花，急单"))); // with its picture, which heads the page in place of the 采购详情 bar
    }

    /** The purchases lie in the home's app bar below the first screen: a swipe from its first fabric brings them into view, where their tabs and 更多 answer; others see no purchase under review (lisi's 亚麻). */
    @Test
    public void aSwipeBringsThePurchasesWhoseTabsAndMoreAnswer() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main/main");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "好面料")));
        assertTrue(hand.describe(), hand.describe().contains("[tv_tab] \"抢单报价\" (off screen)\n")); // below, where the app bar's offset brings it
        hand.swipe("全棉府绸 40支", "up");
        String s = hand.describe();
        assertTrue(s, s.contains("[tv_tab] \"抢单报价\"\n") && s.contains("75D雪纺，小碎花印花，急单") && !s.contains("亚麻平纹"));
        hand.tap("抢单报价");
        assertTrue(hand.describe(), hand.describe().contains("找涤棉府绸，做衬衫，浅蓝色"));
        hand.tap("更多");
        assertEquals(hand.takeLog(), com.midarel.appcommon.ui.search.activity.PurchaseSubActivity.class, hand.top().getClass());
    }

    /** A template entry that no role sees (the 金刚区 at the head of the page) leaves the modules after it with their own data. */
    @Test
    public void aModuleNoRoleSeesLeavesTheOthersTheirData() {
        server.change("moduleTemplate", "9005", "{\"moduleRoles\":[]}");
        try {
            assertEquals("ok", login("zhangsan", "Tex2024pass"));
            hand.go("/activity_main/main");
            assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "全棉府绸 40支") && shows(hand.top(), "75D雪纺，小碎花印花，急单")));
        } finally {
            server.change("moduleTemplate", "9005", "{\"moduleRoles\":[\"buyer\",\"seller\"]}");
        }
    }

    /** 换一换 brings the next of the hot products (the newest, 几何格纹画稿, first; then 水彩玫瑰花型). */
    @Test
    public void theChangeButtonBringsTheNextProducts() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/main");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "好面料")));
        for (int i = 0; i < 8 && !first(hand.describe(), "几何格纹画稿", "水彩玫瑰花型"); i++) { // the hot products lie below the fold
            hand.swipe(hand.describe().contains("[tv_tab] \"最新采购\"\n") ? "最新采购" : "iv", "up");
        }
        assertTrue(hand.describe(), first(hand.describe(), "几何格纹画稿", "水彩玫瑰花型"));
        hand.tap("换一换");
        assertTrue(hand.describe(), waitFor(() -> first(hand.describe(), "水彩玫瑰花型", "几何格纹画稿")));
    }

    /** Whether the screen shows product a, before product b if b is shown. */
    private static boolean first(String screen, String a, String b) {
        int at = screen.indexOf("\"" + a + "\"\n"), bt = screen.indexOf("\"" + b + "\"\n");
        return at >= 0 && (bt < 0 || at < bt);
    }

    /** The colour drawn at the top of 小纺AI's round badge. */
    private int aiLogo() {
        android.graphics.Rect r = com.midarel.tnc.AppHand.onScreen(hand.find("rl_ai_logo"));
        return hand.picture().getPixel(r.centerX(), r.top + r.height() / 5);
    }

    /** The home's 好商家 page, once shown. */
    private View shops() {
        androidx.fragment.app.Fragment f = added(ExcellentShopFragment.class);
        return f == null ? null : f.getView();
    }

    /** The good fabrics' page of the word at that place (the pager's fragment "f" + place), once shown. */
    private View fabrics(int place) {
        androidx.fragment.app.Fragment f = added(MainExcellentFabricModelFragment.class);
        androidx.fragment.app.Fragment page = f == null ? null : f.getChildFragmentManager().findFragmentByTag("f" + place);
        return page == null ? null : page.getView();
    }

    /** The screen's added fragment of that kind, at any depth. */
    private androidx.fragment.app.Fragment added(Class<?> kind) {
        java.util.ArrayDeque<androidx.fragment.app.Fragment> all = new java.util.ArrayDeque<>(((androidx.fragment.app.FragmentActivity) hand.top()).getSupportFragmentManager().getFragments());
        while (!all.isEmpty()) {
            androidx.fragment.app.Fragment f = all.poll();
            if (kind.isInstance(f) && f.isAdded()) return f;
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    @Test
    public void theHomesEntriesOpenTheirScreensWithTheirContent() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/main");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("\"快时尚\"\n")));
        hand.tap("找布大厅");
        assertEquals(hand.takeLog(), com.cn.elvilix.findcloth.activity.FlSendMainActivity.class, hand.top().getClass());
        hand.back();
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("\"快时尚\"\n")));
        hand.tap("快时尚");
        assertTrue(hand.takeLog(), hand.top().getClass().getName().startsWith("com.cn.elvilix.fastfashion."));
        hand.back();
        hand.tap("找加工");
        assertEquals(hand.takeLog(), com.midarel.tnc.ui.process.FindProcessActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "印染加工") && shows(hand.top(), "柯桥宏达印染厂")));
        hand.back();
        hand.tap("花型市场");
        assertEquals(hand.takeLog(), com.midarel.pro.ui.hyhg.ProHyhgMainActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_total_num] \"2\"") && shows(hand.top(), "水彩玫瑰花型")));
        hand.back();
        hand.tap("市场");
        assertEquals(hand.takeLog(), com.midarel.tnc.ui.main.QfcMarketActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "东升路市场") && hand.describe().contains("[img_adv]"))); // its banner, then its shops below
        hand.swipe("东升路市场", "up");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "绍兴华纺织造有限公司")));
        hand.back();
        hand.tap((View) hand.find("banner_carousel").getParent()); // its banner, of 每月新品, in its middle
        assertEquals(hand.takeLog(), com.midarel.tnc.ui.month.MonthNewProActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_month] \"11\""))); // the month of its seeded topic
        hand.tap("iv"); // the first of the topics' categories at its top
        assertTrue(hand.describe(), hand.describe().contains("[tv_name] \"真丝面料\"") && hand.describe().contains("[tv_month] \"11\""));
    }
}
