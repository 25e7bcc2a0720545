package com.midarel.appcommon.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.midarel.appcommon.ui.search.result.MainSearchResultActivity;
import com.midarel.lib.AppJobTest;
import com.midarel.route.arouter.ARouterHelper;

import org.junit.Test;

/** Search: a keyword opens the result screen, which lists the server's matching products. */
public class SearchJobsTest extends AppJobTest {

    @Test
    public void aKeywordSearchShowsTheMatchingProductsTheirViewsAndTheirShop() {
        for (int i = 0; i < 100; i++) server.add("footprint", "{\"fromId\":\"3003\",\"footprintType\":\"product\",\"accountId\":\"u" + i + "\"}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        // as the search history does when a keyword is tapped
        openResult("雪纺", 0);

        assertEquals(MainSearchResultActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "雪纺印花 75D")));
        assertTrue(hand.describe(), shows(hand.top(), "100+人查看")); // the users who opened it
        // the shop card above the result is the shop of the matching products
        android.view.View card = hand.find("vp2_comp_adv");
        assertTrue(hand.describe(), card != null && showsIn(card, "广州锦绣布行") && !showsIn(card, "绍兴华纺织造有限公司") && card.findViewById(com.midarel.comp.R.id.img_flag_good_comp).isShown()); // a 好商家 (302) with its badge
        // a search that found nothing is not suggested after: typing 全棉 offers 全棉府绸, not 高弹全棉府绸衬衫
        hand.type("ttb_et", "高弹全棉府绸衬衫");
        hand.key("ttb_et", "search");
        hand.settle();
        // a second keyword typed on the result screen: its products, and the card turns to their shop
        hand.type("ttb_et", "全棉");
        assertTrue(hand.describe(), waitFor(() -> showsIn(hand.find("rv_hot_word"), "全棉府绸")) && !showsIn(hand.find("rv_hot_word"), "高弹全棉府绸衬衫"));
        hand.key("ttb_et", "search");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "全棉府绸 40支")));
        assertTrue(hand.describe(), showsIn(hand.find("vp2_comp_adv"), "绍兴华纺织造有限公司") && !showsIn(hand.find("vp2_comp_adv"), "广州锦绣布行"));
    }

    /** The region picked (广东省, 广州市: sent as their codes) keeps the products of the shops there. */
    @Test
    public void aSearchInARegionListsOnlyTheProductsOfShopsThere() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        openResult("布", 0); // 弹力牛仔布 of 绍兴, the products of 广州锦绣布行
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "弹力牛仔布 10安") && shows(hand.top(), "雪纺印花 75D")));
        // the region pop-up over the result: a province, then its city, which the filter then reads
        hand.tap("fl_address");
        hand.tap("广东省");
        hand.tap("广州市");
        assertEquals(hand.describe(), "广州市", ((android.widget.TextView) view(hand.top(), "tv_address")).getText().toString());
        assertTrue(hand.describe(), waitFor(() -> !shows(hand.top(), "弹力牛仔布 10安") && shows(hand.top(), "雪纺印花 75D")));
    }

    /** The 好货 tab (activity 270) lists only the products signed up to it. */
    @Test
    public void theGoodsTabListsTheProductsOfItsActivity() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        openResult("布", 0);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("\"真丝双绉 16姆米\"\n")));
        hand.tap("tv_good_tab");
        // on the screen (the other tabs' rows are off it): 雪纺印花 alone, not the newer 真丝双绉 of its shop
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("\"雪纺印花 75D\"\n") && !hand.describe().contains("\"真丝双绉 16姆米\"\n")));
    }

    /** The 现货 tab lists the products held in stock (productStatusQuo 0). */
    @Test
    public void theStockTabListsTheProductsInStock() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        openResult("布", 0);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("\"雪纺印花 75D\"\n")));
        hand.tap("tv_now_tab");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("\"弹力牛仔布 10安\"\n") && !hand.describe().contains("\"雪纺印花 75D\"\n")));
    }

    @Test
    public void aShopSearchShowsTheMatchingShops() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        // as the company search history does when a keyword is tapped
        openResult("雪纺", 3);

        assertEquals(MainSearchResultActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "主营：雪纺,真丝")));
        assertTrue(hand.describe(), shows(hand.top(), "广州锦绣布行") && hand.find("iv_good_shop") != null); // a member of 好商家 (302) with its badge
    }

    /** The 经营模式 picked (制造商、工厂, sent as its words) keeps the shops of that model. */
    @Test
    public void aShopSearchOfABusinessModelListsTheShopsOfThatModel() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        openResult("布", 3);
        assertTrue(hand.describe(), waitFor(() -> showsIn(shops(), "绍兴华纺织造有限公司") && showsIn(shops(), "广州锦绣布行")));
        hand.tap("经营模式");
        hand.tap("制造商、工厂");
        assertTrue(hand.describe(), waitFor(() -> showsIn(shops(), "绍兴华纺织造有限公司") && !showsIn(shops(), "广州锦绣布行")));
    }

    /** Each option of the shop tab's 筛选 keeps the shops that hold it: 诚信商家 (a credit level, that or above), 诚盟行 (a member), 开店5年以上. */
    @Test
    public void eachShopFilterKeepsTheShopsThatHoldIt() {
        String unrated = server.add("company", "{\"title\":\"柯桥永信布业\"}"); // a shop of no credit level
        try {
            assertEquals("ok", login("lisi", "Buy2024pass"));
            openResult("布", 3);
            assertTrue(hand.describe(), waitFor(() -> showsIn(shops(), "柯桥永信布业")));
            for (String[] pick : new String[][]{{"诚信商家", "广州锦绣布行", "柯桥永信布业"}, {"诚盟行", "广州锦绣布行", "绍兴华纺织造有限公司"},
                    {"开店5年以上", "绍兴华纺织造有限公司", "广州锦绣布行"}}) {
                hand.tap("tv_filtrate");
                hand.tap("tv_reset");
                hand.tap(pick[0]);
                hand.tap("tv_ok");
                assertTrue(pick[0] + hand.describe(), waitFor(() -> showsIn(shops(), pick[1]) && !showsIn(shops(), pick[2])));
            }
        } finally {
            server.remove("company", unrated);
        }
    }

    /** The shop tab's page (the result screen's shop card above it turns through other shops). */
    private android.view.View shops() {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) hand.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.midarel.appcommon.ui.search.result.MainShopSearchFragment && f.getView() != null) return f.getView();
        }
        return new android.view.View(hand.top());
    }

    /** The search result page on that word and tab, as a tapped search history keyword opens it. */
    private void openResult(String keyword, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putInt("position", position);
        ARouterHelper.build("/activity_main_common/main_search_result").with(bundle).navigation();
        hand.settle();
    }
}
